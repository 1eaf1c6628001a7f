package app.update;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import app.camera.coroutine.Callback;
import app.telemetry.FlushTask;
import app.telemetry.NamedThreadFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Self-update: asks the update host for the published APK, downloads it, checks its SHA-256 and
 * installs it through PackageInstaller. Its state goes to the listeners (the banner) on the main
 * thread.
 *
 * <p>The update JSON is read from the HTTPS URL stored under "endpoint" in the prefs
 * "lanmevia_self_update"; there is no built-in host, so nothing is checked until it is set. The
 * APK is fetched from the same host, by its file name, next to that URL.
 */
public final class SelfUpdate {
    /** Prefs key of the HTTPS URL of the update JSON. */
    public static final String ENDPOINT_KEY = "endpoint";
    /** A check is due when the last one started this long ago (the periodic check runs every 6 h). */
    public static final long CHECK_INTERVAL_MS = 4 * 3600000L;
    /** How long "later" hides the banner for one version. */
    public static final long SNOOZE_MS = 24 * 3600000L;
    /** With no activity started, a ready APK is installed in the background after this delay. */
    public static final long RESUME_CHECK_DELAY_MS = 60000L;
    /** With no activity started, the resume check is scheduled again after this delay. */
    public static final long REMINDER_DELAY_MS = 3600000L;
    /** An UpToDate banner goes back to idle after this delay. */
    public static final long UP_TO_DATE_MS = 4000L;
    /** Largest update JSON read. */
    public static final int MAX_JSON_BYTES = 1 << 20;
    /**
     * The install session reports to this action; the status intent is addressed to this package
     * only.
     */
    public static final String ACTION_INSTALL_STATUS = "com.lanmevia.update.INSTALL_STATUS";

    public static Application app;
    /**
     * Volatile because the update thread, the main thread and the receiver all read and write it.
     */
    public static volatile UpdateState state = Idle.INSTANCE;
    /** Function1 listeners, called with each new state on the main thread. */
    public static final CopyOnWriteArraySet<Function1> listeners = new CopyOnWriteArraySet<>();
    /** Set while a check, download or install runs on the update thread. */
    public static final AtomicBoolean busy = new AtomicBoolean(false);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The activity resumed last, for banners and the install prompts. */
    public static WeakReference<Activity> activityRef;
    /** Set when the user was sent to allow installs from this app. */
    public static boolean unknownSourcesRequested;
    /** Number of started activities; 0 means the app is in the background. */
    public static int startedActivities;
    /** Installs a ready APK in the background. */
    public static final Runnable resumeCheck = new FlushTask(9);
    /** Schedules the resume check again while the app stays in the background. */
    public static final Runnable reminderTick = new FlushTask(8);
    /** Tries the background install again after a call or ringing. */
    public static final Runnable installRetry = new FlushTask(9);
    /** The installed version code. */
    public static long versionCode;
    /** The installed version name. */
    public static String versionName = "";

    /** The banner: shows each new state in the resumed activity. */
    static final Function1 bannerListener = new Callback(1, UpdateBanner.INSTANCE, UpdateBanner.class, "showState", "showState(Lapp/update/UpdateState;)V", 0, 16);

