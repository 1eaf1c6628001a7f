/*
 * Two application modes, camera and viewer, with no attached data.
 */
package app.camera.data;

public enum AppMode {
    CAMERA,
    VIEWER;

    private AppMode() {
    }
}
