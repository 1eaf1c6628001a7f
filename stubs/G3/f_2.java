// Stand-in for androidx.compose.ui.text.MultiParagraphKt (findParagraphsByRange) under its renamed name.
package G3;

import java.util.List;

/** l: runs the action on each paragraph info; the stand-in keeps no per-paragraph ranges. */
public final class f_2 {
    private f_2() {
    }

    public static void l(List paragraphInfos, long range, s4.c_2 action) {
        // Compose visits only paragraphs overlapping range.
        for (Object info : paragraphInfos) {
            action.c(info);
        }
    }

    /** h: KeyEventType equality (R8 merged it into this class). */
    public static boolean h(int type, int other) {
        return type == other;
    }
}
