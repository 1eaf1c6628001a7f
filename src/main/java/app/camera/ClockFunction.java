/*
 * Wraps System.currentTimeMillis as a shared no-argument function object; CLOCK is its instance,
 * and b returns the current wall-clock time in milliseconds as a boxed Long.
 */
package app.camera;

public final class ClockFunction extends t4.f_2 implements s4.a_2 {
    public static final ClockFunction CLOCK = new ClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }

    public ClockFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
