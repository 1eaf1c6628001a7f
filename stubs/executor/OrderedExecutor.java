// Stand-in for CameraX's SequentialExecutor under a renamed name; the work is in G.l_2.
package executor;

import java.util.concurrent.Executor;

/** Runs tasks one at a time, in order, on a delegate executor. */
public class OrderedExecutor extends G.l_2 {
    public OrderedExecutor(Executor delegate) {
        super(delegate);
    }
}
