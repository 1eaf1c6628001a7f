// Stand-in for the Lanmevia update server (a server that cannot be had): the published-APK index and the APK, over HTTPS.
package updates;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A small update server, JDK only: HTTPS with a self-signed certificate for its host name (made at
 * start by the JDK's keytool), serving {@code GET /index.json}, the published-APK index in the
 * shape ApkInfoParser reads, and {@code GET /<file>}, the APK it names. The APK is a file given on
 * the command line or a generated one; its size and SHA-256 in the index are computed from its
 * bytes ({@code --wrong-sha256} publishes the digest of other bytes, to try the failure path).
 *
 * <p>A second port ({@link #proxyPort}) is an HTTP proxy that tunnels {@code CONNECT} to this
 * server, so a client whose proxy points there reaches the host name without a name lookup.
 *
 * <p>Run: {@code java stubs/updates/UpdateServer.java <port> [--apk file.apk | --apk-size bytes]
 * [--version-code 2] [--version-name 2.0] [--package com.lanmevia.camera]
 * [--host updates.lanmevia.test] [--bind 127.0.0.1] [--wrong-sha256] [--out dir]}; it writes
 * {@code trust.p12} (its certificate, password "changeit") and {@code hosts} (its host name on the
 * bind address) to the out dir, for the JVM that runs the app.
 */
public final class UpdateServer {
    public static final String TRUST_PASSWORD = "changeit";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String bindHost;
    private final int requestedPort;
    private final String hostName;
    private final String packageName;
    private final String fileName;
    private final byte[] apk;
    private final long versionCode;
    private final String versionName;
    private final boolean wrongSha256;
    private final List<String> requests = new ArrayList<>();
    private ServerSocket serverSocket;
    private ServerSocket proxySocket;
    private SSLContext ssl;
    private X509Certificate certificate;

    public UpdateServer(String bindHost, int port, String hostName, String packageName, String fileName, byte[] apk,
                        long versionCode, String versionName, boolean wrongSha256) {
        this.bindHost = bindHost;
        this.requestedPort = port;
        this.hostName = hostName;
        this.packageName = packageName;
        this.fileName = fileName;
        this.apk = apk;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.wrongSha256 = wrongSha256;
    }

    public static void main(String[] args) throws Exception {
        int port = 9443;
        String apkPath = null;
        int apkSize = 256 * 1024;
        long versionCode = 2;
        String versionName = null;
        String packageName = "com.lanmevia.camera";
        String host = "updates.lanmevia.test";
        String bind = "127.0.0.1";
        boolean wrong = false;
        String out = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--apk": apkPath = args[++i]; break;
                case "--apk-size": apkSize = Integer.parseInt(args[++i]); break;
                case "--version-code": versionCode = Long.parseLong(args[++i]); break;
                case "--version-name": versionName = args[++i]; break;
                case "--package": packageName = args[++i]; break;
                case "--host": host = args[++i]; break;
                case "--bind": bind = args[++i]; break;
                case "--wrong-sha256": wrong = true; break;
                case "--out": out = args[++i]; break;
                default: port = Integer.parseInt(args[i]); break;
            }
        }
        byte[] apk = apkPath != null ? Files.readAllBytes(new File(apkPath).toPath()) : generatedApk(apkSize);
        String fileName = apkPath != null ? new File(apkPath).getName() : "lanmevia-camera-" + versionCode + ".apk";
        UpdateServer server = new UpdateServer(bind, port, host, packageName, fileName, apk, versionCode,
                versionName != null ? versionName : versionCode + ".0", wrong);
        int bound = server.start();
        File dir = out != null ? new File(out) : Files.createTempDirectory("update-server").toFile();
        dir.mkdirs();
        File trust = new File(dir, "trust.p12");
        server.writeTrustStore(trust);
        File hosts = new File(dir, "hosts");
        Files.writeString(hosts.toPath(), bind + " " + host + "\n127.0.0.1 localhost\n");
        System.out.println("Update server on " + server.indexUrl(bound) + " (bound to " + bind + ":" + bound
                + "; HTTP proxy to it on " + bind + ":" + server.proxyPort() + ")");
        System.out.println("Index: " + server.indexJson());
        System.out.println("Set the app's pref lanmevia_self_update/endpoint to " + server.indexUrl(bound));
        System.out.println("JVM options for the app: -Djdk.net.hosts.file=" + hosts.getAbsolutePath()
                + " -Djavax.net.ssl.trustStore=" + trust.getAbsolutePath() + " -Djavax.net.ssl.trustStorePassword=" + TRUST_PASSWORD);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** A small APK-shaped zip: one stored entry of random bytes, about size bytes long. */
    public static byte[] generatedApk(int size) throws IOException {
        byte[] payload = new byte[Math.max(0, size - 200)];
        new Random(size).nextBytes(payload);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("classes.dex");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(payload.length);
            CRC32 crc = new CRC32();
            crc.update(payload);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            zip.write(payload);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** Makes the certificate, starts serving and returns the bound port. */
    public synchronized int start() throws Exception {
        char[] password = hex(randomBytes(16)).toCharArray();
        KeyStore keyStore = selfSignedKeyStore(password);
        certificate = (X509Certificate) keyStore.getCertificate("update");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, RANDOM);
        serverSocket = ssl.getServerSocketFactory().createServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName(bindHost), requestedPort));
        proxySocket = new ServerSocket();
        proxySocket.bind(new InetSocketAddress(InetAddress.getByName(bindHost), 0));
        Thread accept = new Thread(() -> acceptLoop(serverSocket, this::serve), "update-server");
        accept.setDaemon(true);
        accept.start();
        Thread proxy = new Thread(() -> acceptLoop(proxySocket, this::tunnel), "update-server-proxy");
        proxy.setDaemon(true);
        proxy.start();
        return serverSocket.getLocalPort();
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
                proxySocket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** The port of the HTTP proxy that tunnels CONNECT to this server. */
    public synchronized int proxyPort() {
        return proxySocket.getLocalPort();
    }

    /** The server's certificate, for a client's trust store. */
    public X509Certificate certificate() {
        return certificate;
    }

    /** The index URL under the host name on the given port. */
    public String indexUrl(int port) {
        return "https://" + hostName + ":" + port + "/index.json";
    }

    /** The paths requested so far, in order, e.g. "GET /index.json". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Writes the certificate as the only trusted entry of a PKCS12 trust store. */
    public void writeTrustStore(File file) throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("update-server", certificate);
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, TRUST_PASSWORD.toCharArray());
        }
    }

    /** The index: the APK's entry under the package name, its size and SHA-256 from its bytes. */
    public String indexJson() throws Exception {
        byte[] digested = apk;
        if (wrongSha256) {
            digested = new byte[apk.length + 1];
            System.arraycopy(apk, 0, digested, 0, apk.length);
        }
        String sha = hex(MessageDigest.getInstance("SHA-256").digest(digested));
        return "{\"apps\":{\"" + packageName + "\":{\"file\":\"" + fileName + "\",\"versionCode\":" + versionCode
                + ",\"versionName\":\"" + versionName + "\",\"sizeBytes\":" + apk.length + ",\"sha256\":\"" + sha + "\"}}}";
    }

    private static void acceptLoop(ServerSocket listening, java.util.function.Consumer<Socket> handler) {
        while (true) {
            Socket socket;
            try {
                socket = listening.accept();
            } catch (IOException e) {
                return;
            }
            Thread worker = new Thread(() -> handler.accept(socket), "update-server-conn");
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** One HTTPS request and its reply. */
    private void serve(Socket socket) {
        try (Socket tls = socket) {
            tls.setSoTimeout(30000);
            String head = readHead(tls.getInputStream());
            String[] line = head.split("\r\n", 2)[0].split(" ");
            respond(tls.getOutputStream(), line.length >= 2 ? line[0] : "", line.length >= 2 ? line[1] : "");
        } catch (IOException e) {
            // A client that goes away mid-reply ends only its own connection.
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** An HTTP proxy's CONNECT, whatever host it names, tunnelled to this server's TLS port. */
    private void tunnel(Socket socket) {
        try (Socket client = socket) {
            String head = readHead(client.getInputStream());
            if (!head.startsWith("CONNECT ")) {
                client.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket server = new Socket(serverSocket.getInetAddress(), serverSocket.getLocalPort())) {
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
                Thread up = new Thread(() -> pump(client, server), "update-server-tunnel");
                up.setDaemon(true);
                up.start();
                pump(server, client);
                up.join();
            }
        } catch (IOException | InterruptedException e) {
            // The tunnel ends with either side.
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // The other direction sees the close.
        }
    }

    private void respond(OutputStream out, String method, String path) throws Exception {
        synchronized (this) {
            requests.add(method + " " + path);
        }
        int status = 200;
        String type;
        byte[] body;
        if (!method.equals("GET")) {
            status = 405;
            type = "text/plain";
            body = "GET only\n".getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/index.json")) {
            type = "application/json";
            body = indexJson().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/" + fileName)) {
            type = "application/vnd.android.package-archive";
            body = apk;
        } else {
            status = 404;
            type = "text/plain";
            body = "not found\n".getBytes(StandardCharsets.UTF_8);
        }
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /** Reads up to the blank line that ends an HTTP head. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                break;
            }
            if (n > 16384) {
                throw new IOException("head too long");
            }
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    /** Runs the JDK's keytool into a temporary PKCS12 file, with the host name as its SAN, and loads it. */
    private KeyStore selfSignedKeyStore(char[] password) throws Exception {
        File dir = Files.createTempDirectory("update-cert").toFile();
        File file = new File(dir, "update.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String pass = new String(password);
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-keyalg", "EC", "-groupname", "secp256r1",
                "-alias", "update", "-dname", "CN=" + hostName, "-ext", "SAN=dns:" + hostName, "-validity", "3650",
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

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }
}
