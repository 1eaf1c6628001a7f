package app.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Помощник для попадания каждого сегмента под нужный кусок в пределах
 * [windowStartMs, windowEndMs). Возвращает null, если нет пересечения.
 */
public final class WindowClipper extends Lambda implements Function1 {
    /**
     * Window start inclusive, end exclusive, in milliseconds.
     */
    public WindowClipper(long windowStartMs, long windowEndMs) {
        // Arity 1 of the lambda base class.
        super(1);
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
    }

    public final long windowStartMs;
    public final long windowEndMs;

    /**
     * Обрезает сегмент до окна [windowStartMs, windowEndMs)
     * Возвращает null если сегмент вне диапазона
     *
     * @param o Исходный сегмент
     * @return Часть сегмента внутри окна или null
     */
    @Override
    public final Object invoke(Object o) {
        Segment seg = (Segment) o;
        Intrinsics.checkNotNullParameter(seg, "seg");
        long segStart = seg.startMs;
        long segEnd = segStart + seg.durationMs;
        // Touching edges are not overlap: a segment ending exactly at windowStartMs is excluded.
        if (segEnd <= windowStartMs || segStart >= windowEndMs) {
            return null;
        }
        long startOffset = RangesKt.coerceAtLeast(windowStartMs - segStart, 0L);
        // For example, a segment at 1000 lasting 5000 with window [3000, 4000) gives offsets 2000
        // to 3000.
        long endOffset = RangesKt.coerceAtMost(windowEndMs - segStart, seg.durationMs);

        // Проверяем что диапазон положительный
        if (endOffset <= startOffset) {
            return null;
        }

        return new Part(startOffset, endOffset, seg.name);
    }
}
