// Stand-in for the Lanmevia bridge (the LAN server the app pairs with): HTTPS, self-signed certificate, PIN pairing, camera registration, camera reads and clips.
package bridge;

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
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * A small bridge for the app's pairing, JDK only: HTTPS with a self-signed EC certificate made at
 * start (by the JDK's keytool), a PIN, and tokens issued by POST /pair and forgotten by
 * POST /pair/abandon. GET / answers a short text so a probe sees HTTP. Paired devices register
 * their cameras with POST /camera/register; the bridge then reads a camera's routes over HTTPS
 * pinned to the certificate fingerprint the camera registered, and asks it for clips, which the
 * camera PUTs back to /clips/&lt;eventId&gt; on a plain-HTTP upload port with a one-time token.
 *
 * <p>Run: {@code java stubs/bridge/BridgeServer.java <port> [--pin 123456] [--bind 0.0.0.0]
 * [--max-cameras 8] [--upload-port 0]}; port 0 takes any free port. Standard input takes the
 * commands that {@link #command} lists.
 */
public final class BridgeServer {
    /** Wrong PINs in a row after which /pair answers 429 until the lockout ends. */
    static final int MAX_FAILURES = 5;
    /**
     * How long /pair answers 429 once MAX_FAILURES wrong PINs are reached. The first attempt after
     * it ends starts a fresh count.
     */
    static final long LOCKOUT_MILLIS = 60_000;
    /** Largest clip upload kept, in bytes. */
    static final int MAX_CLIP_BYTES = 256 << 20;
    /** Largest body {@link #cameraGet} reads; the rest (a long segment, the endless /live) is cut. */
    static final int MAX_GET_BYTES = 256 << 10;
    /** A camera that registered within this time is online. */
    static final long ONLINE_MILLIS = 60_000;

    /**
     * One generator for the PIN, tokens, event ids, the keystore password and both TLS contexts.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String bindHost;
    private final int requestedPort;
    private final String pin;
    private final int maxCameras;
    private final int requestedUploadPort;
    /** Issued tokens: token to the device id it was issued for. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Device names given at pairing, by device id. */
    private final Map<String, String> deviceNames = new HashMap<>();
    /** Registered cameras by camera id, in registration order. */
    private final Map<String, Camera> cameras = new LinkedHashMap<>();
    /** One-time upload tokens of the clips asked for and not yet received, by event id. */
    private final Map<String, String> uploadTokens = new HashMap<>();
    /** Received clips by event id. */
    private final Map<String, byte[]> clips = new LinkedHashMap<>();
    /**
     * Wrong PINs in a row. It goes back to 0 on a right PIN, or on the first attempt after a
     * lockout has run out.
     */
    private int failures;
    /**
     * Counts only while failures is at MAX_FAILURES or more.
     */
    private long lockedUntil;
    /**
     * Null before start and after stop. stop tests it to run only once.
     */
    private HttpsServer server;
    private HttpServer uploadServer;
    private ExecutorService executor;
    /**
     * Set by start and handed to every device in the /pair reply so it can pin this certificate.
     */
    private String fingerprint;

    /** One registered camera: the fields it sent, and what the bridge keeps beside them. */
    private static final class Camera {
        /** The pairing token it registered under. */
        String pairingToken;
        String deviceId;
        String name;
        String baseUrl;
        /**
         * Sent to the camera as x-proxy-token. Null sends no header and makes videoOf answer
         * camera_pair_tls_required.
         */
        String proxyToken;
        String proxyTokenV;
        String certFingerprint;
        /**
         * Wall-clock time of the last registration. camerasJson turns it into an age, camera()
         * gives it as is.
         */
        long lastSeenMs;
        /** The bridge address the camera reached at its last registration. */
        String bridgeHost;
        /** Whether a token rotation is asked for, and the token it was asked against. */
        boolean rotating;
        String rotatingFrom;
    }

    /** A bridge on bindHost:port (0 = any free port) with the given PIN, or a random 6-digit one when null. */
    public BridgeServer(String bindHost, int port, String pin) {
        // Defaults: at most 8 cameras, and uploads on any free port.
        this(bindHost, port, pin, 8, 0);
    }

    /** As above, taking at most maxCameras cameras, with clip uploads on uploadPort (0 = any free port). */
    public BridgeServer(String bindHost, int port, String pin, int maxCameras, int uploadPort) {
        this.bindHost = bindHost;
        this.requestedPort = port;
        // %06d keeps leading zeros, so a draw of 42 becomes "000042". Every PIN made here is six
        // digits from 000000 to 999999.
        this.pin = pin != null ? pin : String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        this.maxCameras = maxCameras;
        this.requestedUploadPort = uploadPort;
    }

    public static void main(String[] args) throws Exception {
        int port = 9101;
        String pin = null;
        String bind = "0.0.0.0";
        int maxCameras = 8;
        int uploadPort = 0;
        // A flag given as the last word has no value, so it falls to the port branch and
        // Integer.parseInt throws. A bare number is the port, and the last one wins.
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--pin") && i + 1 < args.length) {
                pin = args[++i];
            } else if (args[i].equals("--bind") && i + 1 < args.length) {
                bind = args[++i];
            } else if (args[i].equals("--max-cameras") && i + 1 < args.length) {
                maxCameras = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--upload-port") && i + 1 < args.length) {
                uploadPort = Integer.parseInt(args[++i]);
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        BridgeServer bridge = new BridgeServer(bind, port, pin, maxCameras, uploadPort);
        int bound = bridge.start();
        System.out.println("Bridge listening on https://" + bind + ":" + bound);
        System.out.println("Clip uploads on http://" + bind + ":" + bridge.uploadPort() + "/clips/");
        System.out.println("PIN: " + bridge.pin());
        System.out.println("Fingerprint: " + bridge.fingerprint());
        System.out.println("Commands: " + USAGE);
        // Stops both servers and the executor when the JVM exits, for example on Ctrl-C.
        Runtime.getRuntime().addShutdownHook(new Thread(bridge::stop));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                System.out.println(bridge.command(line.trim()));
            }
        }
    }

    static final String USAGE = "cameras | get <cameraId> <path> | rotate <cameraId> | clip <cameraId> <secondsBack> | clips";

    /**
     * Runs one console command and returns its one-line result: cameras, get, rotate, clip, clips
     * (see {@link #USAGE}).
     */
    String command(String line) {
        // main trims the line first, so words[0] is the command itself.
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "cameras":
                    return describeCameras();
                case "get":
                    if (words.length == 3) {
                        String[] reply = cameraGet(words[1], words[2]);
                        // CR and LF are escaped so the reply stays one console line. Over 300
                        // chars it is cut and the full length appended.
                        String body = reply[1].replace("\r", "\\r").replace("\n", "\\n");
                        return reply[0] + " " + (body.length() > 300 ? body.substring(0, 300) + "... (" + reply[1].length() + " chars)" : body);
                    }
                    break;
                case "rotate":
                    if (words.length == 2) {
                        rotate(words[1]);
                        return "rotation asked of " + words[1] + "; it sends a new token at its next registration";
                    }
                    break;
                case "clip":
                    if (words.length == 3) {
                        long now = System.currentTimeMillis();
                        // secondsBack counts back from now, and the window ends 5 s before now.
                        // "clip cam1 30" asks for now-30000..now-5000 ms.
                        long from = now - Long.parseLong(words[2]) * 1000;
                        long to = now - 5_000;
                        // A secondsBack of 5 or less gives an empty or reversed window.
                        if (from >= to) {
                            return "secondsBack must be more than 5";
                        }
                        return "clip " + requestClip(words[1], from, to) + " asked for " + from + ".." + to + "; see clips";
                    }
                    break;
                case "clips":
                    return describeClips();
                default:
                    break;
            }
            return "commands: " + USAGE;
        } catch (IOException | RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    private synchronized String describeCameras() {
        if (cameras.isEmpty()) {
            return "no cameras";
        }
        long now = System.currentTimeMillis();
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Camera> entry : cameras.entrySet()) {
            Camera camera = entry.getValue();
            out.add(entry.getKey() + " " + quote(camera.name == null ? "" : camera.name) + " " + camera.baseUrl
                    + " seen " + (now - camera.lastSeenMs) / 1000 + " s ago");
        }
        return cameras.size() + " camera(s): " + String.join(" | ", out);
    }

    private synchronized String describeClips() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, byte[]> entry : clips.entrySet()) {
            out.add(entry.getKey() + " " + entry.getValue().length + " bytes");
        }
        String received = out.isEmpty() ? "no clips received" : String.join(", ", out);
        // Event ids whose upload token is still held: asked for and not yet received.
        return received + (uploadTokens.isEmpty() ? "" : "; waiting for " + String.join(", ", uploadTokens.keySet()));
    }

    /** Makes the certificate, starts serving and returns the bound port. */
    public synchronized int start() throws Exception {
        // The keystore password lives only in memory. The PKCS12 file is deleted once loaded.
        char[] password = randomHex(16).toCharArray();
        KeyStore keyStore = selfSignedKeyStore(password);
        X509Certificate certificate = (X509Certificate) keyStore.getCertificate("bridge");
        // e.g. the digest bytes 0xAB 0x01 give "AB01". 32 bytes give 64 hex chars.
        fingerprint = hex(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded()));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // No trust managers of our own: the bridge asks no client certificates.
        ssl.init(kmf.getKeyManagers(), null, RANDOM);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(bindHost), requestedPort), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Both servers share handle, which tells them apart by HttpsExchange.
        server.createContext("/", this::handle);
        // A thread each: live streams hold theirs while they are watched.
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "bridge-http");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        // The camera uploads clips with the platform's default trust, which does not know this
        // self-signed certificate, so uploads come to a plain-HTTP port guarded by one-time tokens.
        uploadServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName(bindHost), requestedUploadPort), 0);
        // This port serves /clips/ only. handle answers 404 here for every other path.
        uploadServer.createContext("/", this::handle);
        uploadServer.setExecutor(executor);
        // Both servers are bound before either starts taking requests.
        server.start();
        uploadServer.start();
        return server.getAddress().getPort();
    }

    /**
     * Stopping twice does nothing, since server is null after the first time.
     */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            uploadServer.stop(0);
            // Interrupts handler threads still streaming, such as /live copies in proxy.
            executor.shutdownNow();
            server = null;
        }
    }

    /** The plain-HTTP port that takes clip uploads. */
    public synchronized int uploadPort() {
        // Only valid after start; uploadServer is null before.
        return uploadServer.getAddress().getPort();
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
        // keytool writes here; the file and then the now empty directory are deleted after
        // loading.
        File dir = Files.createTempDirectory("bridge-cert").toFile();
        File file = new File(dir, "bridge.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        // The same random password serves as store and key password, so kmf.init can open the key.
        String pass = new String(password);
        // The alias "bridge" is what start reads the certificate under. The certificate is valid
        // for 3650 days.
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-keyalg", "EC", "-groupname", "secp256r1",
                "-alias", "bridge", "-dname", "CN=Lanmevia Bridge", "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", pass, "-keypass", pass)
                .redirectErrorStream(true).start();
        // The merged output is read to its end before waitFor, so keytool cannot stall on a full
        // output pipe.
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
            // Checked before the HTTPS test, so clip uploads are taken on either port.
            if (path.startsWith("/clips/")) {
                if (!method.equals("PUT")) {
                    send(exchange, 405, "text/plain", "method not allowed\n");
                } else {
                    receiveClip(exchange, path.substring("/clips/".length()));
                }
            } else if (!(exchange instanceof com.sun.net.httpserver.HttpsExchange)) {
                send(exchange, 404, "text/plain", "not found\n");
            } else if (path.equals("/")) {
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    send(exchange, 405, "text/plain", "method not allowed\n");
                } else {
                    // A HEAD gets these headers with no body; send sees the method.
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
            } else if (path.equals("/camera/register")) {
                if (!method.equals("POST")) {
                    send(exchange, 405, "text/plain", "method not allowed\n");
                } else {
                    register(exchange);
                }
            } else if (path.equals("/cameras") || path.startsWith("/camera/")) {
                if (!method.equals("GET")) {
                    send(exchange, 405, "text/plain", "method not allowed\n");
                } else if (!knownToken(bearer(exchange))) {
                    send(exchange, 401, "application/json", "{\"error\":\"unknown token\"}");
                } else if (path.equals("/cameras")) {
                    send(exchange, 200, "application/json", camerasJson());
                } else {
                    proxy(exchange, path.substring("/camera/".length()));
                }
            } else {
                send(exchange, 404, "text/plain", "not found\n");
            }
        } finally {
            // Runs after every reply and on exceptions, including after a proxied stream ends.
            exchange.close();
        }
    }

    private synchronized boolean knownToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    /**
     * GET /cameras: {"cameras":[{cameraId, name, online, lastSeenMs, video}]}, where lastSeenMs is
     * the time since the camera's last registration and online means it registered within
     * ONLINE_MILLIS.
     */
    private synchronized String camerasJson() {
        long now = System.currentTimeMillis();
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Camera> entry : cameras.entrySet()) {
            Camera camera = entry.getValue();
            // Math.max keeps the age at 0 if the clock stepped back since registration.
            long age = Math.max(0, now - camera.lastSeenMs);
            out.add("{\"cameraId\":" + quote(entry.getKey()) + ",\"name\":" + quote(camera.name == null ? "" : camera.name)
                    + ",\"online\":" + (age < ONLINE_MILLIS) + ",\"lastSeenMs\":" + age
                    + ",\"video\":" + quote(videoOf(camera)) + "}");
        }
        return "{\"cameras\":[" + String.join(",", out) + "]}";
    }

    /** What the camera's video to this bridge is: "tls", or why it cannot be watched. */
    private static String videoOf(Camera camera) {
        // The fingerprint is checked first: without one, openCamera refuses every read, whatever
        // the proxy token.
        return camera.certFingerprint == null || camera.certFingerprint.isBlank() ? "camera_update_required"
                : camera.proxyToken == null ? "camera_pair_tls_required" : "tls";
    }

    /**
     * GET /camera/&lt;id&gt;/recordings, /live or /segment/&lt;file&gt;: fetched from the camera with
     * its proxy token (a Range header passed on) and streamed through with its status and type;
     * 404 for an unknown camera or route, 502 when the camera cannot be reached.
     */
    private void proxy(HttpExchange exchange, String rest) throws IOException {
        // "cam1/segment/a.ts" gives camera "cam1" and route "/segment/a.ts". A bare "cam1" gives
        // route "", which is answered 404.
        int slash = rest.indexOf('/');
        String cameraId = slash < 0 ? rest : rest.substring(0, slash);
        String route = slash < 0 ? "" : rest.substring(slash);
        boolean known;
        synchronized (this) {
            known = cameras.containsKey(cameraId);
        }
        // "/segment/" with no file name is refused too.
        if (!known || !(route.equals("/recordings") || route.equals("/live")
                || (route.startsWith("/segment/") && route.length() > "/segment/".length()))) {
            send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
            return;
        }
        HttpsURLConnection c;
        int status;
        try {
            c = openCamera(cameraId, route);
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null) {
                c.setRequestProperty("Range", range);
            }
            // The connection, and so the pinned-certificate check, happens here. A certificate
            // that does not match arrives as an IOException and is answered 502.
            status = c.getResponseCode();
        } catch (IOException e) {
            send(exchange, 502, "application/json", "{\"error\":" + quote("camera unreachable: " + e.getMessage()) + "}");
            return;
        }
        try {
            // getErrorStream may be null. Then the reply has no body.
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            for (String header : new String[] {"Content-Type", "Content-Range", "Accept-Ranges", "Cache-Control"}) {
                String value = c.getHeaderField(header);
                if (value != null) {
                    exchange.getResponseHeaders().set(header, value);
                }
            }
            // A body of unknown length (the live stream, which never ends) goes out chunked.
            long length = c.getContentLengthLong();
            // HttpServer takes -1 for no body, 0 for chunked and a positive count as the exact
            // length. So a camera's Content-Length of 0 must become -1, and an unknown length (-1)
            // becomes 0, chunked.
            exchange.sendResponseHeaders(status, in == null ? -1 : length >= 0 ? (length == 0 ? -1 : length) : 0);
            if (in != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    byte[] buffer = new byte[16 << 10];
                    for (int n; (n = in.read(buffer)) >= 0; ) {
                        out.write(buffer, 0, n);
                        // Flushed after each read so live frames reach the viewer at once rather
                        // than when the buffer fills.
                        out.flush();
                    }
                }
            }
        } finally {
            c.disconnect();
        }
    }

    private synchronized int pairedCount() {
        return tokens.size();
    }

    /** The request's flat JSON object, or null after answering 400 when it is not one. */
    private Map<String, String> readObject(HttpExchange exchange) throws IOException {
        try {
            return parseFlatObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "application/json", "{\"error\":" + quote(e.getMessage()) + "}");
            return null;
        }
    }

    private void pair(HttpExchange exchange) throws IOException {
        Map<String, String> body = readObject(exchange);
        if (body == null) {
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
            // With 5 allowed, the 5th wrong PIN sets a 60 s lockout and still gets its 403 with
            // attemptsLeft 0. Later tries within the 60 s get 429.
            if (failures >= MAX_FAILURES && now < lockedUntil) {
                // Rounded up to whole seconds: 1,500 ms left gives Retry-After 2.
                long seconds = (lockedUntil - now + 999) / 1000;
                exchange.getResponseHeaders().set("Retry-After", Long.toString(seconds));
                send(exchange, 429, "application/json", "{\"error\":\"too many attempts\",\"retryAfter\":" + seconds + "}");
                return;
            }
            // The lockout has run out. Counting starts again with this attempt.
            if (failures >= MAX_FAILURES) {
                failures = 0;
            }
            // The given PIN is trimmed, the stored one is not. isEqual gives false for different
            // lengths.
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
            // A given deviceId is taken as is. Pairing again with the same id adds another token,
            // and earlier tokens stay valid.
            deviceId = id == null || id.isBlank() ? "dev-" + randomHex(8) : id;
            token = randomHex(32);
            tokens.put(token, deviceId);
            String name = body.get("deviceName");
            if (name != null && !name.isBlank()) {
                // A later pairing with a name replaces the device's earlier one.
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
        // The body is read and ignored. Only the bearer token decides.
        exchange.getRequestBody().readAllBytes();
        String token = bearer(exchange);
        String deviceId;
        synchronized (this) {
            deviceId = token == null ? null : tokens.remove(token);
            // The name is dropped only when the device's last token goes.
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

    /** The token of an "Authorization: Bearer" header, or null. */
    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Matches "Bearer " in any letter case, space included. "Bearer" alone, or another scheme,
        // gives null.
        return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    }

    /**
     * POST /camera/register from a paired device: remembers the camera and answers what its video
     * to this bridge will be ("tls" when it sent a certificate fingerprint and a proxy token), and
     * whether it should rotate its proxy token.
     */
    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> body = readObject(exchange);
        if (body == null) {
            return;
        }
        String token = bearer(exchange);
        String cameraId = body.get("cameraId");
        String baseUrl = body.get("baseUrl");
        String reply;
        synchronized (this) {
            String deviceId = token == null ? null : tokens.get(token);
            if (deviceId == null) {
                send(exchange, 401, "application/json", "{\"error\":\"unknown token\"}");
                return;
            }
            // An https baseUrl is required because openCamera casts the connection to
            // HttpsURLConnection.
            if (cameraId == null || cameraId.isBlank() || baseUrl == null || !baseUrl.startsWith("https://")) {
                send(exchange, 400, "application/json", "{\"error\":\"cameraId and an https baseUrl required\"}");
                return;
            }
            Camera camera = cameras.get(cameraId);
            // A camera belongs to the token it first registered under. The same device paired
            // again under a new token gets 409.
            if (camera != null && !camera.pairingToken.equals(token)) {
                send(exchange, 409, "application/json", "{\"code\":\"camera_owned_by_other_device\"}");
                return;
            }
            // Re-registering a known camera never counts against the limit.
            if (camera == null && cameras.size() >= maxCameras) {
                send(exchange, 429, "application/json", "{\"code\":\"camera_limit\",\"max\":" + maxCameras + "}");
                return;
            }
            if (camera == null) {
                camera = new Camera();
                camera.pairingToken = token;
                camera.deviceId = deviceId;
                cameras.put(cameraId, camera);
            }
            // Every field is replaced at each registration. A field left out becomes null, e.g.
            // omitting proxyToken turns video to camera_pair_tls_required.
            camera.name = body.get("name");
            camera.baseUrl = baseUrl;
            camera.proxyToken = body.get("proxyToken");
            camera.proxyTokenV = body.get("proxyTokenV");
            camera.certFingerprint = body.get("certFingerprint");
            camera.lastSeenMs = System.currentTimeMillis();
            // The local address this request came in on. requestClip uses it as the upload host
            // when the bridge is bound to a wildcard address.
            InetAddress local = exchange.getLocalAddress().getAddress();
            // Brackets let an IPv6 address stand in a URL's host part.
            camera.bridgeHost = local instanceof Inet6Address ? "[" + local.getHostAddress() + "]" : local.getHostAddress();
            // Rotation ends only with a non-null token that differs from the one held when rotate
            // was asked. Sending the old token again, or none, keeps the request standing.
            if (camera.rotating && camera.proxyToken != null && !camera.proxyToken.equals(camera.rotatingFrom)) {
                camera.rotating = false;
                camera.rotatingFrom = null;
            }
            String video = videoOf(camera);
            // videoTls is always true. Only video varies.
            reply = "{\"ok\":true,\"videoTls\":true,\"video\":" + quote(video)
                    + (camera.rotating ? ",\"proxyTokenRotate\":true" : "") + "}";
        }
        send(exchange, 200, "application/json", reply);
    }

    /** PUT /clips/&lt;eventId&gt;: keeps the clip when the request carries the event's one-time token. */
    private void receiveClip(HttpExchange exchange, String eventId) throws IOException {
        String token = bearer(exchange);
        synchronized (this) {
            // The token is checked before the body is read, so a wrong token is refused unread.
            String expected = uploadTokens.get(eventId);
            if (token == null || expected == null
                    || !MessageDigest.isEqual(token.getBytes(StandardCharsets.UTF_8), expected.getBytes(StandardCharsets.UTF_8))) {
                send(exchange, 401, "application/json", "{\"error\":\"unknown upload token\"}");
                return;
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // Accepts parameters and any letter case, e.g. "Video/MP4; codecs=avc1".
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("video/mp4")) {
            send(exchange, 415, "application/json", "{\"error\":\"video/mp4 expected\"}");
            return;
        }
        // Reads at most one byte past the limit; the rest of an over-size body is not read.
        byte[] bytes = exchange.getRequestBody().readNBytes(MAX_CLIP_BYTES + 1);
        if (bytes.length > MAX_CLIP_BYTES) {
            send(exchange, 413, "application/json", "{\"error\":\"clip too large\"}");
            return;
        }
        synchronized (this) {
            // Another upload with the same token may have finished meanwhile; the token is spent once.
            if (uploadTokens.remove(eventId) == null) {
                send(exchange, 401, "application/json", "{\"error\":\"unknown upload token\"}");
                return;
            }
            clips.put(eventId, bytes);
        }
        send(exchange, 200, "application/json", "{\"ok\":true,\"eventId\":" + quote(eventId) + ",\"bytes\":" + bytes.length + "}");
    }

    /** A registered camera's stored fields (cameraId, deviceId, name, baseUrl, proxyToken, ...), or null. */
    public synchronized Map<String, String> camera(String cameraId) {
        Camera camera = cameras.get(cameraId);
        if (camera == null) {
            return null;
        }
        Map<String, String> out = new LinkedHashMap<>();
        out.put("cameraId", cameraId);
        out.put("deviceId", camera.deviceId);
        out.put("name", camera.name);
        out.put("baseUrl", camera.baseUrl);
        out.put("proxyToken", camera.proxyToken);
        out.put("proxyTokenV", camera.proxyTokenV);
        out.put("certFingerprint", camera.certFingerprint);
        // Epoch milliseconds here, not the age that camerasJson reports.
        out.put("lastSeenMs", Long.toString(camera.lastSeenMs));
        out.put("rotating", Boolean.toString(camera.rotating));
        return out;
    }

    /** Asks the camera, in its next registration replies, to rotate its proxy token. */
    public synchronized void rotate(String cameraId) {
        Camera camera = known(cameraId);
        // With no token at rotate time, rotatingFrom is null and any non-null token sent later
        // ends the rotation.
        camera.rotating = true;
        camera.rotatingFrom = camera.proxyToken;
    }

    private Camera known(String cameraId) {
        Camera camera = cameras.get(cameraId);
        if (camera == null) {
            throw new IllegalArgumentException("unknown camera " + cameraId);
        }
        return camera;
    }

    /**
     * GETs path from the camera as a bridge does: HTTPS to its baseUrl, trusting only the certificate
     * it registered, with its proxy token. Returns {status, body}; the body is cut at MAX_GET_BYTES.
     */
    public String[] cameraGet(String cameraId, String path) throws IOException {
        // Connection and pinning failures, and a camera without a fingerprint, are thrown as
        // IOException.
        HttpsURLConnection c = openCamera(cameraId, path);
        try {
            int status = c.getResponseCode();
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            // Decoded as UTF-8 whatever the content. The cut may split a multi-byte character.
            byte[] body = in == null ? new byte[0] : in.readNBytes(MAX_GET_BYTES);
            return new String[] {Integer.toString(status), new String(body, StandardCharsets.UTF_8)};
        } finally {
            c.disconnect();
        }
    }

    /**
     * Asks the camera for the clip fromMs..toMs, to be PUT to this bridge's /clips/&lt;eventId&gt;
     * with a one-time token, and returns the event id. A refusal by the camera is thrown.
     */
    public String requestClip(String cameraId, long fromMs, long toMs) throws IOException {
        // Event id and token are made outside the lock; randomHex needs no lock.
        String eventId = "clip-" + randomHex(8);
        String uploadToken = randomHex(32);
        String host;
        synchronized (this) {
            Camera camera = known(cameraId);
            // With a wildcard bind, bindHost is not an address the camera can reach, so the
            // address the camera reached at its last registration is used.
            host = isAnyLocal() ? camera.bridgeHost : bindHost;
            // Held before the camera is asked, so an upload that arrives before the camera's reply
            // is still taken.
            uploadTokens.put(eventId, uploadToken);
        }
        String url = "http://" + host + ":" + uploadPort() + "/clips/" + eventId;
        String json = "{\"eventId\":" + quote(eventId) + ",\"fromMs\":" + fromMs + ",\"toMs\":" + toMs
                + ",\"upload\":{\"url\":" + quote(url) + ",\"headers\":{\"Authorization\":" + quote("Bearer " + uploadToken) + "}}}";
        HttpsURLConnection c = openCamera(cameraId, "/clip");
        try {
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            if (status != 200) {
                InputStream in = c.getErrorStream();
                String body = in == null ? "" : new String(in.readNBytes(4096), StandardCharsets.UTF_8);
                throw new IOException("camera answered " + status + " " + body);
            }
            // The success body is drained and ignored.
            c.getInputStream().readAllBytes();
            return eventId;
        } catch (IOException e) {
            // A failed request takes its upload token back, so describeClips stops waiting for it.
            synchronized (this) {
                uploadTokens.remove(eventId);
            }
            throw e;
        } finally {
            c.disconnect();
        }
    }

    /** The received clip's bytes, or null until it arrives. */
    public synchronized byte[] clip(String eventId) {
        return clips.get(eventId);
    }

    private boolean isAnyLocal() {
        try {
            // A bindHost that does not resolve counts as not wildcard, and it is then used as is.
            return InetAddress.getByName(bindHost).isAnyLocalAddress();
        } catch (IOException e) {
            return false;
        }
    }

    /** A connection to the camera's path, pinned to its registered certificate, with its proxy token. */
    private HttpsURLConnection openCamera(String cameraId, String path) throws IOException {
        String baseUrl;
        String expected;
        String proxyToken;
        synchronized (this) {
            Camera camera = known(cameraId);
            baseUrl = camera.baseUrl;
            expected = camera.certFingerprint;
            proxyToken = camera.proxyToken;
        }
        if (expected == null || expected.isBlank()) {
            throw new IOException("camera " + cameraId + " registered no certificate fingerprint");
        }
        // Normalised to hex()'s form: "ab:cd:…" becomes "ABCD…".
        String pinned = expected.replace(":", "").toUpperCase(Locale.ROOT);
        TrustManager pin = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new CertificateException("no client certificates here");
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Only the leaf certificate is compared. Issuer, validity and chain are not looked
                // at.
                if (chain == null || chain.length == 0) {
                    throw new CertificateException("no certificate");
                }
                String seen;
                try {
                    // Same digest and hex form as the bridge's own fingerprint.
                    seen = hex(MessageDigest.getInstance("SHA-256").digest(chain[0].getEncoded()));
                } catch (GeneralSecurityException e) {
                    throw new CertificateException(e);
                }
                if (!MessageDigest.isEqual(seen.getBytes(StandardCharsets.US_ASCII), pinned.getBytes(StandardCharsets.US_ASCII))) {
                    throw new CertificateException("certificate " + seen + " is not the registered " + pinned);
                }
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext tls;
        try {
            tls = SSLContext.getInstance("TLS");
            // No key managers: the bridge shows the camera no client certificate.
            tls.init(null, new TrustManager[] {pin}, RANDOM);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        HttpsURLConnection c = (HttpsURLConnection) new URL(baseUrl + (path.startsWith("/") ? path : "/" + path)).openConnection();
        c.setSSLSocketFactory(tls.getSocketFactory());
        // The pinned certificate is the camera's identity; its name is not checked.
        c.setHostnameVerifier((host, session) -> true);
        // The read timeout applies to each read. A live stream silent for 10 s ends with a
        // SocketTimeoutException.
        c.setConnectTimeout(5_000);
        c.setReadTimeout(10_000);
        if (proxyToken != null) {
            c.setRequestProperty("x-proxy-token", proxyToken);
        }
        return c;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        boolean head = exchange.getRequestMethod().equals("HEAD");
        // For HEAD, -1 sends headers only.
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
        // 2 hex chars per byte: randomHex(32) gives 64 lowercase chars.
        return hex(buf).toLowerCase(Locale.ROOT);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // For a byte argument %X adds 256 to negatives, so (byte) 0xAB gives "AB", not a
            // sign-extended value.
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
        // Only quote, backslash and controls below 0x20 are escaped. Non-ASCII text goes out as
        // is. s must not be null, so callers pass "" for a missing name.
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
        // A repeated key keeps its last value.
        Map<String, String> out = new HashMap<>();
        // One-element array so the helpers can advance the position.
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
                    // A literal runs to the next comma, closing brace or whitespace.
                    while (pos[0] < json.length() && ",} \t\r\n".indexOf(json.charAt(pos[0])) < 0) {
                        pos[0]++;
                    }
                    // The literal is not checked: "12x" or "tru" is kept as its text.
                    String literal = json.substring(start, pos[0]);
                    if (!literal.equals("null")) {
                        out.put(key, literal);
                    }
                }
                pos[0] = skip(json, pos[0]);
                // A trailing comma, as in {"a":1,}, fails in readString, which expects a quote.
                if (pos[0] < json.length() && json.charAt(pos[0]) == ',') {
                    pos[0]++;
                    continue;
                }
                expect(json, pos, '}');
                break;
            }
        }
        // Anything after the closing brace is refused. An empty or blank string already fails at
        // expect('{').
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
            // A backslash as the last char ends the loop and is reported as an unterminated
            // string.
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
                    // Non-hex digits throw NumberFormatException, an IllegalArgumentException, so
                    // readObject answers 400. A surrogate pair comes through as two separate
                    // escapes.
                    sb.append((char) Integer.parseInt(s.substring(pos[0], pos[0] + 4), 16));
                    pos[0] += 4;
                    break;
                // \", \\, \/ and any other escaped char give that char itself.
                default: sb.append(e);
            }
        }
        throw new IllegalArgumentException("bad json: unterminated string");
    }
}
