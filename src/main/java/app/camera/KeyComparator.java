package app.camera;

import bridge.BridgePairingScreen;
import core.Pair;
import entries.KeyedEntry;
import prefetch.PrefetchTask;

import java.util.Comparator;

/**
 * Сравнитель; поле kind выбирает, какие объекты и по какому ключу сравниваются.
 */
public final class KeyComparator implements Comparator {
    /**
     * Cases 0 to 7 select a compare rule; any other value compares KeyedEntry keys.
     */
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // The argument types must match the kind, or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                Segment lhs$0 = (Segment) left;
                Segment rhs$0 = (Segment) right;
                return BridgePairingScreen.compare(lhs$0.startMs, rhs$0.startMs);
            case 1:
                // Kinds 1 and 4 both compare the Long held in Pair.second.
                return BridgePairingScreen.compare(
                        (Long) ((Pair) left).second,
                                 (Long) ((Pair) right).second
                );
            case 2:
                // Windows are ordered by end time only, not by start.
                ProtectedWindow w$iv = (ProtectedWindow) left;
                ProtectedWindow w2 = (ProtectedWindow) right;
                return BridgePairingScreen.compare(w$iv.toMs, w2.toMs);
            case 3:
                UploadJob lhs$3 = (UploadJob) left;
                UploadJob rhs$3 = (UploadJob) right;
                return BridgePairingScreen.compare(lhs$3.createdMs, rhs$3.createdMs);
            case 4:
                return BridgePairingScreen.compare(
                        (Long) ((Pair) left).second,
                                 (Long) ((Pair) right).second
                );
            case 5:
                // Kinds 5 and 6 are the same comparison, by SegFile start time.
                SegFile lhs$5 = (SegFile) left;
                SegFile rhs$5 = (SegFile) right;
                return BridgePairingScreen.compare(lhs$5.startMs, rhs$5.startMs);
            case 6:
                SegFile lhs$6 = (SegFile) left;
                SegFile rhs$6 = (SegFile) right;
                return BridgePairingScreen.compare(lhs$6.startMs, rhs$6.startMs);
            case 7:
                PrefetchTask itemA = (PrefetchTask) left;
                PrefetchTask itemB = (PrefetchTask) right;
                // Задачи без view — в конец
                if ((itemA.view == null ? 1 : 0) != (itemB.view == null ? 1 : 0)) {
                    return itemA.view == null ? 1 : -1;
                }
                // Immediate tasks come before the others.
                if (itemA.immediate != itemB.immediate) {
                    return itemA.immediate ? -1 : 1;
                }
                // Higher velocity sorts first; the int subtraction can overflow for extreme
                // values.
                int cmp = itemB.viewVelocity - itemA.viewVelocity;
                if (cmp != 0) {
                    return cmp;
                }

                // Nearer items sort first within the same velocity.
                cmp = itemA.distanceToItem - itemB.distanceToItem;
                if (cmp == 0) {
                    return 0;
                }
                return cmp;

            default:
                return BridgePairingScreen.compare(
                        ((KeyedEntry) left).key,
                        ((KeyedEntry) right).key
                );
        }
    }
}
