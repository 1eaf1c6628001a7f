// Stand-in for androidx.compose.ui.Modifier under a renamed name; K0.o_2 holds the work.
package modifier;

import android.view.View;

/**
 * A modifier chain under this name; then chains another one after it (K0.o_2's e).
 */
public interface Modifier extends K0.o_2 {
    default Modifier then(Modifier other) {
        K0.o_2 chained = e(other);
        if (chained instanceof Modifier) {
            return (Modifier) chained;
        }
        return new Modifier() {
            @Override
            public void applyTo(View view) {
                chained.applyTo(view);
            }
        };
    }
}
