/*
 * Serves a camera device's control and media endpoints over HTTP. One handler matches each
 * request's path and method, then checks an x-proxy-token header against the configured tokens.
 * Authorized requests can get live frames, recording and device status, read or write settings,
 * ask for a restart, queue a clip upload, or fetch byte ranges of stored MP4 segments. The
 * /owner-proof route is matched before the token check and answers a nonce challenge by saying
 * whether the caller's ids and certificate fingerprint match this device. Settings live in one
 * SharedPreferences file and are read back through CameraPrefs, while runtime values such as
 * readiness, recording flags and the settings revision are shared through AppState. Auth tokens
 * and recording status come from providers called on every request, so changes show up without
 * rebuilding the server.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import app.camera.data.Archive;
import app.camera.data.QualityLookup;
import app.camera.data.BitrateMode;
import app.camera.data.LensLookup;
import app.camera.data.BitrateSpec;
import app.camera.data.CameraPrefs;
import app.camera.data.ClipRequest;
import app.camera.data.InstallIdProvider;
import app.camera.data.JsonFieldReader;
import app.camera.data.Lens;
import app.camera.data.MotionMode;
import app.camera.data.PartialSettings;
import app.camera.data.Quality;
import app.camera.data.Segment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One instance serves every request on the given port. The constructor only stores its
 * collaborators, so each provider is called lazily, per request, inside e.
 */
public final class CameraHttpServer extends e4.k_2 {
    /**
     * Pretty-printing serializer used only to render the /status document. The /config responses
     * use JsonFieldReader.json instead.
     */
    public static final R4.r_2 json = F.g_2.b(SwitchFunction.CONFIG_PRETTY);
    public static final CameraHttpServerCompanion Companion = new CameraHttpServerCompanion();
    public final Context context;
    /**
     * Called at the start of every authorized route check to get the current AuthConfig, so
     * rotated tokens apply to the next request.
     */
    public final s4.a_2 authConfigProvider;
    public final FrameBus frameBus;
    public final File segmentsDir;
    /**
     * Expected to return a ready-made JSON string for /recordings. It is invoked inside a try so
     * an exception there cannot abort the request.
     */
    public final s4.a_2 recordingStatusProvider;
    /**
     * May be null, in which case /clip answers 503 instead of parsing the body.
     */
    public final s4.c_2 clipQueue;
    /**
     * Optional. When null, or when it yields null, /owner-proof builds the owner from the local
     * device id, install id and TLS certificate fingerprint.
     */
    public final s4.a_2 ownerProofProvider;

    public CameraHttpServer(int port, Context context, AuthConfigSupplier authConfigProvider, FrameBus frameBus, File segmentsDir, s4.a_2 recordingStatusProvider, s4.c_2 clipQueue, s4.a_2 ownerProofProvider) {
        super(port);
        this.context = context;
        this.authConfigProvider = authConfigProvider;
        this.frameBus = frameBus;
        this.segmentsDir = segmentsDir;
        this.recordingStatusProvider = recordingStatusProvider;
        this.clipQueue = clipQueue;
        this.ownerProofProvider = ownerProofProvider;
    }

    /**
     * Wraps an already-serialized JSON string with the given status and adds a no-cache, private
     * Cache-Control header. Every JSON route goes through here so status and config replies are
     * never cached by intermediaries.
     */
    public static e4.h jsonResponse(String json, e4.g_2 httpStatus) {
        e4.h r = e4.k_2.c(httpStatus, "application/json", json);
        r.c("Cache-Control", "no-cache, private");
        return r;
    }

    /**
     * Reads the request body only when a numeric content-length header is present, with the header
     * looked up by its lowercase name. A missing, non-numeric, zero or negative length yields an
     * empty string even if bytes follow. Example: a length of 100000 reads at most 65536 bytes. If
     * the stream ends after 40000 of them, only those 40000 bytes are decoded.
     */
    public static String readRequestBody(e4.d_2 session) throws IOException {
        String lengthHeader = (String) session.i.get("content-length");
        if (lengthHeader != null) {
            Integer contentLength = kotlin.text.StringsKt.toIntOrNull(B4.i_2.Q0(lengthHeader).toString());
            if (contentLength != null) {
                if (contentLength <= 0) {
                    return "";
                }
                // Bodies are read up to 64 KiB at most.
                int toRead = Math.min(contentLength, 65536);
                byte[] buffer = new byte[toRead];
                InputStream input = session.c;
                int offset = 0;
                // A single read may return fewer bytes than asked, so this loops until the buffer
                // is full or the stream reports end of input.
                while (offset < toRead) {
                    int n = input.read(buffer, offset, toRead - offset);
                    if (n < 0) {
                        break;
                    }
                    offset += n;
                }
                // Only the bytes actually received are decoded as UTF-8. A multi-byte character
                // cut at the 64 KiB limit becomes a replacement character.
                return new String(buffer, 0, offset, kotlin.text.Charsets.UTF_8);
            }
        }
        return "";
    }

