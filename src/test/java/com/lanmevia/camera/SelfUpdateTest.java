package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static com.lanmevia.camera.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.telemetry.FlushTask;
import app.update.Available;
import app.update.Idle;
import app.update.Downloading;
import app.update.Failed;
import app.update.Ready;
import app.update.SelfUpdate;
import app.update.UpToDate;
import app.update.UpdateState;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import updates.UpdateServer;

/**
 * Self-update through the app: CameraApp starts it, MainActivity shows the banner, the buttons
 * download from the update replacement (on a loopback port, reached through a proxy setting as a
 * device's Wi-Fi proxy would) and install through PackageInstaller; then the rules it rests on.
 * The device is set as the gate reads it: installed by the system's package installer (not a
 * store), at version 5.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    /**
     * This host name is reached only through the proxy selector set in device().
     */
    private static final String HOST = "updates.lanmevia.test";
    private static final int INSTALLED = 5;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<UpdateState> states = Collections.synchronizedList(new ArrayList<>());
    /**
     * Raw Function1 because listeners takes a Kotlin function; every state change is recorded.
     */
    private final Function1 recorder = state -> {
        states.add((UpdateState) state);
        return Unit.INSTANCE;
    };
    private UpdateServer server;
    private byte[] apk;
    /**
     * Both are JVM-wide defaults that device() replaces, so they are kept here and restored in
     * tearDown.
     */
    private final ProxySelector savedProxy = ProxySelector.getDefault();
    private final SSLSocketFactory savedSsl = HttpsURLConnection.getDefaultSSLSocketFactory();

    /** Installs version INSTALLED from installer, serves publishedCode and points the app at it. */
    private void device(String installer, long publishedCode, boolean wrongSha256) throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = INSTALLED;
        // Sets both the int and the long version code, so either one reads 5.
        info.setLongVersionCode(INSTALLED);
        info.versionName = "1." + INSTALLED;
        // The installer package is what the store gate reads.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), installer, installer);
        // 300_000 bytes shows in the banner as "0.3 MB".
        apk = UpdateServer.generatedApk(300_000);
        // The file name decides the download request, GET /camera-<code>.apk.
        server = new UpdateServer("127.0.0.1", 0, HOST, app.getPackageName(), "camera-" + publishedCode + ".apk", apk,
                publishedCode, publishedCode + ".0", wrongSha256);
        int port = server.start();
        // An in-memory store holding only the update server's certificate, for the app's default
        // HTTPS connections.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("update", server.certificate());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only the update host goes through the server's proxy port; everything else
                // connects directly.
                return HOST.equals(uri.getHost())
                        ? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.proxyPort())))
                        : List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        app.getSharedPreferences("lanmevia_self_update", Context.MODE_PRIVATE).edit()
                .putString(SelfUpdate.ENDPOINT_KEY, server.indexUrl(port)).commit();
        SelfUpdate.listeners.add(recorder);
    }

    @After
    public void tearDown() throws Exception {
        SelfUpdate.listeners.remove(recorder);
        // Waits for a running check or download to end before the server stops and the defaults
        // are restored.
        await("the update thread", () -> !SelfUpdate.busy.get());
        if (server != null) {
            server.stop();
        }
        ProxySelector.setDefault(savedProxy);
        HttpsURLConnection.setDefaultSSLSocketFactory(savedSsl);
    }

    private static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        return controller;
    }

    private static LinearLayout banner(MainActivity activity) {
        return activity.getWindow().getDecorView().findViewWithTag("lanmevia-self-update-banner");
    }

    private static String bannerText(MainActivity activity) {
        LinearLayout banner = banner(activity);
        // The banner's first child holds its message.
        return banner == null ? null : ((TextView) banner.getChildAt(0)).getText().toString();
    }

    private static void tap(MainActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        banner(activity).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings and ignores case, so keep only Buttons whose text
        // is exactly equal.
        found.removeIf(v -> !(v instanceof Button) || !text.equals(((Button) v).getText().toString()));
        assertEquals("one " + text + " button", 1, found.size());
        found.get(0).performClick();
        settle();
    }

    private static void awaitBanner(MainActivity activity, String start) throws InterruptedException {
        await("a banner starting \"" + start + "\"", () -> {
            String text = bannerText(activity);
            return text != null && text.startsWith(start);
        });
    }

    private static PackageInstaller installer() {
        return RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller();
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Test
    public void bannerDownloadsVerifiesAndInstallsThroughPackageInstaller() throws Exception {
        device("com.google.android.packageinstaller", 6, false);
        // Without install permission at first, Install has to go through the settings screen.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();

        awaitBanner(activity, "Version 6.0 is available (0.3 MB)");
        tap(activity, "Download");
        awaitBanner(activity, "Version 6.0 is downloaded and ready to install");
        Ready ready = (Ready) SelfUpdate.state;
        assertEquals(apk.length, ready.file.length());
        assertEquals(sha256(apk), sha256(Files.readAllBytes(ready.file.toPath())));
        assertTrue(states.stream().anyMatch(s -> s instanceof Downloading && ((Downloading) s).percent > 0 && ((Downloading) s).percent < 100));
        assertTrue(server.requests().contains("GET /camera-6.apk"));

        // Without install permission, Install sends the user to allow it; coming back resumes.
        tap(activity, "Install");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertTrue(installer().getAllSessions().isEmpty());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Pausing and resuming stands for coming back from that settings screen.
        controller.pause().resume();
        await("an install session", () -> !installer().getAllSessions().isEmpty());
        PackageInstaller.SessionInfo session = installer().getAllSessions().get(0);
        assertEquals(app.getPackageName(), session.getAppPackageName());
        awaitBanner(activity, "Installing the update");

        // The system reports the committed session's outcome to the app's status PendingIntent.
        android.app.PendingIntent status = android.app.PendingIntent.getBroadcast(app, session.getSessionId(),
                new Intent(SelfUpdate.ACTION_INSTALL_STATUS).setPackage(app.getPackageName()),
                android.app.PendingIntent.FLAG_NO_CREATE | android.app.PendingIntent.FLAG_MUTABLE);
        assertNotNull(status);
        status.send(app, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        await("the idle state", () -> SelfUpdate.state == Idle.INSTANCE);
        settle();
        assertNull(banner(activity));
        // A successful install clears the stored ready APK.
        assertNull(app.getSharedPreferences("lanmevia_self_update", Context.MODE_PRIVATE).getString("ready", null));
    }

    @Test
    public void aVersionNotAboveTheInstalledOneIsUpToDate() throws Exception {
        // A forced check says so, then goes back to idle; an unforced one stays idle.
        device("com.google.android.packageinstaller", INSTALLED, false);
        SelfUpdate.startCheck(true);
        await("up to date", () -> SelfUpdate.state instanceof UpToDate);
        assertEquals("1." + INSTALLED, ((UpToDate) SelfUpdate.state).versionName);
        settle();
        // UpToDate goes back to Idle within these 5 s on the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Idle.INSTANCE, SelfUpdate.state);
        states.clear();
        SelfUpdate.startCheck(false);
        await("the check", () -> !SelfUpdate.busy.get());
        settle();
        assertEquals(Idle.INSTANCE, SelfUpdate.state);
        assertTrue(states.isEmpty());
        // Both checks fetched the index; the unforced one changed no state.
        assertEquals(2, server.requests().size());
    }

    @Test
    public void aWrongChecksumEndsInFailedAndLaterSnoozes() throws Exception {
        // A wrong SHA-256: the download ends in Failed and keeps no file; Close goes back to idle.
        device("com.google.android.packageinstaller", 7, true);
        MainActivity activity = launch().get();
        awaitBanner(activity, "Version 7.0 is available");
        tap(activity, "Download");
        awaitBanner(activity, "Update failed: checksum mismatch");
        Failed failed = (Failed) SelfUpdate.state;
        assertEquals(7, failed.apk.versionCode);
        // A mismatched checksum leaves no file in the download directory.
        assertEquals(0, new java.io.File(app.getNoBackupFilesDir(), "self-update").list().length);
        tap(activity, "Close");
        assertNull(banner(activity));

        // Later hides an offered version's banner.
        SelfUpdate.startCheck(true);
        awaitBanner(activity, "Version 7.0 is available");
        tap(activity, "Later");
        assertNull(banner(activity));
        assertTrue(SelfUpdate.isSnoozed(((Available) SelfUpdate.state).apk));
    }

    @Test
    public void installedByAStoreChecksNothing() throws Exception {
        // With the store as installer, not even the index is requested.
        device("com.android.vending", 9, false);
        assertTrue(SelfUpdate.installedByStore());
        MainActivity activity = launch().get();
        SelfUpdate.startCheck(true);
        await("the check", () -> !SelfUpdate.busy.get());
        settle();
        assertEquals(Idle.INSTANCE, SelfUpdate.state);
        assertTrue(server.requests().isEmpty());
        assertNull(banner(activity));
    }

    @Test
    public void afterARestartStaleSessionsGoAndTheReadyApkInstallsInTheBackground() throws Exception {
        device("com.google.android.packageinstaller", 8, false);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        SelfUpdate.startCheck(true);
        await("available", () -> SelfUpdate.state instanceof Available);
        SelfUpdate.resumeDownload();
        await("ready", () -> SelfUpdate.state instanceof Ready);
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(app.getPackageName());
        int stale = installer().createSession(params);
        shadowOf(installer()).setSessionActiveState(stale, false);
        // A session left open by a process that died is no longer active.
        org.robolectric.util.ReflectionHelpers.setField(installer().getSessionInfo(stale), "active", false);

        // A new process starts idle; init's FlushTask 7 and 6 restore the APK and, with no
        // activity started, install it in the background a minute later (FlushTask 9).
        SelfUpdate.setState(Idle.INSTANCE);
        settle();
        // FlushTask 7 removes the inactive session for this package and restores the Ready state
        // from the kept APK.
        new FlushTask(7).run();
        assertNull(installer().getSessionInfo(stale));
        assertTrue(SelfUpdate.state instanceof Ready);
        new FlushTask(6).run();
        // Just over the minute the background install waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await("a background install session", () -> !installer().getAllSessions().isEmpty());
        assertEquals(app.getPackageName(), installer().getAllSessions().get(0).getAppPackageName());
        assertNotNull(SelfUpdate.state);
        assertFalse(SelfUpdate.state instanceof Failed);
    }
}
