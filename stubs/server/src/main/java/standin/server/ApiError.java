/*
 * Backend stand-in (stubs/server): not part of the app. A refused request: the envelope's code and
 * the message the app shows.
 */
package standin.server;

final class ApiError extends RuntimeException {
    static final String FAILED = "100001";
    static final String TOKEN = "100003";

    final String code;

    ApiError(String message) {
        this(FAILED, message);
    }

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
