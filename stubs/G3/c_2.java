// Stand-in for an unidentified library class under its renamed name G3.c_2 (CameraViewModel's unused `throttle` field).
package G3;

/**
 * Built with one int (5) and never read: the code calls nothing on it, so it holds only that
 * value.
 */
public final class c_2 {
    public final int value;

    public c_2(int value) {
        this.value = value;
    }
}
