package app.camera.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.camera.ProxyTokenState;
import app.camera.TokenGenerator;

/**
 * The camera's settings and the paired bridge, read from the prefs file lanmevia_camera_prefs.
 * Each setting is stored under the key its writers use (segment_seconds, quality, archive_gib,
 * lens, camera_name, fps, bitrate_mode, motion_mode) and falls back to its default when missing or
 * unknown. Some callers read a getter under a second name; those hand on to the load* getter.
 */
public final class CameraPrefs {
    /** Used when a stored pair has no port. */
    public static final int DEFAULT_BRIDGE_PORT = 9101;

    private CameraPrefs() {
    }

    public static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE: the file is readable only by this app.
        return context.getSharedPreferences("lanmevia_camera_prefs", 0);
    }

    public static SharedPreferences getPrefs(Context context) {
        return prefs(context);
    }

    /**
     * The paired bridge from the bridge_* keys, or null when no host or token is stored.
     */
    public static BridgeConfig loadBridgeConfig(Context context) {
        SharedPreferences prefs = prefs(context);
        String host = prefs.getString("bridge_host", null);
        String token = prefs.getString("bridge_token", null);
        // A blank host or token counts as unpaired, the same as a missing one.
        if (host == null || host.isBlank() || token == null || token.isBlank()) {
            return null;
        }
        // A pair stored without bridge_port gets 9101.
        int port = prefs.getInt("bridge_port", DEFAULT_BRIDGE_PORT);
        // The fingerprint may be null when none was stored.
        return new BridgeConfig(port, host, token, prefs.getString("bridge_fingerprint", null));
    }

    public static BridgeConfig getPairing(Context context) {
        return loadBridgeConfig(context);
    }

    public static BridgeConfig get(Context context) {
        return loadBridgeConfig(context);
    }

    public static Segment loadSegment(Context context) {
        // Stored values outside 30, 60, 120 or 300 read as 60 s.
        return Segment.fromSeconds(prefs(context).getInt("segment_seconds", Segment.DEFAULT.seconds));
    }

    public static Segment segmentSeconds(Context context) {
        return loadSegment(context);
    }

    /** HD when unset. */
    public static Quality loadQuality(Context context) {
        return Quality.fromName(prefs(context).getString("quality", null));
    }

    public static Quality quality(Context context) {
        return loadQuality(context);
    }

    public static Archive loadArchive(Context context) {
        return QualityLookup.fromValue(prefs(context).getInt("archive_gib", Archive.DEFAULT.gib));
    }

    public static Archive archiveGib(Context context) {
        return loadArchive(context);
    }

    /** The back camera when unset. */
    public static Lens loadLens(Context context) {
        return Lens.fromName(prefs(context).getString("lens", null));
    }

    public static Lens lens(Context context) {
        return loadLens(context);
    }

    /** The name the user gave this camera, or null when none was saved. */
    public static String loadName(Context context) {
        return prefs(context).getString("camera_name", null);
    }

    public static String cameraName(Context context) {
        return loadName(context);
    }

    public static String name(Context context) {
        return loadName(context);
    }

    /** 30 fps when unset or unknown. */
    public static BitrateSpec loadFps(Context context) {
        return BitrateSpec.fromFps(prefs(context).getInt("fps", BitrateSpec.FPS_30.fps));
    }

    public static BitrateSpec fps(Context context) {
        return loadFps(context);
    }

    public static BitrateMode loadBitrateMode(Context context) {
        return LensLookup.fromName(prefs(context).getString("bitrate_mode", null));
    }

    public static BitrateMode bitrateMode(Context context) {
        return loadBitrateMode(context);
    }

    /** OFF (keep every segment) when unset. */
    public static MotionMode loadMotionMode(Context context) {
        return MotionMode.fromName(prefs(context).getString("motion_mode", null));
    }

    public static MotionMode motionMode(Context context) {
        return loadMotionMode(context);
    }


    /**
     * The camera's proxy token (proxy_token, proxy_token_v, proxy_token_next). When none is stored
     * a fresh version-2 token is made and saved.
     */
    public static synchronized ProxyTokenState token(Context context) {
        // Synchronized so two first calls cannot each make and save a different fresh token.
        SharedPreferences prefs = prefs(context);
        String current = prefs.getString("proxy_token", null);
        // Only a missing key makes a new token; any stored value is used as it is.
        if (current == null) {
            ProxyTokenState fresh = new ProxyTokenState(2, TokenGenerator.generateToken(), null);
            saveToken(context, fresh);
            return fresh;
        }
        // A stored token without proxy_token_v is read as version 1. Fresh tokens are saved as
        // version 2.
        return new ProxyTokenState(prefs.getInt("proxy_token_v", 1), current, prefs.getString("proxy_token_next", null));
    }

    /** Stores the proxy token; a null next token removes the stored one. */
    public static synchronized void saveToken(Context context, ProxyTokenState state) {
        SharedPreferences.Editor editor = prefs(context).edit()
                .putString("proxy_token", state.current)
                .putInt("proxy_token_v", state.version);
        if (state.next != null) {
            editor.putString("proxy_token_next", state.next);
        } else {
            editor.remove("proxy_token_next");
        }
        // commit writes synchronously, so the token is on disk before the class lock is released.
        // Its boolean result is ignored.
        editor.commit();
    }

    /**
     * Reads the token, applies update and saves the result when it changed, all under the class
     * lock (the one CameraRegistrar takes); returns the updated token.
     */
    public static synchronized ProxyTokenState updateToken(Context context, kotlin.jvm.functions.Function1<ProxyTokenState, ProxyTokenState> update) {
        // token() may itself save a fresh token; the class lock is reentrant, so this nested call
        // does not block.
        ProxyTokenState current = token(context);
        ProxyTokenState updated = update.invoke(current);
        // Skips the write when update returns an equal state, so an update with no change costs no
        // disk write.
        if (!updated.equals(current)) {
            saveToken(context, updated);
        }
        return updated;
    }
}
