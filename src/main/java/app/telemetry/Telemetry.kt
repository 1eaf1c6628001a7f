/*
 * Keeps process-wide telemetry state in a singleton. init fills the lateinit fields: prefs, device
 * info, limiter, disk queue and transport. Most other methods return early unless initialized is
 * true. submitEvent sanitizes, fingerprints and rate-checks an event, then builds its JSON and
 * either stores it on the calling thread (far) or hands it to the single-thread executor and
 * schedules a delayed flush. sendEvent is a shorter synchronous path that writes straight to the
 * queue. Counters and flushTask are guarded by the object's monitor, while recentLogs is guarded
 * by its own lock.
 */
package app.telemetry

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.dispatch.TelemetryConfig
import app.dispatch.Hashing
import java.io.File
import java.security.SecureRandom
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object Telemetry {
    /**
     * These are set only by init. Reading one earlier throws UninitializedPropertyAccessException,
     * which is why callers check initialized first.
     */
    internal lateinit var appContext: android.content.Context
    internal lateinit var config: TelemetryConfig
    internal lateinit var prefs: SharedPreferences
    internal lateinit var executor: ScheduledExecutorService
    internal lateinit var info: DeviceInfo
    internal lateinit var limiter: RateLimiter
    internal lateinit var queue: EventQueue
    internal lateinit var sender: TelemetryV2Transport
    /**
     * Replaced by a new uploader on every init, rooted in that process's bugreports directory.
     */
    @JvmField
    var fallbackSender: BugReportUploader? = null
    // Plugin toggle, read by [isActive].
    @JvmField
    var configEnabled: Boolean = true
    /**
     * Volatile, so a replacement made on one thread is seen by readers on other threads without
     * locking.
     */
    @Volatile @JvmField
    var inspector: ViewInspector = ViewInspector.alternate
    /**
     * Guarded by synchronizing on the deque itself. log appends to it, and submitEvent copies it
     * as the event's trail.
     */
    @JvmField
    val recentLogs = ArrayDeque<Breadcrumb>()
    internal val random = SecureRandom()
    /**
     * Delays in milliseconds: 30 s, 2 min, 10 min and 30 min.
     */
    @JvmField val retryDelays = longArrayOf(30_000, 120_000, 600_000, 1_800_000)
    /**
     * Accepts 1 to 32 chars: a lowercase letter or digit first, then lowercase letters, digits or
     * hyphens. For example, "build-7" matches, but "-x" and "Build" do not.
     */
    @JvmField
    val labelPattern = Regex("^[a-z0-9][a-z0-9-]{0,31}$")

    /**
     * Volatile because log, isEnabled and others read it without the lock, while init sets it
     * inside the lock.
     */
    @Volatile @JvmField var initialized = false
    @JvmField var debug = false
    @JvmField var sendEnabled = true
    /**
     * Computed once, when the object is first loaded, so it survives a re-init. random is declared
     * above it, so it is ready when this initializer runs.
     */
    @JvmField val sessionId = "s_" + randomAlphanumeric(12)

    /**
     * Raised under the object lock by submitEvent, so the first submitted event gets 1. sendEvent
     * always passes 0.
     */
    @JvmField var sequence = 0
    /**
     * Counts events dropped as duplicates on the submitEvent path.
     */
    @JvmField var droppedCount = 0
    private var limitedCount = 0
    @JvmField var failedCount = 0
    @JvmField var skippedCount = 0
    @JvmField var truncatedCount = 0
    @JvmField var sampledCount = 0
    /**
     * The pending flush. scheduleFlush replaces it only when no earlier run is already due.
     */
    @JvmField var flushTask: ScheduledFuture<*>? = null

    /**
     * Starts telemetry for the app: its prefs and device info, the limiter state of the last run,
     * the disk queue and the v2 transport. Installs [CrashReportHandler] in front of the current
     * default handler, logs navigation through [ActivityTracker.NAV_LOGGER], starts the bug reporter
     * (its prefs are telemetry's; [ActivityTracker.TRACKER] follows the resumed activity, wraps its
     * window for the three-finger hold and registers the shake listener) and schedules a flush of
     * what an earlier run left queued. Debug features follow the app's debuggable flag. A
     * second call with the same app does nothing; another app (a new test) starts afresh.
     */
    @JvmStatic fun init(application: Application, config: TelemetryConfig) {
        // The lock serializes concurrent init calls, so fields are never replaced by two threads
        // at once.
        synchronized(this) {
            if (initialized && appContext === application) return
            // Cleared first, so unlocked readers treat telemetry as off while the fields are being
            // replaced.
            initialized = false
            // Stops the previous executor and cancels any queued flush or dispatch task from the
            // earlier setup.
            if (this::executor.isInitialized) executor.shutdownNow()
            flushTask = null
            // Must be set before buildDeviceInfo, which reads debug to choose the environment and
            // store values.
            debug = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // The suffix gives each secondary process its own directory and prefs file, so
            // processes never share queue files.
            val suffix = processSuffix(application)
            val dir = File(application.noBackupFilesDir, "acme-telemetry$suffix")
            appContext = application
            this.config = config
            prefs = application.getSharedPreferences("acme_telemetry$suffix", Context.MODE_PRIVATE)
            // One thread runs dispatch and flush tasks in submission order.
            executor = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(1))
            info = buildDeviceInfo(application, config)
            // Restores the limiter from the JSON saved under "limiter". A first run passes null.
            limiter = RateLimiter(prefs.getString("limiter", null))
            queue = EventQueue(File(dir, "queue"))
            sender = TelemetryV2Transport(application, prefs, info, dir, sessionId)
            fallbackSender = BugReportUploader(File(dir, "bugreports"))
            BugReporter.app = application
            BugReporter.prefs = prefs
            BugReporter.enabled = true
            initialized = true
        }
        // Done outside the lock. It wraps whatever default handler is current, including one
        // installed by an earlier init.
        Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler()))
        // Registered once per app, also when a test starts the process again.
        application.unregisterActivityLifecycleCallbacks(ActivityTracker.NAV_LOGGER)
        application.registerActivityLifecycleCallbacks(ActivityTracker.NAV_LOGGER)
        application.unregisterActivityLifecycleCallbacks(ActivityTracker.TRACKER)
        application.registerActivityLifecycleCallbacks(ActivityTracker.TRACKER)
        scheduleFlush(3000)
    }

    /** Event id: the base-36 timestamp followed by a random suffix. */
    @JvmStatic fun newEventId(now: Long): String = Hashing.concat(now.toString(36), randomAlphanumeric(10))

    /** Thread name without trailing numbering, at most 40 chars, or "?" when nothing is left. */
    @JvmStatic fun getThreadName(t: Thread): String {
        // Strips a trailing run of digits and any hyphens, hashes or blanks before it.
        // "pool-3-thread-12" becomes "pool-3-thread", while "12" becomes empty and so "?".
        val base = t.name.replace(Regex("[-#\\s]*\\d+$"), "")
        return base.take(40).ifEmpty { "?" }
    }

    internal fun recordFailure(now: Long, fp: String, far: Boolean) {
        // On the far path, the drop is recorded on the calling thread with any failure swallowed.
        // Otherwise it is queued on the executor.
        if (far) runCatching { sender.recordDrop(now, fp) } else executor.execute { sender.recordDrop(now, fp) }
    }

    fun submitEvent(error: CrashEvent, far: Boolean) {
        val event = ErrorEventBuilder.sanitizeEvent(error)
        val d = info
        // The fingerprint comes from the app id and the sanitized event, so identical errors share
        // the key the limiter checks for duplicates.
        val fp = ErrorEventBuilder.fingerprint(d.app, event)
        val now = System.currentTimeMillis()
        when (limiter.checkRate(now, fp, far)) {
            // DUP and RATE each bump their counter and record a drop, then return before any
            // payload is built.
            LimitResult.DUP -> { synchronized(this) { droppedCount++ }; recordFailure(now, fp, far); return }
            LimitResult.RATE -> { synchronized(this) { limitedCount++ }; recordFailure(now, fp, far); return }
            LimitResult.OK -> {}
        }
        // One limiter snapshot: committed after the attempt (far) or handed to the dispatch task.
        val limiterSnapshot = limiter.toJson()
        val domain = getBrandDomain()
        val trail: List<Breadcrumb>
        synchronized(recentLogs) { trail = recentLogs.toList() }
        // Taken under the lock, so concurrent submits never share a sequence number.
        val seq = synchronized(this) { ++sequence }
        val idSource = newEventId(now)
        val session = sessionId
        // If the user id provider throws or returns null, userId is simply null.
        val userId = runCatching { config.userId?.invoke() }.getOrNull()
        val payload = ErrorEventBuilder.toEventJson(info, event, fp, domain, idSource, now,
            session, seq, userId,
            Locale.getDefault().toLanguageTag(), TimeZone.getDefault().id,
            // Network state is only captured on the non-far path.
            if (far) null else isNetworkValidated(),
            trail)
        val attempt = StoreEventTask(payload, this, domain, now, ViewInspector.parseSeverity(event.level), fp)
        if (far) {
            // Far path: persist synchronously, then commit the limiter state.
            attempt.invoke()
            // commit writes synchronously, so the limiter state is on disk before the far caller
            // continues.
            prefs.edit().putString("limiter", limiterSnapshot).commit()
        } else {
            // TaskRunnable receives the snapshot to save after the attempt. The flush follows in 3
            // s unless one is due sooner.
            executor.execute(TaskRunnable(attempt, 0, limiterSnapshot))
            scheduleFlush(3000)
        }
    }

    /**
     * Stores synchronously on the caller's thread, using the given device info, session and
     * timestamp. It passes sequence 0, no breadcrumbs and no network flag.
     */
    fun sendEvent(error: CrashEvent, d: DeviceInfo, sessionOverride: String?, timestampMillis: Long) {
        val event = ErrorEventBuilder.sanitizeEvent(error)
        val fp = ErrorEventBuilder.fingerprint(d.app, event)
        val now = System.currentTimeMillis()
        // Any non-OK result, duplicate or rate, counts as limited here, and the drop is recorded
        // inline.
        if (limiter.checkRate(now, fp, false) != LimitResult.OK) {
            synchronized(this) { limitedCount++ }
            sender.recordDrop(now, fp)
            return
        }
        prefs.edit().putString("limiter", limiter.toJson()).apply()
        val domain = getBrandDomain()
        val idSource = newEventId(timestampMillis)
        val session = sessionOverride ?: sessionId
        val userId = runCatching { config.userId?.invoke() }.getOrNull()
        val builderPayload: JSONObject = ErrorEventBuilder.toEventJson(d, event, fp, domain, idSource,
            timestampMillis, session, 0, userId,
            Locale.getDefault().toLanguageTag(), TimeZone.getDefault().id,
            null, emptyList())
        // decorate's return value is ignored, so only changes it makes to builderPayload itself
        // are kept. If it throws, the same object is stored.
        val finalPayload = runCatching {
            sender.decorate(builderPayload, fp, domain, timestampMillis)
            builderPayload
        }.getOrDefault(builderPayload)
        val trimmed = ErrorEventBuilder.trimToLimit(finalPayload)
        // A null from trimToLimit means the event is not written at all.
        if (trimmed != null) {
            queue.writeEvent(domain, trimmed.toString(), timestampMillis, ViewInspector.parseSeverity(event.level))
        }
    }

    /** Reads the remote value on a short-lived daemon thread, waiting at most 4 seconds. */
    @JvmStatic fun fetchRemoteValue(): String? {
        if (!initialized) return null
        val remote = config.remoteValue ?: return null
        var result: String? = null
        // After join returns, whatever the worker has assigned is used. A provider slower than 4 s
        // leaves null, and the daemon flag keeps a stuck thread from holding the process open.
        val t = Thread { result = runCatching { remote() }.getOrNull() }
        t.isDaemon = true; t.start(); t.join(4000)
        return ErrorEventBuilder.normalizeUserId(result)
    }

    /** User id from the config, normalized; null before initialization. */
    @JvmStatic @JvmName("peekRemoteValue")
    internal fun peekRemoteValue(): String? = if (initialized) {
        ErrorEventBuilder.normalizeUserId(runCatching { config.userId?.invoke() }.getOrNull())
    } else null

    /** Brand domain: debug override, else from the default locale. */
    @JvmStatic fun getBrandDomain(): String {
        // A normalized debugBrand pref wins whenever it is set. Unlike getEndpoint, this does not
        // check the debug flag.
        val fromDebug = BrandDomain.normalizeDomain(prefs.getString("debugBrand", null))
        if (fromDebug != null) return fromDebug
        // No remote brand is configured; this only touches the config.
        val fromRemote = BrandDomain.normalizeDomain(runCatching<String?> { config.let { null } }.getOrNull())
        if (fromRemote != null) return fromRemote
        return if (defaultRegionPand()) "telemetry-ru.example" else "telemetry.example"
    }

    /** Whether the default locale points at the Russian region. */
    internal fun defaultRegionPand(): Boolean {
        val l = Locale.getDefault()
        // True for country RU in any language, or for Russian with no country. "ru" and "en-RU"
        // give true, and "ru-UA" gives false.
        return l.country.equals("RU", ignoreCase = true) || (l.language == "ru" && l.country.isEmpty())
    }

    /**
     * All conditions must hold. remoteOffUntil defaults to 0, so it blocks sending only while a
     * future time is stored.
     */
    @JvmStatic fun isEnabled(): Boolean =
        initialized && sendEnabled && prefs.getBoolean("enabled", true) &&
            // Remote kill-switch: stay off until remoteOffUntil.
            System.currentTimeMillis() >= prefs.getLong("remoteOffUntil", 0L)

    /** True when sending is enabled and both the config and the plugin toggle allow it. */
    @JvmStatic fun isActive(): Boolean = isEnabled() && config.enabled && configEnabled

    /** Error endpoint URL; in debug builds a non-blank debug override wins. */
    @JvmStatic fun getEndpoint(brand: String): String {
        if (debug) {
            prefs.getString("debugEndpoint", null)
                ?.takeIf { it.isNotBlank() }?.let { return it }
        }
        // A brand that fails normalization falls back to the default domain before the host and
        // errors path are joined.
        val domain = BrandDomain.normalizeDomain(brand) ?: "telemetry.example"
        return Hashing.concat3("https://api.", domain, "/telemetry/errors")
    }

    @JvmStatic fun log(level: String, msg: String) {
        if (!initialized) return
        try {
        // The level is cut to 20 chars, and the message is sanitized and then cut to 1024. Any
        // Exception is swallowed so logging does not throw to callers.
        val crumb = Breadcrumb(System.currentTimeMillis(), level.take(20),
             PiiRedactor.truncate(PiiRedactor.instance.sanitizeString(msg), 1024), null)
        synchronized(recentLogs) {
            recentLogs.addLast(crumb)
            // Keep at most 40 breadcrumbs.
            while (recentLogs.size > 40) recentLogs.removeFirst()
        } } catch (_: Exception) {}
    }

    /** Parses a mode name, ignoring case and surrounding blanks; null when unknown. */
    internal fun parseMode(value: String?): Mode? =
        when (value?.trim()?.lowercase()) {
            "shadow" -> Mode.SHADOW
            "enforce" -> Mode.ENFORCE
            "off" -> Mode.OFF
            else -> null
        }

    fun scheduleFlush(delayMillis: Long) {
        if (!initialized) return
        synchronized(this) {
            val inFlight = flushTask
            // Reschedules when there is no flush, when the last one has finished, or when the
            // pending one is due later than asked. For example, if 2000 ms remain and 3000 is
            // requested, it is kept; if 5000 remain, it is cancelled and set to 3000.
            if (inFlight == null || inFlight.isDone || inFlight.getDelay(TimeUnit.MILLISECONDS) > delayMillis) {
                // cancel(false) lets a flush that is already running finish.
                inFlight?.cancel(false)
                flushTask = executor.schedule(FlushTask(2), delayMillis, TimeUnit.MILLISECONDS)
            }
        }
    }

    internal fun randomAlphanumeric(length: Int): String {
        val chars = CharArray(length)
        for (i in 0 until length) {
            // Each of the 36 symbols (digits, then lowercase letters) is equally likely through
            // nextInt(36).
            chars[i] = "0123456789abcdefghijklmnopqrstuvwxyz"[random.nextInt(36)]
        }
        return String(chars)
    }

    /** Whether the active network reports internet capability; null when unknown. */
    @JvmStatic fun isNetworkValidated(): Boolean? {
        // Stays null when any step throws. It is false when the active network has no capabilities
        // or lacks INTERNET.
        var online: Boolean? = null
        try {
            val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            online = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (_: Exception) {}
        return online
    }

    internal fun buildDeviceInfo(application: Application, config: TelemetryConfig): DeviceInfo {
        val packageManager = application.packageManager
        var installer: String? = null
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(application.packageName, 0)
        } catch (_: Exception) {}
        // When package info cannot be read, the version name becomes "0" and the code becomes 0.
        val versionName = packageInfo?.versionName ?: "0"
        val versionCode = when {
            packageInfo == null -> 0L
            // longVersionCode exists from API 28. Older versions widen the int versionCode.
            Build.VERSION.SDK_INT >= 28 -> packageInfo.longVersionCode
            else -> packageInfo.versionCode.toLong()
        }
        // Joins the manufacturer and model with a space and drops blank parts. distinct removes
        // only exact repeats, so two equal values appear once.
        val device = listOf(Build.MANUFACTURER, Build.MODEL)
            .filter { !it.isNullOrBlank() }
            .distinct()
            .joinToString(" ")
        val appName = "Camera".replace(Regex("[^A-Za-z0-9]"), "")
        val environment = if (debug) "development" else "production"
        val metaData = try {
            application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        } catch (_: Exception) {
            null
        }
        // An optional "sha:" prefix is removed before normalizing. Missing meta-data or a missing
        // key yields null input.
        val rawSha = metaData?.get("com.lanmevia.telemetry.sha")?.toString()
        val sha = ErrorEventBuilder.normalizeRelease(rawSha?.removePrefix("sha:"))
        val userAgent = "Sample" + appName + "/" + versionName + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")"
        // Debug builds always report "dev". Otherwise known installers map to their labels, and an
        // unknown, null or failed lookup gives "site".
        val store = if (debug) {
            "dev"
        } else {
            try {
                // getInstallSourceInfo is used from API 30, and the older installer call below it
                // otherwise.
                installer = if (Build.VERSION.SDK_INT >= 30) {
                    packageManager.getInstallSourceInfo(application.packageName).installingPackageName
                } else {
                    packageManager.getInstallerPackageName(application.packageName)
                }
            } catch (_: Exception) {}
            when (installer) {
                "com.android.vending" -> "play"
                "ru.vk.store" -> "rustore"
                else -> "site"
            }
        }
        return DeviceInfo("android:camera", environment, sha, userAgent, versionName, versionCode,
            store, Build.VERSION.RELEASE ?: "", Build.VERSION.SDK_INT, device)
    }

    /** "_" plus the sanitized name of a secondary process, or "" in the main process. */
    internal fun processSuffix(application: Application): String {
        // The process name is read only from API 28. Before that, every process uses the
        // main-process names.
        val processName = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null
        if (processName != null && processName != application.packageName) {
            // The part after the first colon is kept, or the whole name if there is none. For
            // example, "com.app:sync" gives "_sync". Other characters become underscores, and the
            // result is capped at 20.
            val name = processName.substringAfter(':', processName)
            val safe = name.replace(Regex("[^A-Za-z0-9_]"), "_")
            return "_" + safe.take(20)
        }
        return ""
    }

    @JvmStatic fun setEnabled(enabled: Boolean) {
        if (!initialized) return
        // Saved with apply. Disabling queues FlushTask(3) right away, while enabling schedules the
        // usual flush in 3 s.
        prefs.edit().putBoolean("enabled", enabled).apply()
        if (!enabled) {
            executor.execute(FlushTask(3))
        } else {
            scheduleFlush(3000)
        }
    }
}
