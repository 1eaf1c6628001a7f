package B1;

import app.bridge.settings.CameraViewModel;
import app.camera.DeviceIdentity;
import app.camera.data.CameraPrefs;
import app.camera.data.PairingCall;
import app.network.ApiClients;

import android.app.Application;
import android.os.Build;

import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The view model's functions handed to LanPairer, by variant. Variant 11 is its pair call, the
 * suspend function (host, port, pin, fingerprint) -> PairOutcome: POST /pair (PairingCall) on the
 * IO dispatcher through the view model's HTTP client, pinned to the confirmed fingerprint, naming
 * this device by its id and its camera name (or model).
 */
public final class d_2 implements Function5 {
    public final int variant;
    public final Object receiver;

    public d_2(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object host, Object port, Object pin, Object fingerprint, Object continuation) {
        // Only variant 11 is implemented. Any other variant throws instead of returning a pair
        // result.
        if (this.variant != 11) {
            throw new IllegalStateException("no function for variant " + this.variant);
        }
        CameraViewModel viewModel = (CameraViewModel) this.receiver;
        Application app = viewModel.d();
        String name = CameraPrefs.loadName(app);
        // A null or blank saved camera name falls back to the device model.
        String deviceName = name != null && !name.isBlank() ? name : Build.MODEL;
        ApiClients clients = new ApiClients(viewModel.apiClient.client, viewModel.apiClient.json);
        // PairingCall takes fingerprint, host, port, clients, pin, id and name in that order. port
        // must be a Number.
        PairingCall call = new PairingCall((String) fingerprint, (String) host, ((Number) port).intValue(), clients,
                (String) pin, DeviceIdentity.getDeviceId(app), deviceName, null);
        // withContext may return COROUTINE_SUSPENDED. The PairOutcome then reaches the caller's
        // continuation later, after the call has run on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), call, (kotlin.coroutines.Continuation) continuation);
    }
}
