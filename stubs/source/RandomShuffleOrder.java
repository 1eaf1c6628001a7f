// Stand-in for media3's ShuffleOrder.DefaultShuffleOrder under its renamed name.
package source;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The playlist's play order when shuffled: order holds the indices, random draws new places. */
public class RandomShuffleOrder {
    public final int[] order;
    public final Random random;

    public RandomShuffleOrder(int[] order, Random random) {
        this.order = order;
        this.random = random;
    }

    /** cloneAndInsert(0, count): indices 0..count-1 are new and go to random places; the others move up by count. */
    public RandomShuffleOrder insert(int count) {
        List<Integer> indices = new ArrayList<>();
        for (int index : order) {
            indices.add(index + count);
        }
        for (int i = 0; i < count; i++) {
            indices.add(random.nextInt(indices.size() + 1), i);
        }
        int[] inserted = new int[indices.size()];
        for (int i = 0; i < inserted.length; i++) {
            inserted[i] = indices.get(i);
        }
        return new RandomShuffleOrder(inserted, new Random(random.nextLong()));
    }
}