    @Override
    public final e4.h e(e4.d_2 session) {
        try {
            // Trailing slashes are ignored when matching routes.
            String path = B4.i_2.R0(session.f, '/');
            // Method 1 is GET, 3 is POST.
            int method = session.g;
            // This route is deliberately placed before the token check, so a client can ask for
            // proof of ownership without holding a proxy token.
            if (path.equals("/owner-proof")) {
                if (method != 3) {
                    return e4.k_2.c(e4.g_2.METHOD_NOT_ALLOWED, "text/plain", "method not allowed");
                }
                s4.a_2 provider = this.ownerProofProvider;
                // When no provider is given, or it yields null, the owner is built from local
                // identity: device id, install id, and the fingerprint of the server's own TLS
                // certificate if one can be loaded.
                DeviceOwner owner = provider == null ? null : (DeviceOwner) provider.b();
                if (owner == null) {
                    String deviceId = DeviceIdentity.getDeviceId(this.context);
                    File filesDir = this.context.getNoBackupFilesDir();
                    String installId = InstallIdProvider.cachedInstallId;
                    // Double-checked caching: the unsynchronized read avoids locking once the id
                    // is known. The re-read under the lock stops two concurrent requests from both
                    // calling getOrCreateInstallId.
                    if (installId == null) {
                        synchronized (InstallIdProvider.INSTANCE) {
                            installId = InstallIdProvider.cachedInstallId;
                            if (installId == null) {
                                installId = InstallIdProvider.getOrCreateInstallId(filesDir);
                                InstallIdProvider.cachedInstallId = installId;
                            }
                        }
                    }
                    CertificatePin tlsIdentity = TlsServerProvider.INSTANCE.getServerFactory(this.context);
                    owner = new DeviceOwner(deviceId, installId, tlsIdentity == null ? null : tlsIdentity.certFingerprint);
                }
                // Errors while reading or parsing are caught here rather than propagated. Any
                // non-object JSON body also leaves proofRequest null, so the reply stays
                // AuthUtils.badRequest.
                Object bodyResult;
                try {
                    bodyResult = readRequestBody(session);
                } catch (Throwable e) {
                    bodyResult = f4.a_2.b(e);
                }
                String bodyStr = (String) (bodyResult instanceof f4.k_2 ? "" : bodyResult);
                Object parsedResult;
                try {
                    R4.l_2 parsed = (R4.l_2) AuthUtils.json.a(bodyStr, R4.p_2.a);
                    parsedResult = parsed instanceof R4.y ? (R4.y) parsed : null;
                } catch (Throwable e) {
                    parsedResult = f4.a_2.b(e);
                }
                R4.y proofRequest = (R4.y) (parsedResult instanceof f4.k_2 ? null : parsedResult);
                kotlin.Pair proofResponse = AuthUtils.badRequest;
                if (proofRequest != null) {
                    Object versionElement = proofRequest.get("v");
                    R4.D_2 versionPrimitive = versionElement instanceof R4.D_2 ? (R4.D_2) versionElement : null;
                    Integer version = versionPrimitive != null ? R4.m_2.d(versionPrimitive) : null;
                    String nonce = AuthUtils.stringField(proofRequest, "nonce");
                    // The proof is built only for version 1 with a nonce that
                    // AuthUtils.nonces.consume accepts. Because the nonce is checked last, consume
                    // is never called for a malformed request. Any failed condition falls through
                    // to the bad-request pair.
                    if (version != null && version.intValue() == 1 && nonce != null && AuthUtils.nonces.consume(nonce)) {
                        // Non-short-circuit '&' so every field is always compared.
                        boolean idsMatch = AuthUtils.matches(AuthUtils.stringField(proofRequest, "cameraId"), owner.cameraId)
                                & AuthUtils.matches(AuthUtils.stringField(proofRequest, "deviceId"), owner.deviceId);
                        String claimedFingerprint = AuthUtils.stringField(proofRequest, "certFingerprint");
                        // Both fingerprints are upper-cased with Locale.ROOT, so a hex fingerprint
                        // matches regardless of letter case and independently of the device
                        // locale.
                        String claimedUpper = claimedFingerprint != null ? claimedFingerprint.toUpperCase(Locale.ROOT) : null;
                        String ownFingerprint = owner.certFingerprint;
                        String ownUpper = ownFingerprint != null ? ownFingerprint.toUpperCase(Locale.ROOT) : null;
                        // The reply carries confirm true or false rather than an error, so a
                        // mismatch is still a 200 that echoes the consumed nonce. Example:
                        // matching ids but a different fingerprint gives confirm false with status
                        // 200.
                        boolean confirm = AuthUtils.matches(claimedUpper, ownUpper) & idsMatch;
                        R4.z_2 proofBuilder = new R4.z_2(0);
                        y3.t_2.A(proofBuilder, "v", 1);
                        y3.t_2.B(proofBuilder, "nonce", nonce);
                        y3.t_2.z(proofBuilder, "confirm", confirm);
                        proofResponse = new kotlin.Pair(200, proofBuilder.b().toString());
                    }
                }
                int httpStatus = ((Number) proofResponse.getFirst()).intValue();
                String responseText = (String) proofResponse.getSecond();
                // Any status other than 200 in the pair is sent as 400, whatever number the pair
                // actually holds.
                e4.g_2 responseStatus = httpStatus == 200 ? e4.g_2.OK : e4.g_2.BAD_REQUEST;
                return jsonResponse(responseText, responseStatus);
            }
            // Fetched on every non-owner-proof request. An empty or missing x-proxy-token header
            // is rejected before any token comparison runs.
            AuthConfig authConfig = (AuthConfig) this.authConfigProvider.b();
            String proxyToken = (String) session.i.get("x-proxy-token");
            boolean authorized;
            if (proxyToken != null && proxyToken.length() != 0) {
                byte[] tokenBytes = proxyToken.getBytes(kotlin.text.Charsets.UTF_8);
                authorized = false;
                // Constant-time comparison against every configured token.
                for (String candidate : (ArrayList<String>) kotlin.collections.ArraysKt.filterNotNull(new String[]{authConfig.primaryToken, authConfig.secondaryToken})) {
                    byte[] candidateBytes = candidate.getBytes(kotlin.text.Charsets.UTF_8);
                    // The loop never breaks early, so both configured tokens are always compared.
                    // When both configured tokens are null, the list is empty and the request is
                    // forbidden.
                    authorized |= MessageDigest.isEqual(tokenBytes, candidateBytes);
                }
            } else {
                authorized = false;
            }
            if (authorized) {
                e4.h builtResult;
                if (path.equals("/live") && method == 1) {
                    // Live streaming is refused with 503 until AppState.ready is true. This is the
                    // same flag reported as liveAvailable in /status.
                    if (!(Boolean) AppState.ready.getValue()) {
                        return e4.k_2.c(e4.g_2.SERVICE_UNAVAILABLE, "text/plain", "live unavailable on this device");
                    }
                    // The frames are produced by FrameStream, which is given this server.
                    // Connection: close is set so the connection is not reused once the open-ended
                    // stream finishes.
                    e4.h streamResponse = new e4.h(e4.g_2.OK, "multipart/x-mixed-replace; boundary=frame", new FrameStream(this), -1L);
                    streamResponse.c("Cache-Control", "no-cache, private");
                    streamResponse.c("Connection", "close");
                    return streamResponse;
                } else if (path.equals("/recordings") && method == 1) {
                    Object result;
                    try {
                        result = (String) this.recordingStatusProvider.b();
                    } catch (Throwable e) {
                        result = f4.a_2.b(e);
                    }
                    // When the check on the provider's result reports a failure, it is replaced by
                    // a fixed document with no segments and recording false. Clients therefore
                    // always get parseable JSON with status 200.
                    if (f4.l_2.a(result) != null) {
                        result = "{\"segments\":[],\"recording\":false}";
                    }
                    return jsonResponse((String) result, e4.g_2.OK);
                } else if (path.equals("/status") && method == 1) {
                    long startedAt = ((Number) AppState.startMs.getValue()).longValue();
                    R4.z_2 builder = new R4.z_2(0);
                    y3.t_2.z(builder, "recording", (Boolean) AppState.recording.getValue());
                    y3.t_2.z(builder, "liveAvailable", (Boolean) AppState.ready.getValue());
                    y3.t_2.A(builder, "bytesUsedBytes", (Number) AppState.bytesUsed.getValue());
                    y3.t_2.A(builder, "limitBytes", (Number) AppState.storageLimit.getValue());
                    y3.t_2.A(builder, "httpPort", c == null ? -1 : c.getLocalPort());
                    y3.t_2.B(builder, "appVersion", "0.1.35663");
                    // Uptime is 0 when the start time is not positive, for example before
                    // recording has ever started.
                    y3.t_2.A(builder, "uptimeMs", startedAt > 0L ? System.currentTimeMillis() - startedAt : 0L);
                    Context ctx = this.context;
                    Object systemService = ctx.getSystemService("batterymanager");
                    BatteryManager bm = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
                    // Stays -1 when the battery service is unavailable, so clients can tell a
                    // missing reading from a real percentage.
                    int pct = -1;
                    if (bm != null) {
                        Object capacity;
                        try {
                            capacity = bm.getIntProperty(4);
                        } catch (Throwable e) {
                            capacity = f4.a_2.b(e);
                        }
                        pct = ((Number) (capacity instanceof f4.k_2 ? Integer.valueOf(-1) : capacity)).intValue();
                    }
                    y3.t_2.A(builder, "batteryPct", pct);
                    Object systemService2 = ctx.getApplicationContext().getSystemService("wifi");
                    WifiManager wm = systemService2 instanceof WifiManager ? (WifiManager) systemService2 : null;
                    // Stays 0 when the Wi-Fi service or its connection info is unavailable.
                    int rssi = 0;
                    if (wm != null) {
                        Object signal;
                        try {
                            WifiInfo connectionInfo = wm.getConnectionInfo();
                            signal = connectionInfo != null ? connectionInfo.getRssi() : 0;
                        } catch (Throwable e) {
                            signal = f4.a_2.b(e);
                        }
                        rssi = ((Number) (signal instanceof f4.k_2 ? Integer.valueOf(0) : signal)).intValue();
                    }
                    y3.t_2.A(builder, "wifiRssi", rssi);
                    y3.t_2.B(builder, "lastError", (String) AppState.error.getValue());
                    y3.t_2.A(builder, "retryingInMs", (Number) AppState.bindRetryDelayMs.getValue());
                    y3.t_2.A(builder, "segmentSeconds", CameraPrefs.segmentSeconds(ctx).seconds);
                    y3.t_2.B(builder, "quality", CameraPrefs.quality(ctx).name());
                    y3.t_2.A(builder, "archiveGib", CameraPrefs.archiveGib(ctx).gib);
                    y3.t_2.B(builder, "lens", CameraPrefs.lens(ctx).name());
                    y3.t_2.B(builder, "cameraName", CameraPrefs.cameraName(ctx));
                    // recording_on and audio_on default to true when they have never been written,
                    // matching configResponse.
                    y3.t_2.z(builder, "recordingOn", CameraPrefs.prefs(ctx).getBoolean("recording_on", true));
                    y3.t_2.A(builder, "fps", CameraPrefs.fps(ctx).fps);
                    y3.t_2.B(builder, "bitrateMode", CameraPrefs.bitrateMode(ctx).name());
                    y3.t_2.B(builder, "motionMode", CameraPrefs.motionMode(ctx).name());
                    y3.t_2.z(builder, "audioOn", CameraPrefs.prefs(ctx).getBoolean("audio_on", true));
                    boolean isReady = (Boolean) AppState.ready.getValue();
                    Long lastMotionAt = (Long) AppState.lastMotionAtMs.getValue();
                    // The key is written in both branches so clients always see lastMotionAgoMs:
                    // elapsed milliseconds when ready and motion has been seen, otherwise the
                    // placeholder value.
                    if (isReady && lastMotionAt != null) {
                        long motionGapMs = System.currentTimeMillis() - lastMotionAt;
                        y3.t_2.A(builder, "lastMotionAgoMs", motionGapMs);
                    } else {
                        builder.c("lastMotionAgoMs", R4.v_2.INSTANCE);
                    }
                    int bitrate = CameraHelpersKt.computeBitrate(CameraPrefs.quality(ctx), CameraPrefs.fps(ctx), CameraPrefs.bitrateMode(ctx));
                    long archiveBytes = CameraPrefs.archiveGib(ctx).gib * 1073741824L;
                    // Archive bytes divided by bytes per second, expressed in hours.
                    y3.t_2.A(builder, "estimatedArchiveHours", bitrate > 0 ? archiveBytes / (bitrate / 8.0d) / 3600.0d : 0.0d);
                    R4.y status = builder.b();
                    return jsonResponse(json.b(R4.y.Companion.serializer(), status), e4.g_2.OK);
                } else if (path.equals("/config") && method == 1) {
                    builtResult = configResponse();
                } else if (path.equals("/config") && method == 3) {
                    Object bodyResult;
                    try {
                        bodyResult = readRequestBody(session);
                    } catch (Throwable e) {
                        bodyResult = f4.a_2.b(e);
                    }
                    String bodyStr = (String) (bodyResult instanceof f4.k_2 ? "" : bodyResult);
                    Object parsedResult;
                    try {
                        R4.l_2 parsed = (R4.l_2) JsonFieldReader.json.a(bodyStr, R4.p_2.a);
                        parsedResult = parsed instanceof R4.y ? (R4.y) parsed : null;
                    } catch (Throwable th) {
                        parsedResult = f4.a_2.b(th);
                    }
                    R4.y request = (R4.y) (parsedResult instanceof f4.k_2 ? null : parsedResult);

                    PartialSettings patch;
                    // A body that is empty, unreadable or not a JSON object becomes a patch with
                    // every field null. Nothing is written, and the reply is just the current
                    // config.
                    if (request == null) {
                        patch = new PartialSettings(null, null, null, null, null, null, null, null, null, null);
                    } else {
                        Number segmentNumber = JsonFieldReader.number(request, "segmentSeconds");
                        Segment segmentPatch = segmentNumber != null ? Segment.fromSeconds(segmentNumber.intValue()) : null;
                        Quality qualityPatch = null;
                        // quality, lens, bitrateMode and motionMode are passed to their fromName
                        // lookups only when the key is present. Numeric and boolean fields rely on
                        // the JsonFieldReader helpers returning null for absent keys.
                        if (request.containsKey("quality")) {
                            R4.D_2 qualityPrimitive = JsonFieldReader.primitive(request, "quality");
                            qualityPatch = Quality.fromName(qualityPrimitive != null ? R4.m_2.c(qualityPrimitive) : null);
                        }
                        Number archiveNumber = JsonFieldReader.number(request, "archiveGib");
                        // The archive size goes through QualityLookup.fromValue and the bitrate
                        // mode through LensLookup.fromName. Those are the lookups this route uses
                        // for those two fields.
                        Archive archivePatch = archiveNumber != null ? QualityLookup.fromValue(archiveNumber.intValue()) : null;
                        Lens lensPatch = null;
                        if (request.containsKey("lens")) {
                            R4.D_2 lensPrimitive = JsonFieldReader.primitive(request, "lens");
                            lensPatch = Lens.fromName(lensPrimitive != null ? R4.m_2.c(lensPrimitive) : null);
                        }
                        R4.D_2 namePrimitive = JsonFieldReader.primitive(request, "cameraName");
                        String namePatch;
                        // Missing or blank names are ignored.
                        if (namePrimitive == null || (namePatch = R4.m_2.c(namePrimitive)) == null || B4.q_2.n0(namePatch)) {
                            namePatch = null;
                        }
                        R4.D_2 recordingPrimitive = JsonFieldReader.primitive(request, "recordingOn");
                        Boolean recordingPatch = recordingPrimitive != null ? R4.m_2.b(recordingPrimitive) : null;
                        Number fpsNumber = JsonFieldReader.number(request, "fps");
                        BitrateSpec fpsPatch = fpsNumber != null ? BitrateSpec.fromFps(fpsNumber.intValue()) : null;
                        BitrateMode bitratePatch = null;
                        if (request.containsKey("bitrateMode")) {
                            R4.D_2 bitratePrimitive = JsonFieldReader.primitive(request, "bitrateMode");
                            bitratePatch = LensLookup.fromName(bitratePrimitive != null ? R4.m_2.c(bitratePrimitive) : null);
                        }
                        MotionMode motionPatch = null;
                        if (request.containsKey("motionMode")) {
                            R4.D_2 motionPrimitive = JsonFieldReader.primitive(request, "motionMode");
                            motionPatch = MotionMode.fromName(motionPrimitive != null ? R4.m_2.c(motionPrimitive) : null);
                        }
                        R4.D_2 audioPrimitive = JsonFieldReader.primitive(request, "audioOn");
                        Boolean audioPatch = audioPrimitive != null ? R4.m_2.b(audioPrimitive) : null;
                        // Constructor argument order matters: segment, quality, archive, lens,
                        // name, recordingOn, fps, bitrateMode, motionMode, audioOn.
                        patch = new PartialSettings(segmentPatch, qualityPatch, archivePatch, lensPatch, namePatch, recordingPatch, fpsPatch, bitratePatch, motionPatch, audioPatch);
                    }

                    Segment segmentSeconds = patch.segment;
                    // Set by every field except recordingOn, so a request that only toggles
                    // recording does not bump the settings revision.
                    boolean dirty = false;
                    if (segmentSeconds != null) {
                        // Each field is written with its own editor and apply(). SharedPreferences
                        // updates its in-memory copy at once, so configResponse below already
                        // reads the new values.
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putInt("segment_seconds", segmentSeconds.seconds).apply();
                        dirty = true;
                    }
                    Quality quality = patch.quality;
                    if (quality != null) {
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putString("quality", quality.name()).apply();
                        dirty = true;
                    }
                    Archive archive = patch.archive;
                    if (archive != null) {
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putInt("archive_gib", archive.gib).apply();
                        dirty = true;
                    }
                    Lens lens = patch.lens;
                    if (lens != null) {
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putString("lens", lens.name()).apply();
                        dirty = true;
                    }
                    String name2 = patch.name;
                    if (name2 != null) {
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        // The stored name has already been checked as non-blank, and it is passed
                        // through the same string call applied to the raw header values elsewhere
                        // before storing.
                        prefs.edit().putString("camera_name", B4.i_2.Q0(name2).toString()).apply();
                        dirty = true;
                    }
                    BitrateSpec fps = patch.fps;
                    if (fps != null) {
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putInt("fps", fps.fps).apply();
                        dirty = true;
                    }
                    BitrateMode bitrateMode = patch.bitrateMode;
                    if (bitrateMode != null) {
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putString("bitrate_mode", bitrateMode.name()).apply();
                        dirty = true;
                    }
                    MotionMode motionMode = patch.motionMode;
                    if (motionMode != null) {
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putString("motion_mode", motionMode.name()).apply();
                        dirty = true;
                    }
                    Boolean audioOn = patch.audioOn;
                    if (audioOn != null) {
                        boolean on2 = audioOn;
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putBoolean("audio_on", on2).apply();
                        dirty = true;
                    }
                    Boolean recordingOn = patch.recordingOn;
                    if (recordingOn != null) {
                        boolean on = recordingOn;
                        SharedPreferences prefs = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                        prefs.edit().putBoolean("recording_on", on).apply();
                        // Besides persisting recording_on, this pushes the new value into
                        // AppState.enabled. That is how the recording toggle reaches the running
                        // state, rather than through the settings revision.
                        AppState.enabled.l(null, recordingOn);
                    }
                    if (dirty) {
                        // Bump the revision so listeners pick up the new settings.
                        Number number = (Number) AppState.settingsRevision.getValue();
                        AppState.settingsRevision.l(null, number.intValue() + 1);
                    }
                    // The reply is the full config after the writes, so clients can confirm what
                    // was stored.
                    builtResult = configResponse();
                } else if (path.equals("/restart") && method == 3) {
                    // Only records the request time in AppState. Acting on it is left to whatever
                    // watches restartRequestedAtMs, and the reply is sent immediately.
                    AppState.restartRequestedAtMs.l(null, System.currentTimeMillis());
                    builtResult = jsonResponse("{\"ok\":true}", e4.g_2.OK);
                } else if (path.equals("/clip") && method == 3) {
                    s4.c_2 clipQueue = this.clipQueue;
                    if (clipQueue == null) {
                        builtResult = jsonResponse("{\"ok\":false,\"error\":\"clip queue unavailable\"}", e4.g_2.SERVICE_UNAVAILABLE);
                    } else {
                        Object bodyResult;
                        try {
                            bodyResult = readRequestBody(session);
                        } catch (Throwable e) {
                            bodyResult = f4.a_2.b(e);
                        }
                        String bodyStr2 = (String) (bodyResult instanceof f4.k_2 ? "" : bodyResult);
                        Object parsedResult;
                        try {
                            R4.l_2 parsed2 = (R4.l_2) JsonFieldReader.json.a(bodyStr2, R4.p_2.a);
                            parsedResult = parsed2 instanceof R4.y ? (R4.y) parsed2 : null;
                        } catch (Throwable e) {
                            parsedResult = f4.a_2.b(e);
                        }
                        R4.y jsonObject2 = (R4.y) (parsedResult instanceof f4.k_2 ? null : parsedResult);
                        // Stays null unless every check below passes: a valid event id, positive
                        // fromMs, toMs greater than fromMs, an upload object, and an http or https
                        // URL. Any single failure gives a 400 "bad clip request".
                        ClipRequest request = null;
                        if (jsonObject2 != null) {
                            Object eventIdElement = jsonObject2.get("eventId");
                            R4.D_2 eventIdPrimitive = eventIdElement instanceof R4.D_2 ? (R4.D_2) eventIdElement : null;
                            String rawEventId;
                            String eventId;
                            if (eventIdPrimitive != null && (rawEventId = R4.m_2.c(eventIdPrimitive)) != null) {
                                eventId = B4.i_2.Q0(rawEventId).toString();
                            } else {
                                eventId = null;
                            }
                            if (eventId == null) {
                                eventId = "";
                            }
                            // Event ids are 1 to 64 letters, digits, '-' or '_'.
                            boolean validEventId = eventId.length() >= 1 && eventId.length() < 65;
                            for (int index = 0; validEventId && index < eventId.length(); index++) {
                                char ch = eventId.charAt(index);
                                if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
                                    validEventId = false;
                                }
                            }
                            if (validEventId) {
                                Object fromElement = jsonObject2.get("fromMs");
                                R4.D_2 fromPrimitive = fromElement instanceof R4.D_2 ? (R4.D_2) fromElement : null;
                                Long fromMs = fromPrimitive != null ? R4.m_2.f(fromPrimitive) : null;
                                if (fromMs != null) {
                                    long from = fromMs;
                                    Object toElement = jsonObject2.get("toMs");
                                    R4.D_2 toPrimitive = toElement instanceof R4.D_2 ? (R4.D_2) toElement : null;
                                    Long toMs = toPrimitive != null ? R4.m_2.f(toPrimitive) : null;
                                    if (toMs != null) {
                                        long to = toMs;
                                        if (from > 0L && to > from) {
                                            // Clips end at most ten minutes after their start.
                                            long clampedTo = Math.min(to, 600000L + from);
                                            Object uploadResult;
                                            try {
                                                R4.l_2 uploadElement = (R4.l_2) jsonObject2.get("upload");
                                                uploadResult = uploadElement != null ? R4.m_2.e(uploadElement) : null;
                                            } catch (Throwable e) {
                                                uploadResult = f4.a_2.b(e);
                                            }
                                            R4.y upload = (R4.y) (uploadResult instanceof f4.k_2 ? null : uploadResult);
                                            if (upload != null) {
                                                Object urlElement = upload.get("url");
                                                R4.D_2 urlPrimitive = urlElement instanceof R4.D_2 ? (R4.D_2) urlElement : null;
                                                String rawUrl;
                                                String url;
                                                if (urlPrimitive != null && (rawUrl = R4.m_2.c(urlPrimitive)) != null) {
                                                    url = B4.i_2.Q0(rawUrl).toString();
                                                } else {
                                                    url = null;
                                                }
                                                if (url == null) {
                                                    url = "";
                                                }
                                                // The URL must begin with one of the two literal
                                                // schemes. Any other scheme, or a missing url,
                                                // leaves request null.
                                                if (B4.q_2.s0(url, "https://", false) || B4.q_2.s0(url, "http://", false)) {
                                                    LinkedHashMap<String, String> headers = new LinkedHashMap<>();
                                                    Object headersResult;
                                                    try {
                                                        R4.l_2 headersElement = (R4.l_2) upload.get("headers");
                                                        headersResult = headersElement != null ? R4.m_2.e(headersElement) : null;
                                                    } catch (Throwable e) {
                                                        headersResult = f4.a_2.b(e);
                                                    }
                                                    R4.y headersObject = (R4.y) (headersResult instanceof f4.k_2 ? null : headersResult);
                                                    if (headersObject != null) {
                                                        // Only entries whose value is a JSON primitive with
                                                        // a non-null string form are kept. Nested objects,
                                                        // arrays and null values are dropped. LinkedHashMap
                                                        // keeps the headers in the order they appear in the
                                                        // body.
                                                        for (Map.Entry entry : (Set<Map.Entry>) headersObject.X.entrySet()) {
                                                            String key = (String) entry.getKey();
                                                            R4.l_2 value = (R4.l_2) entry.getValue();
                                                            R4.D_2 valuePrimitive = value instanceof R4.D_2 ? (R4.D_2) value : null;
                                                            if (valuePrimitive != null) {
                                                                String headerValue = R4.m_2.c(valuePrimitive);
                                                                if (headerValue != null) {
                                                                    headers.put(key, headerValue);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    request = new ClipRequest(eventId, from, clampedTo, url, headers);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (request == null) {
                            builtResult = jsonResponse("{\"ok\":false,\"error\":\"bad clip request\"}", e4.g_2.BAD_REQUEST);
                        } else {
                            Object enqueueResult;
                            try {
                                enqueueResult = (EnqueueResult) clipQueue.c(request);
                            } catch (Throwable e) {
                                enqueueResult = f4.a_2.b(e);
                            }
                            // An enqueue result that is an f4.k_2 instance is treated as
                            // REJECTED_FULL. Ordinal 0 is answered as queued, 1 as duplicate (both
                            // 200), and 2 as 429 queue full.
                            int ordinal = ((EnqueueResult) (enqueueResult instanceof f4.k_2 ? EnqueueResult.REJECTED_FULL : enqueueResult)).ordinal();
                            if (ordinal == 0) {
                                builtResult = jsonResponse("{\"ok\":true,\"status\":\"queued\"}", e4.g_2.OK);
                            } else if (ordinal == 1) {
                                builtResult = jsonResponse("{\"ok\":true,\"status\":\"duplicate\"}", e4.g_2.OK);
                            } else if (ordinal == 2) {
                                builtResult = jsonResponse("{\"ok\":false,\"error\":\"clip queue full\"}", e4.g_2.TOO_MANY_REQUESTS);
                            } else {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                    }
                } else if (B4.q_2.s0(path, "/segment/", false) && method == 1) {
                    String segmentName = B4.i_2.G0(path, "/segment/");
                    // Only names accepted by SegmentNamesKt.matches are turned into a File under
                    // segmentsDir. Others get 403 before the file system is touched.
                    if (!SegmentNamesKt.matches(segmentName)) {
                        return e4.k_2.c(e4.g_2.FORBIDDEN, "text/plain", "bad segment name");
                    }
                    File file = new File(this.segmentsDir, segmentName);
                    // Directories and missing files both get 404.
                    if (!file.exists() || !file.isFile()) {
                        return e4.k_2.c(e4.g_2.NOT_FOUND, "text/plain", "no such segment");
                    }
                    long total = file.length();
                    String rangeHeader = (String) session.i.get("range");
                    kotlin.Pair rangeResult = null;
                    if (rangeHeader != null) {
                        // Only the first range of "bytes=start-end" is honoured.
                        String normalizedSpec = B4.i_2.N0(B4.i_2.G0(B4.i_2.Q0(rangeHeader).toString(), "bytes="), ',');
                        int dash = B4.i_2.y0(normalizedSpec, '-', 0, false, 6);
                        if (dash >= 0) {
                            String startStr = normalizedSpec.substring(0, dash);
                            String firstPart = B4.i_2.Q0(startStr).toString();
                            String endStr = normalizedSpec.substring(dash + 1);
                            String second = B4.i_2.Q0(endStr).toString();
                            try {
                                // Example with total 1000: "bytes=100-199" gives 100 to 199,
                                // "bytes=-300" gives the last 300 bytes (700 to 999), "bytes=500-"
                                // gives 500 to 999, and "bytes=0-5000" is capped at 999. A suffix
                                // longer than the file starts at 0. A non-numeric part leaves
                                // rangeResult null, so the whole file is sent.
                                rangeResult = firstPart.length() == 0 ? new kotlin.Pair(kotlin.ranges.RangesKt.coerceAtLeast(total - Long.parseLong(second), 0L), total - 1L) : second.length() == 0 ? new kotlin.Pair(Long.parseLong(firstPart), total - 1L) : new kotlin.Pair(Long.parseLong(firstPart), Math.min(Long.parseLong(second), total - 1L));
                            } catch (NumberFormatException e3) {
                            }
                        }
                    }
                    // With no usable Range header the whole file is streamed with 200.
                    // Accept-Ranges tells the client that partial requests are supported.
                    if (rangeResult == null) {
                        e4.h ok = new e4.h(e4.g_2.OK, "video/mp4", new FileInputStream(file), total);
                        ok.c("Accept-Ranges", "bytes");
                        return ok;
                    }
                    long start = ((Number) rangeResult.getFirst()).longValue();
                    long end = ((Number) rangeResult.getSecond()).longValue();
                    if (start > end || start >= total) {
                        e4.h response416 = e4.k_2.c(e4.g_2.RANGE_NOT_SATISFIABLE, "text/plain", "range not satisfiable");
                        response416.c("Content-Range", "bytes */" + total);
                        return response416;
                    }
                    InputStream fileInput = new FileInputStream(file);
                    // The stream is positioned at start by skipping. A file that shrank since
                    // length() was read just ends the skip early.
                    long remaining = start;
                    // skip() may skip less than asked; fall back to single reads.
                    while (remaining > 0) {
                        long skipped = fileInput.skip(remaining);
                        if (skipped > 0) {
                            remaining -= skipped;
                        } else {
                            if (fileInput.read() == -1) {
                                break;
                            }
                            remaining--;
                        }
                    }
                    // The declared length is inclusive of both ends. Example: 100 to 199 sends 100
                    // bytes, with Content-Range "bytes 100-199/1000".
                    e4.h partial = new e4.h(e4.g_2.PARTIAL_CONTENT, "video/mp4", fileInput, (end - start) + 1);
                    partial.c("Accept-Ranges", "bytes");
                    partial.c("Content-Range", "bytes " + start + "-" + end + "/" + total);
                    return partial;
                } else {
                    // A known route reached with the wrong method gets 405, and anything else gets
                    // 404. The /segment/ prefix counts as known for every name, so a POST to any
                    // segment path gets 405.
                    boolean isKnownPath = kotlin.collections.SetsKt.setOf(new String[]{"/live", "/recordings", "/status", "/config", "/restart", "/clip"}).contains(path) || B4.q_2.s0(path, "/segment/", false);
                    builtResult = isKnownPath ? e4.k_2.c(e4.g_2.METHOD_NOT_ALLOWED, "text/plain", "method not allowed") : e4.k_2.c(e4.g_2.NOT_FOUND, "text/plain", "not found");
                }
                return builtResult;
            } else {
                return e4.k_2.c(e4.g_2.FORBIDDEN, "text/plain", "forbidden");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads every setting through CameraPrefs on each call. It serves both GET /config and the
     * reply to POST /config, and writes the same keys /status reports for settings. The values are
     * serialized with JsonFieldReader.json.
     */
    public final e4.h configResponse() {
        Context ctx = this.context;
        Segment segmentSeconds = CameraPrefs.segmentSeconds(ctx);
        Quality quality = CameraPrefs.quality(ctx);
        Archive archiveGib = CameraPrefs.archiveGib(ctx);
        Lens lens = CameraPrefs.lens(ctx);
        String cameraName = CameraPrefs.cameraName(ctx);
        // recording_on and audio_on default to true when unset, the same defaults /status uses.
        boolean recordingOn = CameraPrefs.prefs(ctx).getBoolean("recording_on", true);
        BitrateSpec fps = CameraPrefs.fps(ctx);
        BitrateMode bitrateMode = CameraPrefs.bitrateMode(ctx);
        MotionMode motionMode = CameraPrefs.motionMode(ctx);
        boolean audioOn = CameraPrefs.prefs(ctx).getBoolean("audio_on", true);
        R4.z_2 builder = new R4.z_2(0);
        y3.t_2.A(builder, "segmentSeconds", segmentSeconds.seconds);
        y3.t_2.B(builder, "quality", quality.name());
        y3.t_2.A(builder, "archiveGib", archiveGib.gib);
        y3.t_2.B(builder, "lens", lens.name());
        y3.t_2.B(builder, "cameraName", cameraName);
        y3.t_2.z(builder, "recordingOn", recordingOn);
        y3.t_2.A(builder, "fps", fps.fps);
        y3.t_2.B(builder, "bitrateMode", bitrateMode.name());
        y3.t_2.B(builder, "motionMode", motionMode.name());
        y3.t_2.z(builder, "audioOn", audioOn);
        R4.y config = builder.b();

        return jsonResponse(JsonFieldReader.json.b(R4.y.Companion.serializer(), config), e4.g_2.OK);
    }

    // Lets checked I/O exceptions from the file streams pass through e unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is, not
        // wrapped in a RuntimeException. The declared return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
