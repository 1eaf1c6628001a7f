package app.camera.data;

/**
 * Whether every segment is kept (OFF) or only segments with motion (MOTION_ONLY).
 */
public enum MotionMode {
    OFF,
    MOTION_ONLY;

    public static final m4.a_2 $ENTRIES = new m4.a_2(values());
}
