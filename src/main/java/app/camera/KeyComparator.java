/*
 * A single Comparator covers several orderings. kind decides how both arguments are cast and which
 * key is compared, so one instance must only ever be given objects of its own kind, or a
 * ClassCastException follows. Kinds 0, 2, 3, 5 and 6 compare a single long field in ascending
 * order. Kinds 1 and 4 compare the Long second value of Pairs. Kind 7 ranks PrefetchTask items by
 * several criteria, and every other kind compares KeyedEntry keys. compareValues puts null before
 * any value.
 */
package app.camera;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import entries.KeyedEntry;
import prefetch.PrefetchTask;

import java.util.Comparator;

/**
 * Сравнитель; поле kind выбирает, какие объекты и по какому ключу сравниваются.
 */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Kinds 0, 5 and 6 all order by startMs, on Segment or SegFile.
        switch (kind) {
            case 0:
                Segment segmentA = (Segment) left;
                Segment segmentB = (Segment) right;
                return ComparisonsKt.compareValues(segmentA.startMs, segmentB.startMs);
            case 1:
                return ComparisonsKt.compareValues(
                        (Long) ((Pair) left).getSecond(),
                                 (Long) ((Pair) right).getSecond()
                );
            case 2:
                ProtectedWindow windowA = (ProtectedWindow) left;
                ProtectedWindow windowB = (ProtectedWindow) right;
                // Windows are ordered by their end time toMs, not by fromMs.
                return ComparisonsKt.compareValues(windowA.toMs, windowB.toMs);
            case 3:
                UploadJob jobA = (UploadJob) left;
                UploadJob jobB = (UploadJob) right;
                return ComparisonsKt.compareValues(jobA.createdMs, jobB.createdMs);
            case 4:
                return ComparisonsKt.compareValues(
                        (Long) ((Pair) left).getSecond(),
                                 (Long) ((Pair) right).getSecond()
                );
            case 5:
                SegFile fileA = (SegFile) left;
                SegFile fileB = (SegFile) right;
                return ComparisonsKt.compareValues(fileA.startMs, fileB.startMs);
            case 6:
                SegFile segFileA = (SegFile) left;
                SegFile segFileB = (SegFile) right;
                return ComparisonsKt.compareValues(segFileA.startMs, segFileB.startMs);
            case 7:
                PrefetchTask itemA = (PrefetchTask) left;
                PrefetchTask itemB = (PrefetchTask) right;
                // Задачи без view — в конец
                if ((itemA.view == null ? 1 : 0) != (itemB.view == null ? 1 : 0)) {
                    // A task with a view sorts before one without a view. Only when both or
                    // neither have a view do the next checks run.
                    return itemA.view == null ? 1 : -1;
                }
                // Immediate tasks come before the others.
                if (itemA.immediate != itemB.immediate) {
                    return itemA.immediate ? -1 : 1;
                }
                // b minus a sorts by viewVelocity in descending order. For example, A at 5 and B
                // at 3 gives -2, so A comes first.
                int cmp = itemB.viewVelocity - itemA.viewVelocity;
                if (cmp != 0) {
                    return cmp;
                }

                // With equal velocity, the smaller distanceToItem comes first. A result of 0 means
                // the two tasks tie.
                cmp = itemA.distanceToItem - itemB.distanceToItem;
                if (cmp == 0) {
                    return 0;
                }
                return cmp;

            // Any kind other than 0 to 7 lands here.
            default:
                return ComparisonsKt.compareValues(
                        ((KeyedEntry) left).key,
                        ((KeyedEntry) right).key
                );
        }
    }
}
