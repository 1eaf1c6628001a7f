package app.actions;

import com.lanmevia.camera.viewer.CameraDto;

/**
 * A camera row's click (kind 16): hands the camera to the list's open-camera action.
 */
public final class CameraClickHandler extends t4.i_2 implements s4.a_2 {
    public final s4.c_2 onOpenCamera;
    public final int kind;
    public final CameraDto camera;

    public CameraClickHandler(s4.c_2 onOpenCamera, int kind, CameraDto camera) {
        // Arity 0: the click takes no arguments.
        super(0);
        this.onOpenCamera = onOpenCamera;
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public final Object b() {
        // Every instance hands over its own camera, whatever its kind.
        onOpenCamera.c(camera);
        return f4.y.a;
    }
}
