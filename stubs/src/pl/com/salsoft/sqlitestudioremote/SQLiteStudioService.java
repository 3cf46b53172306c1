/* Stand-in for SQLiteStudioRemote (pl.com.salsoft.sqlitestudioremote): a debug server that lets the
 * SQLiteStudio desktop program read the app's databases. No server runs here: start() does nothing. */
package pl.com.salsoft.sqlitestudioremote;

import android.content.Context;

public class SQLiteStudioService {
    private static final SQLiteStudioService INSTANCE = new SQLiteStudioService();

    private SQLiteStudioService() {
    }

    public static SQLiteStudioService instance() {
        return INSTANCE;
    }

    public void start(Context context) {
    }
}
