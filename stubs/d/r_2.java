// Stand-in for androidx.activity.FullyDrawnReporter under its renamed name.
package d;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Reports the activity as fully drawn, through the callback, on the executor.
 */
public final class r_2 {
    private final Executor executor;
    private final Function0<?> reportFullyDrawn;

    public r_2(Executor executor, Function0<?> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
