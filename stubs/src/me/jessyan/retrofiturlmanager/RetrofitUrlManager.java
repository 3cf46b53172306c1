/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): keeps named base URLs (putDomain) and an
 * OkHttp interceptor that sends each request carrying a "Domain-Name: <name>" header to the URL registered
 * under that name: its scheme, host and port, its path put before the request's path. The header is removed;
 * a request naming no registered domain keeps its URL. */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that rewrites the requests to the client being built. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /** Registers (or replaces) the base URL of a domain; the URL must be absolute (http or https). */
    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null || domainUrl == null) {
            throw new NullPointerException("domainName and domainUrl can not be null");
        }
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("You've configured an invalid url: " + domainUrl);
        }
        mDomainNameHub.put(domainName, url);
    }

    Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl = mDomainNameHub.get(domainName.trim());
        if (domainUrl == null) {
            return newRequest.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port())
                .encodedPath("/");
        boolean added = false;
        for (String segment : domainUrl.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                url.addEncodedPathSegment(segment);
                added = true;
            }
        }
        for (String segment : request.url().encodedPathSegments()) {
            if (!segment.isEmpty()) {
                url.addEncodedPathSegment(segment);
                added = true;
            }
        }
        // a path ending in '/' keeps it
        if (added && request.url().encodedPath().endsWith("/")) {
            url.addEncodedPathSegment("");
        }
        return newRequest.url(url.build()).build();
    }
}