    /**
     * Replaced in init, so a new application reads its own preferences.
     */
    private static Lazy prefs = LazyKt.lazy(PreferencesProvider.INSTANCE);
    /**
     * One thread, so checks, downloads, installs and the init steps run one at a time in the order
     * submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
    private static final BroadcastReceiver statusReceiver = new InstallStatusReceiver();

    private SelfUpdate() {
    }

    /**
     * Starts self-update for the application: reads the installed version, shows the state in a
     * banner, follows the activities, restores a downloaded APK and checks every six hours.
     * Later calls for the same application do nothing; a new application (a new process, or the
     * next test) starts from the idle state.
     */
    public static synchronized void init(Application application) {
        // Compared by identity: a second call with the same application registers nothing twice.
        if (app == application) {
            return;
        }
        app = application;
        prefs = LazyKt.lazy(PreferencesProvider.INSTANCE);
        state = Idle.INSTANCE;
        activityRef = null;
        unknownSourcesRequested = false;
        startedActivities = 0;
        readInstalledVersion();
        // listeners is a set, so adding the same banner listener again makes no duplicate.
        listeners.add(bannerListener);
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.INSTANCE);
        IntentFilter filter = new IntentFilter(ACTION_INSTALL_STATUS);
        // From API 33 the receiver is registered not exported, so other apps cannot deliver this
        // action to it.
        if (Build.VERSION.SDK_INT >= 33) {
            application.registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(statusReceiver, filter);
        }
        // A download cut off by the restart left its ".part" file: the first check is due at once,
        // so the update is offered again.
        File[] files = getUpdateDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Only the due time is cleared; the ".part" file stays, and several of them clear
                // it again harmlessly.
                if (file.getName().endsWith(".part")) {
                    getPrefs().edit().remove("lastCheck").apply();
                }
            }
        }
        // Drops stale install sessions and restores an APK downloaded before a restart; then, with
        // no activity started (a restart in the background), installs it in the background.
        executor.execute(new FlushTask(7));
        // Posted from the update thread, so the main-thread step starts only after the task above
        // has finished.
        executor.execute(() -> mainHandler.post(new FlushTask(6)));
        mainHandler.post(new PeriodicCheckTask());
    }

    /** Reads the installed version code and name into versionCode and versionName. */
    static void readInstalledVersion() {
        Application application = requireApplication();
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // From API 28 the long version code is read; older releases only have the int field.
            versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            // A missing version name falls back to the code as text.
            versionName = info.versionName != null ? info.versionName : String.valueOf(versionCode);
        } catch (Exception e) {
            Log.w("AcmeSelfUpdate", "version", e);
        }
    }

    /**
     * Whether one of ApkInfoParser.storePackages installed the app: its updates then come from
     * that store, and self-update checks nothing.
     */
    public static boolean installedByStore() {
        Application application = requireApplication();
        String installer = null;
        try {
            PackageManager pm = application.getPackageManager();
            // From API 30 the install source info is read; older releases use the deprecated
            // installer query.
            installer = Build.VERSION.SDK_INT >= 30
                    ? pm.getInstallSourceInfo(application.getPackageName()).getInstallingPackageName()
                    : pm.getInstallerPackageName(application.getPackageName());
        } catch (Exception e) {
            Log.w("AcmeSelfUpdate", "installer", e);
        }
        return installer != null && ApkInfoParser.storePackages.contains(installer);
    }

    public static Application requireApplication() {
        Application application = app;
        if (application == null) {
            throw new IllegalStateException("SelfUpdate.init was not called");
        }
        return application;
    }

    public static SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    /** Where downloaded APKs are kept. */
    public static File getUpdateDir() {
        // The no-backup directory keeps APKs out of backups; the directory is recreated on each
        // call if missing.
        File dir = new File(requireApplication().getNoBackupFilesDir(), "self-update");
        dir.mkdirs();
        return dir;
    }

    /**
     * Makes newState current and passes it to the listeners on the main thread. A Ready state is
     * remembered across restarts; an UpToDate state goes back to idle after a few seconds.
     */
    public static void setState(UpdateState newState) {
        // The state is written before the post, so code running on other threads sees it before
        // the listeners run.
        state = newState;
        if (newState instanceof Ready) {
            // Every Ready, also one sent again by snooze, rewrites the remembered APK.
            getPrefs().edit().putString("ready", toJson(((Ready) newState).apk)).apply();
        }
        mainHandler.post(new UpdateDispatcher(newState, 1));
        if (newState instanceof UpToDate) {
            mainHandler.postDelayed(new UpdateDispatcher(newState, 0), UP_TO_DATE_MS);
        }
    }

    /** A short text for the Failed banner. */
    public static String describeError(Throwable e) {
        if (e instanceof ChecksumException) {
            // Fixed text, since this exception carries no message of its own.
            return "checksum mismatch";
        }
        String message = e.getMessage();
        if (message == null || message.trim().isEmpty()) {
            // A null or blank message falls back to the class name, such as
            // "SocketTimeoutException".
            return e.getClass().getSimpleName();
        }
        return message;
    }

    /** Starts a background check when the last one is old enough and nothing else is running. */
    public static void checkIfDue() {
        // Before init this does nothing instead of throwing.
        if (app == null) {
            return;
        }
        UpdateState current = state;
        if (current instanceof Downloading || current instanceof Installing || current instanceof Checking) {
            return;
        }
        long last = getPrefs().getLong("lastCheck", 0L);
        long now = System.currentTimeMillis();
        // now < last covers a clock set back, so a future stamp cannot block checks. A check 3 h
        // ago is not due; one 4 h ago is.
        if (now - last >= CHECK_INTERVAL_MS || now < last) {
            startCheck(false);
        }
    }

    /** Runs a check on the update thread unless one is running. A forced check shows its outcome. */
    public static void startCheck(boolean force) {
        // busy is taken before anything else, so a second call during any check, download or
        // install has no effect.
        if (!busy.compareAndSet(false, true)) {
            return;
        }
        // Only a forced check shows Checking; a background check changes nothing until it has a
        // result.
        if (force) {
            setState(Checking.INSTANCE);
        }
        executor.execute(new UpdateCheckTask(force));
    }

    /**
     * Reads the update JSON (on the update thread). A newer APK becomes Available, or Ready when
     * it is already downloaded; a forced check with nothing newer shows UpToDate. The app's
     * package name is its key in the JSON. An app installed by a store checks nothing.
     */
    public static void checkForUpdate(boolean force) throws IOException {
        // Runs before lastCheck is written, so an app installed by a store never stores a check
        // time.
        if (installedByStore()) {
            if (state instanceof Checking) {
                setState(Idle.INSTANCE);
            }
            return;
        }
        // Stamped before the fetch, so a failed fetch still waits out the full interval.
        getPrefs().edit().putLong("lastCheck", System.currentTimeMillis()).apply();
        // With no endpoint set only a forced check reports it; the others do nothing.
        String value = getPrefs().getString(ENDPOINT_KEY, null);
        // A forced check goes on and fails in endpointUrl with "no update endpoint set".
        if (!force && (value == null || value.trim().isEmpty())) {
            return;
        }
        URL endpoint = endpointUrl();
        // Read again so an update installed since init is compared with the right code.
        readInstalledVersion();
        // The reply is capped at MAX_JSON_BYTES (1 MiB) and decoded as UTF-8.
        String json = new String(get(endpoint, MAX_JSON_BYTES), StandardCharsets.UTF_8);
        PublishedApk apk = ApkInfoParser.parseApkInfo(json, requireApplication().getPackageName(), endpoint.getHost());
        if (apk == null) {
            // A missing entry is an error, not up to date.
            throw new IOException("no update entry for this app");
        }
        // Only a strictly higher version code is offered; an equal one counts as up to date.
        if (apk.versionCode <= versionCode) {
            if (force) {
                setState(new UpToDate(versionName));
            } else if (state instanceof Checking) {
                setState(Idle.INSTANCE);
            }
            return;
        }
        // An APK without a checksum could never pass the check after download, so it is not
        // offered.
        if (apk.sha256.isEmpty()) {
            throw new IOException("no checksum published");
        }
        UpdateState current = state;
        // The same APK already Ready leaves the state as it is and sends nothing to the listeners.
        if (current instanceof Ready && ((Ready) current).apk.equals(apk)) {
            return;
        }
        // A file already on disk with the right size skips the download; its checksum is checked
        // at install.
        File file = findReadyApk(apk);
        if (file != null) {
            setState(new Ready(apk, file));
        } else {
            setState(new Available(apk));
        }
    }

    /** Hides the banner of the offered version for a day. */
    public static void snooze() {
        PublishedApk apk = apkOf(state);
        // With nothing offered there is nothing to snooze.
        if (apk == null) {
            return;
        }
        getPrefs().edit()
                .putLong("snoozeVersion", apk.versionCode)
                .putLong("snoozeUntil", System.currentTimeMillis() + SNOOZE_MS)
                .apply();
        // Sends the current state again so the listeners see the snooze.
        setState(state);
    }

    public static boolean isSnoozed(PublishedApk apk) {
        SharedPreferences p = getPrefs();
        // Only the snoozed version is hidden; a newer version code shows at once.
        return p.getLong("snoozeVersion", -1L) == apk.versionCode
                && System.currentTimeMillis() < p.getLong("snoozeUntil", 0L);
    }

    /** Downloads the offered APK (from Available or Failed) on the update thread. */
    public static void resumeDownload() {
        final PublishedApk apk = apkOf(state);
        // Ready and Installing need no download; Downloading is stopped by busy below.
        if (apk == null || state instanceof Ready || state instanceof Installing) {
            return;
        }
        if (!busy.compareAndSet(false, true)) {
            return;
        }
        // Shown at 0 % before the thread starts, so a second tap already sees Downloading.
        setState(new Downloading(apk, 0, true));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = download(apk);
                    setState(new Ready(apk, file));
                    // In the background the APK is installed by the resume check.
                    mainHandler.post(reminderTick);
                } catch (Throwable e) {
                    Log.w("AcmeSelfUpdate", "download failed", e);
                    setState(new Failed(apk, describeError(e)));
                } finally {
                    // Released in every case, or no later check, download or install could start.
                    busy.set(false);
                }
            }
        });
    }

    /** The downloaded file of apk, or null when it is missing or has the wrong size. */
    public static File findReadyApk(PublishedApk apk) {
        File file = new File(getUpdateDir(), apk.file);
        if (!file.isFile()) {
            return null;
        }
        // A size of 0 or less means none was published, and only the file's presence is checked.
        if (apk.sizeBytes > 0L && file.length() != apk.sizeBytes) {
            return null;
        }
        return file;
    }

    /**
     * Installs the Ready APK. Without install permission the user is sent to allow it (when an
     * activity is given) and the install resumes when they come back.
     */
    public static void install(Activity activity) {
        UpdateState current = state;
        if (!(current instanceof Ready)) {
            return;
        }
        final Ready ready = (Ready) current;
        Application application = requireApplication();
        // Without the permission and with no activity, nothing happens and the state stays Ready.
        if (!application.getPackageManager().canRequestPackageInstalls()) {
            if (activity != null) {
                unknownSourcesRequested = true;
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + application.getPackageName())));
            }
            return;
        }
        // Taken only after the permission check, so a trip to the settings does not hold busy.
        if (!busy.compareAndSet(false, true)) {
            return;
        }
        // busy is released once the session is committed, not when the install finishes; the
        // receiver reports the outcome.
        setState(new Installing(ready.apk));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    commitInstall(ready);
                } catch (Throwable e) {
                    Log.w("AcmeSelfUpdate", "install failed", e);
                    setState(new Failed(ready.apk, describeError(e)));
                } finally {
                    busy.set(false);
                }
            }
        });
    }

    /**
     * In the background with an APK ready, tries the install soon and again later while no
     * activity is started.
     */
    public static void scheduleResumeCheck() {
        // Both are removed first, so repeated calls never stack them, and an activity start or a
        // state other than Ready cancels them.
        mainHandler.removeCallbacks(resumeCheck);
        mainHandler.removeCallbacks(reminderTick);
        if (startedActivities != 0 || !(state instanceof Ready)) {
            return;
        }
        mainHandler.postDelayed(resumeCheck, RESUME_CHECK_DELAY_MS);
        mainHandler.postDelayed(reminderTick, REMINDER_DELAY_MS);
    }

    /** Reads the APK remembered under "ready"; null when it does not parse. */
    public static PublishedApk parseApk(String json) {
        try {
            String host = new JSONObject(json).optString("host");
            // The stored host must still pass the same pattern as an endpoint host.
            if (!ApkInfoParser.hostPattern.matches(host)) {
                return null;
            }
            return ApkInfoParser.parseApkInfo(json, requireApplication().getPackageName(), host);
        } catch (Exception e) {
            return null;
        }
    }

    /** apk in the shape of the update JSON, plus its host, as parseApk reads it. */
    static String toJson(PublishedApk apk) {
        try {
            JSONObject entry = new JSONObject()
                    .put("file", apk.file)
                    .put("versionCode", apk.versionCode)
                    .put("versionName", apk.versionName)
                    .put("sizeBytes", apk.sizeBytes)
                    .put("sha256", apk.sha256);
            // Same shape as the update JSON, with the package name as the key, so parseApk can
            // reuse parseApkInfo.
            return new JSONObject()
                    .put("host", apk.host)
                    .put("apps", new JSONObject().put(apk.packageName, entry))
                    .toString();
        } catch (Exception e) {
            // Unchecked, so setState needs no handling for it.
            throw new IllegalStateException(e);
        }
    }

    private static PublishedApk apkOf(UpdateState s) {
        if (s instanceof Available) {
            return ((Available) s).apk;
        }
        if (s instanceof Downloading) {
            return ((Downloading) s).apk;
        }
        if (s instanceof Ready) {
            return ((Ready) s).apk;
        }
        if (s instanceof Installing) {
            return ((Installing) s).apk;
        }
        if (s instanceof Failed) {
            return ((Failed) s).apk;
        }
        return null;
    }

    /** The update JSON URL from the prefs: https, with a host name that ApkInfoParser accepts. */
    private static URL endpointUrl() throws IOException {
        String value = getPrefs().getString(ENDPOINT_KEY, null);
        if (value == null || value.trim().isEmpty()) {
            throw new IOException("no update endpoint set");
        }
        // A malformed URL throws MalformedURLException, which is an IOException.
        URL url = new URL(value.trim());
        // The host is lowercased before matching; any scheme other than https is refused.
        if (!"https".equals(url.getProtocol()) || !ApkInfoParser.hostPattern.matches(url.getHost().toLowerCase(Locale.ROOT))) {
            throw new IOException("bad update endpoint");
        }
        return url;
    }

    private static HttpsURLConnection open(URL url) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        // Connect timeout 15 s; the 30 s read timeout applies to each read, not the whole
        // transfer.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // Redirects are not followed, so requests stay on the checked host; a redirect status
        // fails as not 200.
        connection.setInstanceFollowRedirects(false);
        connection.setUseCaches(false);
        return connection;
    }

    private static byte[] get(URL url, int maxBytes) throws IOException {
        HttpsURLConnection connection = open(url);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked before writing: a reply of exactly maxBytes is kept, and one more
                    // byte fails.
                    if (out.size() + n > maxBytes) {
                        throw new IOException("reply too large");
                    }
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Fetches apk's file from its host, next to the update JSON, into the update directory. The
     * file keeps its name only once its SHA-256 matches.
     */
    private static File download(PublishedApk apk) throws IOException {
        URL endpoint = endpointUrl();
        // A remembered APK whose host no longer matches the endpoint is not fetched.
        if (!endpoint.getHost().equalsIgnoreCase(apk.host)) {
            throw new DownloadException("update host changed");
        }
        // Resolved against the endpoint URL, so a plain file name replaces the last path segment.
        URL url = new URL(endpoint, apk.file);
        File dir = getUpdateDir();
        // Written under ".part" first; init treats a leftover ".part" as an interrupted download.
        File part = new File(dir, apk.file + ".part");
        File target = new File(dir, apk.file);
        MessageDigest digest = sha256();
        HttpsURLConnection connection = open(url);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new DownloadException("HTTP " + code);
            }
            // Without a published size the Content-Length is used; -1 when unknown, and then no
            // progress is shown.
            long total = apk.sizeBytes > 0L ? apk.sizeBytes : connection.getContentLengthLong();
            long done = 0L;
            int shown = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[65536];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    done += n;
                    // Stops as soon as the file runs past the published size instead of reading it
                    // all.
                    if (apk.sizeBytes > 0L && done > apk.sizeBytes) {
                        throw new DownloadException("file larger than published");
                    }
                    out.write(buffer, 0, n);
                    digest.update(buffer, 0, n);
                    if (total > 0L) {
                        // Whole percents: 5 MB of 20 MB gives 25. The state only changes when the
                        // percent does, so at most 101 updates.
                        int percent = (int) (done * 100L / total);
                        if (percent != shown) {
                            shown = percent;
                            UpdateState current = state;
                            // Keeps the current Downloading state's visibility; from any other
                            // state progress is visible.
                            boolean visible = !(current instanceof Downloading) || ((Downloading) current).visible;
                            setState(new Downloading(apk, percent, visible));
                        }
                    }
                }
            }
            if (apk.sizeBytes > 0L && done != apk.sizeBytes) {
                throw new DownloadException("file shorter than published");
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        // hex gives lowercase digits, so the published sha256 must be lowercase to match.
        if (!hex(digest.digest()).equals(apk.sha256)) {
            part.delete();
            throw new ChecksumException();
        }
        // An older file of that name is removed first so the rename can take its place.
        target.delete();
        if (!part.renameTo(target)) {
            part.delete();
            throw new DownloadException("cannot store file");
        }
        return target;
    }

    /** Checks the file again, then hands it to PackageInstaller in one session. */
    private static void commitInstall(Ready ready) throws IOException {
        File file = ready.file;
        // Hashed again because the file may have changed on disk since the download; a mismatch
        // deletes it.
        if (!hex(fileSha256(file)).equals(ready.apk.sha256)) {
            file.delete();
            throw new ChecksumException();
        }
        Application application = requireApplication();
        PackageInstaller installer = application.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // The session may only install this app's package.
        params.setAppPackageName(application.getPackageName());
        params.setSize(file.length());
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 the install is asked to run without a prompt; the receiver still handles
            // a pending user action.
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
        }
        int sessionId = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(sessionId)) {
            // Written as a single APK named "base.apk".
            try (InputStream in = new FileInputStream(file); OutputStream out = session.openWrite("base.apk", 0L, file.length())) {
                byte[] buffer = new byte[65536];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // Flushed to disk before the commit.
                session.fsync(out);
            }
            // From API 31 a PendingIntent must state its mutability; it is mutable so the
            // installer can add its status extras.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            Intent intent = new Intent(ACTION_INSTALL_STATUS).setPackage(application.getPackageName());
            // The session id as request code gives each session its own PendingIntent.
            PendingIntent status = PendingIntent.getBroadcast(application, sessionId, intent, flags);
            session.commit(status.getIntentSender());
        } catch (IOException | RuntimeException e) {
            installer.abandonSession(sessionId);
            throw e;
        }
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] fileSha256(File file) throws IOException {
        MessageDigest digest = sha256();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        return digest.digest();
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Two lowercase digits per byte; masking handles negative bytes, so -1 becomes "ff"
            // and 15 becomes "0f".
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    /** Follows the install session: asks the user when needed, reports success or failure. */
    static final class InstallStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the installer's reports carry a status; anything else is no outcome.
            if (!intent.hasExtra(PackageInstaller.EXTRA_STATUS)) {
                return;
            }
            // A status that cannot be read counts as a failure.
            int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
            UpdateState current = state;
            // Outcomes are tied to the APK only while installing; in any other state a failure is
            // not shown.
            PublishedApk apk = current instanceof Installing ? ((Installing) current).apk : null;
            if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                // Without a confirmation intent there is nothing to show.
                if (confirm == null) {
                    return;
                }
                WeakReference<Activity> ref = activityRef;
                Activity activity = ref != null ? ref.get() : null;
                if (activity != null) {
                    activity.startActivity(confirm);
                } else {
                    // A start from a non-activity context needs a new task.
                    confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(confirm);
                }
            } else if (status == PackageInstaller.STATUS_SUCCESS) {
                // The remembered APK is dropped so a restart does not offer it again.
                getPrefs().edit().remove("ready").apply();
                setState(Idle.INSTANCE);
            } else if (apk != null) {
                String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                // The APK stays; "retry" goes straight back to Ready.
                setState(new Failed(apk, message != null ? message : "install failed (" + status + ")"));
            }
        }
    }
}
