package app.bridge.settings;

import java.util.List;

import app.camera.data.Lens;
import app.strings.BridgeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import w0.SegmentedButtonDefaults;
import w0.n1_2;
import w0.s2_2;
import w0.w1_2;

import y0.I0_2;

/**
 * The lens row of the settings sheet (kind 0): one segmented button per lens the camera offers,
 * the saved lens selected; a click hands its lens to onSelect.
 */
public final class SwitchCardContent implements Function3 {
    public final I0_2 lenses;
    public final CameraSettings settings;
    public final Function1 onSelect;
    public final BridgeModel strings;
    public final int kind;

    public SwitchCardContent(I0_2 lenses, CameraSettings settings, Function1 onSelect, BridgeModel strings, int kind) {
        this.lenses = lenses;
        this.settings = settings;
        this.onSelect = onSelect;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        y0.o_2 composer = (y0.o_2) composerArg;
        // The list is read once per pass. Index and count pick each button's segment shape: with 3
        // lenses, index 0 rounds the start, index 2 rounds the end, and index 1 rounds neither.
        List available = (List) lenses.getValue();
        int count = available.size();
        for (int index = 0; index < count; index++) {
            Lens lens = (Lens) available.get(index);
            // Any lens other than BACK and FRONT gets the external label.
            String label = lens == Lens.BACK ? strings.lensBack : lens == Lens.FRONT ? strings.lensFront : strings.lensExternal;
            // Each lambda captures its own iteration's lens. A click therefore selects that
            // button's lens, not the last one in the list.
            Function0 onClick = () -> onSelect.invoke(lens);
            Function2 labelContent = (labelComposer, labelChanged) -> {
                s2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        (y0.o_2) labelComposer, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            // A button is selected when the saved lens equals its lens. If the saved lens is not
            // offered, no button is selected.
            n1_2.a((w1_2) scope, settings.lens == lens, onClick, SegmentedButtonDefaults.c(index, count, composer), null,
                    false, null, null, null, null, labelContent, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
