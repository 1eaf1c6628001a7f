// Stand-in for the telemetry and bug-report ingest (api.<brand>): takes error batches and bug-report parts, answers with the status it is told to give.
package ingest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * A small telemetry ingest, JDK only. {@code POST <any prefix>/telemetry/errors} stores the batch
 * body; {@code PUT <any prefix>/bugreports/<id>/<part>} stores the part. Both answer with the
 * status last set by {@link #answer} (200 at start; 429 also sends Retry-After when one is set).
 * Plain HTTP by default; with TLS it serves a self-signed certificate for 127.0.0.1 and localhost
 * made at start by the JDK's keytool.
 *
 * <p>Run: {@code java stubs/ingest/IngestServer.java <port> [--tls] [--bind 127.0.0.1]
 * [--status 200|410|429|503 [retryAfterSeconds]]}; port 0 takes any free port. Standard input
 * takes the commands that {@link #command} lists.
 */
public final class IngestServer {
    /** One received request: method, path, query and body. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final int answeredWith;

        Received(String method, String path, String query, String body, int answeredWith) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.answeredWith = answeredWith;
        }
    }

    private final String bindHost;
    private final int requestedPort;
    private final boolean tls;
    private final List<Received> received = new ArrayList<>();
    private final Map<String, String> bugReportParts = new LinkedHashMap<>();
    private int status = 200;
    private Long retryAfterSeconds;
    private HttpServer server;
    private ExecutorService executor;
    private SSLContext clientContext;

    public IngestServer(String bindHost, int port, boolean tls) {
        this.bindHost = bindHost;
        this.requestedPort = port;
        this.tls = tls;
    }

    public static void main(String[] args) throws Exception {
        int port = 9200;
        String bind = "127.0.0.1";
        boolean tls = false;
        Integer status = null;
        Long retryAfter = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--tls":
                    tls = true;
                    break;
                case "--bind":
                    bind = args[++i];
                    break;
                case "--status":
                    status = Integer.parseInt(args[++i]);
                    if (i + 1 < args.length && args[i + 1].matches("\\d+")) {
                        retryAfter = Long.parseLong(args[++i]);
                    }
                    break;
                default:
                    port = Integer.parseInt(args[i]);
            }
        }
        IngestServer ingest = new IngestServer(bind, port, tls);
        if (status != null) {
            ingest.answer(status, retryAfter);
        }
        int bound = ingest.start();
        String url = (tls ? "https" : "http") + "://" + bind + ":" + bound + "/telemetry/errors";
        System.out.println("ingest listening on " + url + " (answering " + ingest.statusLine() + ")");
        System.out.println("point the app at it: debug receiver cmd=endpoint url=" + url);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().equals("quit")) {
                break;
            }
            System.out.println(ingest.command(line.trim()));
        }
        ingest.stop();
    }

    /**
     * One command line: {@code status <code> [retryAfterSeconds]} sets the answer, {@code batches}
     * lists the received batches, {@code reports} the received bug-report parts.
     */
    public String command(String line) {
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "status":
                    answer(Integer.parseInt(words[1]), words.length > 2 ? Long.parseLong(words[2]) : null);
                    return "answering " + statusLine();
                case "batches": {
                    StringBuilder out = new StringBuilder();
                    for (Received r : received()) {
                        if (r.method.equals("POST")) {
                            out.append(r.path).append(": ").append(eventCount(r.body)).append(" events, ")
                                    .append(r.body.length()).append(" chars → ").append(r.answeredWith).append('\n');
                        }
                    }
                    return out.length() == 0 ? "no batches" : out.toString().trim();
                }
                case "reports": {
                    StringBuilder out = new StringBuilder();
                    synchronized (this) {
                        for (Map.Entry<String, String> e : bugReportParts.entrySet()) {
                            out.append(e.getKey()).append(": ").append(e.getValue().length()).append(" chars\n");
                        }
                    }
                    return out.length() == 0 ? "no bug-report parts" : out.toString().trim();
                }
                default:
                    return "commands: status <code> [retryAfterSeconds], batches, reports, quit";
            }
        } catch (RuntimeException e) {
            return "bad command: " + line;
        }
    }

    /** Sets the status later requests get, and the Retry-After seconds sent with a 429 (or null). */
    public synchronized void answer(int code, Long retryAfter) {
        this.status = code;
        this.retryAfterSeconds = retryAfter;
    }

    private synchronized String statusLine() {
        return status + (status == 429 && retryAfterSeconds != null ? " Retry-After: " + retryAfterSeconds : "");
    }

    /** Starts serving and returns the bound port. */
    public synchronized int start() throws Exception {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(bindHost), requestedPort);
        if (tls) {
            char[] password = Long.toHexString(new SecureRandom().nextLong()).toCharArray();
            KeyStore keyStore = selfSignedKeyStore(password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            trust.load(null, null);
            trust.setCertificateEntry("ingest", (X509Certificate) keyStore.getCertificate("ingest"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            clientContext = SSLContext.getInstance("TLS");
            clientContext.init(null, tmf.getTrustManagers(), null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        } else {
            server = HttpServer.create(address, 0);
        }
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(2, r -> {
            Thread thread = new Thread(r, "ingest-http");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** With TLS: a client context that trusts this server's certificate (a device given its CA). */
    public SSLContext clientContext() {
        return clientContext;
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The bug-report parts received, by "id/part". */
    public synchronized Map<String, String> bugReportParts() {
        return new LinkedHashMap<>(bugReportParts);
    }

    /** Number of objects in the batch's top-level "events" array (strings and nesting skipped). */
    public static int eventCount(String body) {
        int start = body.indexOf("\"events\":[");
        if (start < 0) {
            return 0;
        }
        int depth = 0;
        int count = 0;
        boolean inString = false;
        for (int i = start + "\"events\":[".length(); i < body.length(); i++) {
            char c = body.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                if (depth == 0 && c == '{') {
                    count++;
                }
                depth++;
            } else if (c == '}' || c == ']') {
                if (depth == 0) {
                    break;
                }
                depth--;
            }
        }
        return count;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int bugreports = path.indexOf("/bugreports/");
            int code;
            Long retryAfter;
            synchronized (this) {
                code = status;
                retryAfter = retryAfterSeconds;
            }
            String note;
            if (method.equals("POST") && path.endsWith("/telemetry/errors")) {
                note = "batch of " + eventCount(body) + " events";
            } else if (method.equals("PUT") && bugreports >= 0
                    && path.substring(bugreports + "/bugreports/".length()).split("/").length == 2) {
                String key = URLDecoder.decode(path.substring(bugreports + "/bugreports/".length()), StandardCharsets.UTF_8);
                note = "bug-report part " + key;
                if (code >= 200 && code < 300) {
                    synchronized (this) {
                        bugReportParts.put(key, body);
                    }
                }
            } else {
                code = 404;
                retryAfter = null;
                note = "unknown request";
            }
            synchronized (this) {
                received.add(new Received(method, path, query, body, code));
            }
            System.out.println(method + " " + path + ": " + note + ", " + body.length() + " chars → " + code);
            if (code == 429 && retryAfter != null) {
                exchange.getResponseHeaders().set("Retry-After", String.valueOf(retryAfter));
            }
            byte[] reply = (code >= 200 && code < 300 ? "{\"ok\":true}" : "{\"ok\":false}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } catch (IOException e) {
            // The app's plain-HTTP sender reads only the status line and hangs up.
        } finally {
            exchange.close();
        }
    }

    /** Runs the JDK's keytool into a temporary PKCS12 file (SAN 127.0.0.1, localhost) and loads it. */
    private static KeyStore selfSignedKeyStore(char[] password) throws Exception {
        File dir = Files.createTempDirectory("ingest-cert").toFile();
        File file = new File(dir, "ingest.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String pass = new String(password);
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-keyalg", "EC", "-groupname", "secp256r1",
                "-alias", "ingest", "-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1,dns:localhost",
                "-validity", "3650", "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", pass, "-keypass", pass)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, password);
        }
        file.delete();
        dir.delete();
        return keyStore;
    }
}
