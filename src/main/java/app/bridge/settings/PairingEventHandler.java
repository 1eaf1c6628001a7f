package app.bridge.settings;

import app.bridge.pair.SavePairAction;
import app.camera.data.BridgeConfig;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

/**
 * Saves a pair the bridge accepted: the bridge_* prefs, then the view model's bridge config; a
 * repair in progress ends with it.
 */
public final class PairingEventHandler extends l4.i_2 implements s4.e_2, SavePairAction {
    public final CameraViewModel viewModel;
    public Object pair;

    public PairingEventHandler(CameraViewModel viewModel, j4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object save(Object pair, Continuation continuation) {
        // Wraps the caller's continuation and runs the body once. Nothing in the body suspends, so
        // the save completes within this call.
        return l(pair, j4.d_2.of(continuation));
    }

    @Override
    public final Object l(Object pair, Object continuation) {
        return ((PairingEventHandler) p((j4.d_2) continuation, pair)).r(f4.y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object pair) {
        PairingEventHandler handler = new PairingEventHandler(this.viewModel, continuation);
        // The pair travels on the fresh instance, because p is what l calls to start each save.
        handler.pair = pair;
        return handler;
    }

    @Override
    public final Object r(Object result) {
        f4.a_2.e(result);
        // The pair must be a BridgeConfig. A null pair fails on config.host before anything is
        // applied.
        BridgeConfig config = (BridgeConfig) this.pair;
        SharedPreferences.Editor editor = this.viewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0).edit()
                .putString("bridge_host", config.host)
                .putInt("bridge_port", config.port)
                .putString("bridge_token", config.token);
        // A pair without a fingerprint (plain HTTP) must not keep an older pin.
        if (config.fingerprint != null) {
            editor.putString("bridge_fingerprint", config.fingerprint);
        } else {
            editor.remove("bridge_fingerprint");
        }
        // All the key changes go out in one apply. A reader therefore never sees a host from one
        // pair with a token or pin from another.
        editor.apply();
        // The prefs are written before the config is published, so anything reacting to the new
        // config finds them already saved.
        this.viewModel.bridgeInfoState.l(null, config);
        // Busy is cleared last, so a repair ends only once the new config is in place.
        this.viewModel.busyState.l(null, Boolean.FALSE);
        return f4.y.a;
    }
}
