// Stand-in for androidx.recyclerview.widget.GapWorker.Task under a fake name.
package prefetch;

import android.view.View;

/**
 * One prefetch task: the list it is for, whether it must run now, the list's scroll velocity and
 * the distance to the item.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public View view;
    public int distanceToItem;
}
