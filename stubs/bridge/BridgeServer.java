// Stand-in for the Lanmevia bridge (the LAN server the app pairs with): HTTPS, self-signed certificate, PIN pairing.
package bridge;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A small bridge for the app's pairing, JDK only: HTTPS with a self-signed EC certificate made at
 * start (by the JDK's keytool), a PIN, and tokens issued by POST /pair and forgotten by
 * POST /pair/abandon. GET / answers a short text so a probe sees HTTP.
 *
 * <p>Run: {@code java stubs/bridge/BridgeServer.java <port> [--pin 123456] [--bind 0.0.0.0]}; port 0
 * takes any free port.
 */
public final class BridgeServer {
    /** Wrong PINs in a row after which /pair answers 429 until the lockout ends. */
    static final int MAX_FAILURES = 5;
    static final long LOCKOUT_MILLIS = 60_000;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String bindHost;
    private final int requestedPort;
    private final String pin;
    /** Issued tokens: token to the device id it was issued for. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Device names given at pairing, by device id. */
    private final Map<String, String> deviceNames = new HashMap<>();
    private int failures;
    private long lockedUntil;
    private HttpsServer server;
    private ExecutorService executor;
    private String fingerprint;

    /** A bridge on bindHost:port (0 = any free port) with the given PIN, or a random 6-digit one when null. */
    public BridgeServer(String bindHost, int port, String pin) {
        this.bindHost = bindHost;
        this.requestedPort = port;
        this.pin = pin != null ? pin : String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
    }

    public static void main(String[] args) throws Exception {
        int port = 9101;
        String pin = null;
        String bind = "0.0.0.0";
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--pin") && i + 1 < args.length) {
                pin = args[++i];
            } else if (args[i].equals("--bind") && i + 1 < args.length) {
                bind = args[++i];
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        BridgeServer bridge = new BridgeServer(bind, port, pin);
        int bound = bridge.start();
        System.out.println("Bridge listening on https://" + bind + ":" + bound);
        System.out.println("PIN: " + bridge.pin());
        System.out.println("Fingerprint: " + bridge.fingerprint());
        Runtime.getRuntime().addShutdownHook(new Thread(bridge::stop));
    }

    /** Makes the certificate, starts serving and returns the bound port. */
    public synchronized int start() throws Exception {
        char[] password = randomHex(16).toCharArray();
        KeyStore keyStore = selfSignedKeyStore(password);
        X509Certificate certificate = (X509Certificate) keyStore.getCertificate("bridge");
        fingerprint = hex(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded()));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, RANDOM);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(bindHost), requestedPort), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "bridge-http");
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

    /** SHA-256 of the certificate's DER, upper-case hex without separators. */
    public String fingerprint() {
        return fingerprint;
    }

    public String pin() {
        return pin;
    }

    /** Runs the JDK's keytool into a temporary PKCS12 file and loads it. */
    private static KeyStore selfSignedKeyStore(char[] password) throws Exception {
        File dir = Files.createTempDirectory("bridge-cert").toFile();
        File file = new File(dir, "bridge.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String pass = new String(password);
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-keyalg", "EC", "-groupname", "secp256r1",
                "-alias", "bridge", "-dname", "CN=Lanmevia Bridge", "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", pass, "-keypass", pass)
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

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.equals("/")) {
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    send(exchange, 405, "text/plain", "method not allowed\n");
                } else {
                    send(exchange, 200, "text/plain", "Lanmevia bridge (stand-in); paired devices: " + pairedCount() + "\n");
                }
            } else if (path.equals("/pair")) {
                if (!method.equals("POST")) {
                    send(exchange, 405, "text/plain", "method not allowed\n");
                } else {
                    pair(exchange);
                }
            } else if (path.equals("/pair/abandon")) {
                if (!method.equals("POST")) {
                    send(exchange, 405, "text/plain", "method not allowed\n");
                } else {
                    abandon(exchange);
                }
            } else {
                send(exchange, 404, "text/plain", "not found\n");
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized int pairedCount() {
        return tokens.size();
    }

    private void pair(HttpExchange exchange) throws IOException {
        Map<String, String> body;
        try {
            body = parseFlatObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "application/json", "{\"error\":" + quote(e.getMessage()) + "}");
            return;
        }
        String given = body.get("pin");
        if (given == null) {
            send(exchange, 400, "application/json", "{\"error\":\"pin required\"}");
            return;
        }
        String token;
        String deviceId;
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (failures >= MAX_FAILURES && now < lockedUntil) {
                long seconds = (lockedUntil - now + 999) / 1000;
                exchange.getResponseHeaders().set("Retry-After", Long.toString(seconds));
                send(exchange, 429, "application/json", "{\"error\":\"too many attempts\",\"retryAfter\":" + seconds + "}");
                return;
            }
            if (failures >= MAX_FAILURES) {
                failures = 0;
            }
            if (!MessageDigest.isEqual(given.trim().getBytes(StandardCharsets.UTF_8), pin.getBytes(StandardCharsets.UTF_8))) {
                failures++;
                if (failures >= MAX_FAILURES) {
                    lockedUntil = now + LOCKOUT_MILLIS;
                }
                send(exchange, 403, "application/json", "{\"error\":\"wrong pin\",\"attemptsLeft\":" + (MAX_FAILURES - failures) + "}");
                return;
            }
            failures = 0;
            String id = body.get("deviceId");
            deviceId = id == null || id.isBlank() ? "dev-" + randomHex(8) : id;
            token = randomHex(32);
            tokens.put(token, deviceId);
            String name = body.get("deviceName");
            if (name != null && !name.isBlank()) {
                deviceNames.put(deviceId, name);
            }
        }
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("token", token);
        reply.put("deviceId", deviceId);
        reply.put("fingerprint", fingerprint);
        send(exchange, 200, "application/json", toJson(reply));
    }

    private void abandon(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        String deviceId;
        synchronized (this) {
            deviceId = token == null ? null : tokens.remove(token);
            if (deviceId != null && !tokens.containsValue(deviceId)) {
                deviceNames.remove(deviceId);
            }
        }
        if (deviceId == null) {
            send(exchange, 401, "application/json", "{\"error\":\"unknown token\"}");
        } else {
            send(exchange, 200, "application/json", "{\"abandoned\":" + quote(deviceId) + "}");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String randomHex(int bytes) {
        byte[] buf = new byte[bytes];
        RANDOM.nextBytes(buf);
        return hex(buf).toLowerCase(Locale.ROOT);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b));
        }
        return sb.toString();
    }

    private static String toJson(Map<String, String> map) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
        }
        return sb.append('}').toString();
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    /**
     * Reads a flat JSON object; string values are kept, other scalars (numbers, true, false) as
     * their text, null as absent. Nested values are refused.
     */
    static Map<String, String> parseFlatObject(String json) {
        Map<String, String> out = new HashMap<>();
        int[] pos = {skip(json, 0)};
        expect(json, pos, '{');
        pos[0] = skip(json, pos[0]);
        if (pos[0] < json.length() && json.charAt(pos[0]) == '}') {
            pos[0]++;
        } else {
            while (true) {
                pos[0] = skip(json, pos[0]);
                String key = readString(json, pos);
                pos[0] = skip(json, pos[0]);
                expect(json, pos, ':');
                pos[0] = skip(json, pos[0]);
                if (pos[0] >= json.length()) {
                    throw new IllegalArgumentException("bad json");
                }
                char c = json.charAt(pos[0]);
                if (c == '"') {
                    out.put(key, readString(json, pos));
                } else if (c == '{' || c == '[') {
                    throw new IllegalArgumentException("nested value for " + key);
                } else {
                    int start = pos[0];
                    while (pos[0] < json.length() && ",} \t\r\n".indexOf(json.charAt(pos[0])) < 0) {
                        pos[0]++;
                    }
                    String literal = json.substring(start, pos[0]);
                    if (!literal.equals("null")) {
                        out.put(key, literal);
                    }
                }
                pos[0] = skip(json, pos[0]);
                if (pos[0] < json.length() && json.charAt(pos[0]) == ',') {
                    pos[0]++;
                    continue;
                }
                expect(json, pos, '}');
                break;
            }
        }
        if (skip(json, pos[0]) != json.length()) {
            throw new IllegalArgumentException("bad json");
        }
        return out;
    }

    private static int skip(String s, int i) {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
            i++;
        }
        return i;
    }

    private static void expect(String s, int[] pos, char c) {
        if (pos[0] >= s.length() || s.charAt(pos[0]) != c) {
            throw new IllegalArgumentException("bad json: expected " + c);
        }
        pos[0]++;
    }

    private static String readString(String s, int[] pos) {
        expect(s, pos, '"');
        StringBuilder sb = new StringBuilder();
        while (pos[0] < s.length()) {
            char c = s.charAt(pos[0]++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos[0] >= s.length()) {
                break;
            }
            char e = s.charAt(pos[0]++);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    if (pos[0] + 4 > s.length()) {
                        throw new IllegalArgumentException("bad json escape");
                    }
                    sb.append((char) Integer.parseInt(s.substring(pos[0], pos[0] + 4), 16));
                    pos[0] += 4;
                    break;
                default: sb.append(e);
            }
        }
        throw new IllegalArgumentException("bad json: unterminated string");
    }
}
