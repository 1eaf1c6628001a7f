/*
 * Supplies the label content for a group of buttons as one Function3, with the captured index
 * choosing which BridgeModel string is shown. Each call gets a row scope receiver, a composer and
 * a boxed set of change bits. It rejects a null receiver, then either skips the group or calls
 * s2_2.Text with the chosen string. The string field is read on each call, not at construction.
 */
package app.bridge.settings;

import app.strings.BridgeModel;

import k0.RowScope;

import w0.s2_2;

import y0.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ButtonLabelContent extends Lambda implements Function3 {
    // Selects which button label this instance renders.
    public final int index;
    /**
     * Source of every label string; invoke only reads its fields and never writes them.
     */
    public final BridgeModel strings;

    /**
     * super(3) declares arity three, matching the receiver, composer and change-bit arguments that
     * invoke expects.
     */
    public ButtonLabelContent(BridgeModel strings, int index) {
        super(3);
        this.index = index;
        this.strings = strings;
    }

    /**
     * obj must be a RowScope, obj2 a ComposerImpl and obj3 a Number; any other type fails with
     * ClassCastException in the chosen case. Every branch returns Unit.INSTANCE whether or not it
     * emitted anything.
     */
    @Override // s4.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 to 2 and 9 plus default are TextButton content, cases 3 to 8 are OutlinedButton
        // content; any index above 9 falls to default and shows saveLabel.
        switch (this.index) {
            case 0:
                RowScope TextButton = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                // A null receiver throws here, before anything is emitted, and the error names
                // $this$TextButton.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Skips only when the masked bits equal 16 and the composer reports skipping. For
                // example, 16 or 18 can skip because 18 & 81 is 16, while 17 has bit 0 set, gives
                // 17, and always emits.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Apart from the label and the composer, every case passes the same argument
                    // list ending in 131070, so changing any shared argument means editing all
                    // eleven branches.
                    s2_2.Text(this.strings.recordWithoutBridgeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope TextButton2 = (RowScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same steps as case 0, rendering pairingBackLabel.
                    s2_2.Text(this.strings.pairingBackLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope TextButton3 = (RowScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // closeLabel is also rendered by case 9, so the two indexes show identical
                    // text.
                    s2_2.Text(this.strings.closeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                RowScope OutlinedButton = (RowScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Cases 3 to 8 check the receiver under the name $this$OutlinedButton, which only
                // changes the null error message; their steps otherwise match case 0.
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    s2_2.Text(this.strings.pairBridgeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                RowScope OutlinedButton2 = (RowScope) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue5 & 81) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Only the label field differs from the neighbouring OutlinedButton cases.
                    s2_2.Text(this.strings.unpairButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                RowScope OutlinedButton3 = (RowScope) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((intValue6 & 81) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    s2_2.Text(this.strings.allowBackgroundLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                RowScope OutlinedButton4 = (RowScope) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if ((intValue7 & 81) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    s2_2.Text(this.strings.openAutostartLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                RowScope OutlinedButton5 = (RowScope) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton5, "$this$OutlinedButton");
                if ((intValue8 & 81) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    s2_2.Text(this.strings.allowOverlayLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                RowScope OutlinedButton6 = (RowScope) obj;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton6, "$this$OutlinedButton");
                if ((intValue9 & 81) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Last OutlinedButton case; index 9 returns to TextButton content.
                    s2_2.Text(this.strings.restartCameraLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Index 9 shows closeLabel again, the same label as case 2, not a separate field.
            case 9:
                RowScope TextButton4 = (RowScope) obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue10 & 81) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    s2_2.Text(this.strings.closeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope TextButton5 = (RowScope) obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue11 = ((Number) obj3).intValue();
                // Reached by every index outside 0 to 9, negative values included, and checked as
                // a TextButton receiver.
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((intValue11 & 81) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // saveLabel is shown only through this fallback, not through a numbered case.
                    s2_2.Text(this.strings.saveLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
