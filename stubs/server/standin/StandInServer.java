// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.conscrypt.Conscrypt;

/**
 * Stand-in for every server that the app and the SDK call, run inside the JVM of the tests and of
 * the start. stubs/server/hosts points the code's host names at 127.0.0.1; this server listens there
 * on the ports the code's URLs name, HTTPS with the key pair that the build makes (its certificate
 * names the same hosts, and the JVM trusts it) and plain HTTP. Each call goes to the first service
 * of {@link Services#ALL} that answers for its Host header (a development host as its production
 * twin, {@link Services#DEVELOPMENT}) and path; the services compute their
 * answers from their data in stubs/server/data and from the request. Every call is recorded with
 * its answer.
 */
public final class StandInServer {

    /** The ports of the code's https:// URLs (443 when the URL names none). */
    static final int[] HTTPS_PORTS = {443, 8443, 8243, 9443, 8073};
    /**
     * The port of the test JVM's proxy for plain http (-Dhttp.proxyHost=127.0.0.1
     * -Dhttp.proxyPort=3128 in pom.xml; host names stay direct, -Dhttp.nonProxyHosts): the fixed
     * IP addresses of the SDK's development branch are asked here, never themselves. A request to
     * a proxy names its server in full; the server answers it as that server.
     */
    static final int PROXY_PORT = 3128;
    /** The ports of the code's http:// URLs, and the proxy's. */
    static final int[] HTTP_PORTS = {80, 8080, 8082, PROXY_PORT};

    private static StandInServer running;

    /** The sessions that the login services opened; the other services accept their tokens. */
    public final Sessions sessions = new Sessions();
    public final Data data = new Data();

    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private volatile boolean paymentsApproved;

    /**
     * Starts the server once per JVM and returns it; later calls return the running one. The
     * package standin stays out of Robolectric's sandbox (-Dorg.robolectric.packagesToNotAcquire),
     * so the tests, the Surefire listener StartServer and the start share it.
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            running = new StandInServer();
        }
        return running;
    }

    private StandInServer() {
        // The servers' dispatcher threads take the daemon flag of the thread that starts them, so a
        // JVM whose main method ends is not kept alive by them.
        Thread starter = new Thread(() -> {
            try {
                listen();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }, "stand-in start");
        starter.setDaemon(true);
        List<Throwable> failure = new ArrayList<>();
        starter.setUncaughtExceptionHandler((t, e) -> failure.add(e));
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!failure.isEmpty()) {
            throw (RuntimeException) failure.get(0);
        }
    }

    private void listen() throws Exception {
        char[] password = System.getProperty("standin.keystorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // Conscrypt, not the JDK's TLS server: once Robolectric has put Conscrypt first among the
        // providers, the JDK's server side fails in every handshake.
        SSLContext tls = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        tls.init(keys.getKeyManagers(), null, null);

        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        ExecutorService handlers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        });
        for (int port : HTTPS_PORTS) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", exchange -> handle("https", port, exchange));
            server.setExecutor(handlers);
            server.start();
        }
        for (int port : HTTP_PORTS) {
            HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            server.createContext("/", exchange -> handle("http", port, exchange));
            server.setExecutor(handlers);
            server.start();
        }
    }

    private void handle(String scheme, int port, HttpExchange exchange) throws IOException {
        Answer answer;
        Call call = null;
        try {
            call = Call.of(scheme, port, exchange);
            calls.add(call);
            answer = dispatch(call);
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.text(500, "stand-in failed: " + e);
        }
        if (call != null) {
            call.answer = answer;
            if (answer.status == 404) {
                System.err.println("stand-in: no service for " + call);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer dispatch(Call call) throws Exception {
        String production = Services.DEVELOPMENT.get(call.host);
        if (production != null) {
            call = call.to(production);
        }
        for (Service service : Services.ALL) {
            if (service.hosts().contains(call.host)) {
                Answer answer = service.answer(call, this);
                if (answer != null) {
                    return answer;
                }
            }
        }
        return Answer.text(404, "no stand-in for " + call);
    }

    /** Every call received so far, in order of arrival. */
    public List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The calls received so far for this host whose path starts with pathPrefix. */
    public List<Call> calls(String host, String pathPrefix) {
        List<Call> found = new ArrayList<>();
        for (Call call : calls) {
            if (call.host.equals(host) && call.path.startsWith(pathPrefix)) {
                found.add(call);
            }
        }
        return found;
    }

    /**
     * For tests only: whether payments and purchases go through. Off (declined, unpaid) unless a
     * test turns it on; payment services read {@link #paymentsApproved()}.
     */
    public void setPaymentsApproved(boolean approved) {
        paymentsApproved = approved;
    }

    public boolean paymentsApproved() {
        return paymentsApproved;
    }
}
