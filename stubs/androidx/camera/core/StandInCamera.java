// Part of the camera stand-in: one camera device, with its lens, bound use cases and frame clock.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera that, while use cases are bound to it and their lifecycle owner is at least STARTED,
 * makes a 640x480 frame of the scene (see SceneControl) on each tick of a clock on the main
 * looper and hands it to every bound use case. The clock runs at the frame rate a bound use case
 * asks for (VideoCapture's target), else 30 fps. The owner's ON_DESTROY unbinds everything. All
 * methods run on the main thread.
 */
public final class StandInCamera implements Camera, CameraInfo {
    static final int WIDTH = 640;
    static final int HEIGHT = 480;
    private static final int DEFAULT_FPS = 30;

    private final int lensFacing;
    private final List<UseCase> useCases = new ArrayList<>();
    private final LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(event);
    private final Runnable tick = this::tick;
    private LifecycleOwner owner;
    private boolean started;
    /** The handler the next tick is posted on, or null while the clock is stopped. */
    private Handler clock;

    public StandInCamera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public int getLensFacing() {
        return lensFacing;
    }

    /** Binds the use cases for the owner's lifecycle; those already bound here stay as they are. */
    public void bind(LifecycleOwner owner, UseCase... cases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle");
        }
        if (this.owner != null && this.owner != owner) {
            throw new IllegalStateException("The camera is bound to another lifecycle owner");
        }
        for (UseCase useCase : cases) {
            if (useCase.camera != null && useCase.camera != this) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different camera");
            }
        }
        this.owner = owner;
        for (UseCase useCase : cases) {
            if (useCase.camera == null) {
                useCase.camera = this;
                useCases.add(useCase);
                useCase.onBound();
            }
        }
        started = owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        owner.getLifecycle().addObserver(observer);
        restartClock();
    }

    /** Unbinds the given use cases if bound here. */
    public void unbind(UseCase... cases) {
        for (UseCase useCase : cases) {
            if (useCase.camera == this) {
                useCases.remove(useCase);
                useCase.camera = null;
                useCase.onUnbound();
            }
        }
        if (useCases.isEmpty() && owner != null) {
            owner.getLifecycle().removeObserver(observer);
            owner = null;
        }
        restartClock();
    }

    /** Unbinds every use case. */
    public void unbindAll() {
        unbind(useCases.toArray(new UseCase[0]));
    }

    private void onLifecycleEvent(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unbindAll();
        } else if (event != Lifecycle.Event.ON_ANY) {
            started = event.getTargetState().compareTo(Lifecycle.State.STARTED) >= 0;
            restartClock();
        }
    }

    /** Stops the clock, then starts it again if there is anything to run for. */
    private void restartClock() {
        if (clock != null) {
            clock.removeCallbacks(tick);
            clock = null;
        }
        if (started && !useCases.isEmpty()) {
            clock = new Handler(Looper.getMainLooper());
            clock.postDelayed(tick, framePeriodMs());
        }
    }

    private long framePeriodMs() {
        int fps = DEFAULT_FPS;
        for (UseCase useCase : useCases) {
            if (useCase.targetFrameRate() > 0) {
                fps = useCase.targetFrameRate();
            }
        }
        return Math.max(1, Math.round(1000.0 / fps));
    }

    private void tick() {
        if (clock == null) {
            return;
        }
        // The next tick is posted first, so that a use case unbinding or rebinding in its hook
        // leaves the clock as that change set it.
        clock.postDelayed(tick, framePeriodMs());
        byte[] luma = SceneControl.nextLuma(WIDTH, HEIGHT);
        for (UseCase useCase : new ArrayList<>(useCases)) {
            if (useCase.camera == this) {
                useCase.onFrame(new CameraFrame(luma, WIDTH, HEIGHT));
            }
        }
    }
}
