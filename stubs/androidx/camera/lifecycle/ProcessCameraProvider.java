// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (a device: two cameras, see androidx.camera.core.StandInCamera).
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import app.provider.CameraProvider;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The process's cameras: a back and a front one. Use cases are bound to a lifecycle owner and run
 * while it is at least STARTED. Binding and unbinding must happen on the main thread.
 */
public final class ProcessCameraProvider implements CameraProvider {
    private static ProcessCameraProvider instance;

    private final Context context;
    private final List<StandInCamera> cameras = List.of(
            new StandInCamera(CameraSelector.LENS_FACING_BACK),
            new StandInCamera(CameraSelector.LENS_FACING_FRONT));

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    /**
     * The provider of the application the context belongs to, already done. A new application
     * (a new process, or a new test) gets a fresh provider with nothing bound.
     */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != application) {
            instance = new ProcessCameraProvider(application);
        }
        // This future is complete at once, unlike CameraX, where it completes only after camera
        // initialisation.
        return Futures.immediateFuture(instance);
    }

    /** Every camera there is. */
    public List<CameraInfo> getAvailableCameraInfos() {
        return new ArrayList<>(cameras);
    }

    /** Whether some camera matches the selector. */
    public boolean hasCamera(CameraSelector cameraSelector) {
        return !cameraSelector.filter(getAvailableCameraInfos()).isEmpty();
    }

    /**
     * Binds the use cases to the first camera the selector accepts, for the owner's lifecycle.
     * Throws IllegalArgumentException if no camera matches, IllegalStateException if a use case is
     * bound to another camera.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        checkMainThread();
        List<CameraInfo> matching = cameraSelector.filter(getAvailableCameraInfos());
        if (matching.isEmpty()) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        StandInCamera camera = (StandInCamera) matching.get(0);
        camera.bind(lifecycleOwner, useCases);
        return camera;
    }

    /** Unbinds the given use cases from whichever camera has them. */
    public void unbind(UseCase... useCases) {
        checkMainThread();
        for (StandInCamera camera : cameras) {
            camera.unbind(useCases);
        }
    }

    /** Unbinds every use case; recordings in progress end. */
    public void unbindAll() {
        checkMainThread();
        for (StandInCamera camera : cameras) {
            camera.unbindAll();
        }
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
