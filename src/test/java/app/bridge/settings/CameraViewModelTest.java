package app.bridge.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import app.camera.data.AppMode;
import app.camera.data.BridgeConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void chosenModeIsSavedAndReadByTheNextViewModel() {
        // Nothing is saved yet, so a new view model has no mode.
        assertNull(new CameraViewModel(app).appMode.getValue());
        CameraViewModel vm = new CameraViewModel(app);
        vm.setAppMode(AppMode.VIEWER);
        // Runs the pending main-looper work, so the mode change has landed before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(AppMode.VIEWER, vm.appMode.getValue());
        assertEquals("VIEWER", prefs("lanmevia_camera_mode").getString("app_mode", null));
        // The saved name is read back by a fresh view model.
        assertEquals(AppMode.VIEWER, new CameraViewModel(app).appMode.getValue());

        // An unknown stored name reads as no mode rather than failing.
        prefs("lanmevia_camera_mode").edit().putString("app_mode", "TOASTER").commit();
        assertNull(new CameraViewModel(app).appMode.getValue());
    }

    @Test
    public void storedBridgeIsLoadedAndUnpairClearsIt() {
        // The bridge is stored in its own prefs file, one key per field.
        prefs("lanmevia_camera_prefs").edit().putString("bridge_host", "10.0.0.5").putInt("bridge_port", 9101)
                .putString("bridge_token", "tok").putString("bridge_fingerprint", "AB12").commit();
        CameraViewModel vm = new CameraViewModel(app);
        // BridgeConfig takes port, host, token, then fingerprint.
        assertEquals(new BridgeConfig(9101, "10.0.0.5", "tok", "AB12"), vm.bridgeInfo.getValue());
        assertFalse((Boolean) vm.pairSkipped.getValue());

        vm.unpairBridge();
        ShadowLooper.idleMainLooper();
        assertNull(vm.bridgeInfo.getValue());
        assertFalse(prefs("lanmevia_camera_prefs").contains("bridge_token"));
        // Unpairing also marks pairing as skipped, and the cleared prefs leave later view models
        // without a bridge.
        assertTrue((Boolean) vm.pairSkipped.getValue());
        assertNull(new CameraViewModel(app).bridgeInfo.getValue());
    }
}
