package app.camera;

/**
 * The companion object of {@link CameraHttpServer}; the code calls none of its members.
 */
public final class CameraHttpServerCompanion {
}
