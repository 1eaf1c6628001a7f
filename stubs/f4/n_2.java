// Stand-in for kotlin.Lazy (synchronized) under its renamed name.
package f4;

public final class n_2 implements kotlin.Lazy<Object> {
    private s4.a_2 initializer;
    private volatile Object value = this;

    n_2(s4.a_2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (value == this) {
            value = initializer.b();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != this;
    }
}
