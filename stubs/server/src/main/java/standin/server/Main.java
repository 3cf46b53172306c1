/*
 * Backend stand-in (stubs/server): not part of the app. Starts the replacement REST server on a
 * loopback port.
 *   --port N            port on 127.0.0.1 (default 18080; 0 picks a free one)
 *   --data DIR          where store.json and the stored files live
 *                       (default stubs/server/target/data under the project)
 *   --reset             throw the stored data away and seed again from seed.json
 *   --token-ttl-minutes how long a login token stays valid (default 7 days)
 */
package standin.server;

import java.nio.file.Path;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int port = 18080;
        String home = System.getProperty("standin.home", ".");
        Path data = Path.of(home, "target", "data");
        boolean reset = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[++i]);
                    break;
                case "--data":
                    data = Path.of(args[++i]);
                    break;
                case "--reset":
                    reset = true;
                    break;
                case "--token-ttl-minutes":
                    Auth.tokenTtlMillis = Long.parseLong(args[++i]) * 60_000L;
                    break;
                default:
                    System.err.println("unknown option " + args[i]);
                    System.exit(2);
            }
        }
        Store store = Store.open(data, reset);
        ApiServer server = new ApiServer(store, data);
        int bound = server.start(port);
        System.out.println("Backend stand-in: " + server.routeCount() + " routes on http://127.0.0.1:" + bound
                + "/ (data in " + data.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }
}
