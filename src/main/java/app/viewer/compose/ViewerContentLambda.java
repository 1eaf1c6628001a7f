package app.viewer.compose;

import java.util.Locale;

import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.MotionMode;
import app.camera.data.Quality;
import app.camera.data.Segment;
import app.strings.BridgeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label of one segmented button in the camera settings, chosen by kind: 1 motion mode,
 * 3 segment length, 4 quality, 5 frame rate, 6 compression; or kind 8, the camera detail
 * screen's Live and Archive tabs. The strings and the value sit in
 * first and second in the order each kind's caller passes them.
 */
public final class ViewerContentLambda implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ViewerContentLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /** The label text. */
    public String label() {
        // The kind decides the casts and which of first and second holds the strings. Pairing a
        // kind with the wrong objects throws ClassCastException.
        switch (kind) {
            case 1: {
                BridgeModel strings = (BridgeModel) second;
                // Any mode other than OFF gets the motion-only label.
                return first == MotionMode.OFF ? strings.motionOff : strings.motionOnly;
            }
            case 3:
                return String.format(Locale.ROOT, ((BridgeModel) first).secondsFormat, ((Segment) second).seconds);
            case 4: {
                BridgeModel strings = (BridgeModel) second;
                Quality quality = (Quality) first;
                return quality == Quality.SD ? strings.qualitySd : quality == Quality.HD ? strings.qualityHd : strings.qualityFullHd;
            }
            case 5:
                return String.format(Locale.ROOT, ((BridgeModel) first).fpsFormat, ((BitrateSpec) second).fps);
            // This branch covers kind 6 and every other kind, casting first as a compression mode.
            // Kind 8 never reaches here through invoke.
            default: {
                BridgeModel strings = (BridgeModel) second;
                BitrateMode mode = (BitrateMode) first;
                return mode == BitrateMode.ECO ? strings.compressionEco
                        : mode == BitrateMode.BALANCED ? strings.compressionBalanced : strings.compressionQuality;
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 8 draws the tab row instead of a label, because label() has no case for it.
        if (kind == 8) {
            tabs((y0.o_2) composer);
            return Unit.INSTANCE;
        }
        w0.s2_2.b(label(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (y0.o_2) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Kind 8, the camera detail screen's tab row content: the Live (0) and Archive (1) tabs; first
     * is the selected tab's state, second the strings. A tap selects the tab.
     */
    private void tabs(y0.o_2 composer) {
        y0.S_2 selected = (y0.S_2) first;
        BridgeModel strings = (BridgeModel) second;
        String[] labels = {strings.liveTab, strings.archiveTab};
        for (int i = 0; i < labels.length; i++) {
            // Lambdas capture only effectively final locals, so each tab takes its own copy of i
            // and its label.
            int index = i;
            String label = labels[i];
            // The selected state is read as a Number. A tab shows as selected when that number
            // equals its index.
            androidx.compose.material3.TabKt.Tab(((Number) selected.getValue()).intValue() == index,
                    () -> {
                        selected.setValue(index);
                        return Unit.INSTANCE;
                    }, K0.l_2.b, true,
                    (c, ch) -> {
                        w0.s2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                (y0.o_2) c, 0, 0, 131070);
                        return Unit.INSTANCE;
                    }, null, 0L, 0L, null, composer, 0, 0);
        }
    }
}
