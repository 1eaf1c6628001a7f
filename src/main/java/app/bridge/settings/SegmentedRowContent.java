/*
 * Composable content for five settings choice rows and one dropdown menu, chosen by variant.
 * Variants 0 to 4 each walk every entry of one enum (MotionMode, Segment, Quality, BitrateSpec or
 * BitrateMode) in declaration order and emit one segmented button per entry. Each button is marked
 * selected when its entry equals the matching field of the captured CameraSettings, and it gets a
 * remembered SelectionCallback built around the captured Function1. Any other variant emits two
 * dropdown items whose actions are ResetAction instances built from a CameraViewModel and a
 * MutableState. The same three captured fields hold different types depending on which constructor
 * built the instance.
 */
package app.bridge.settings;

import java.util.Iterator;

import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.MotionMode;
import app.camera.data.Quality;
import app.camera.data.Segment;

import app.strings.BridgeModel;

import app.viewer.compose.ViewerContentLambda;

import D3.SelectionCallback;

import kotlin.collections.CollectionsKt;

import k0.ColumnScope;

import w0.Q_2;
import w0.SegmentedButtonDefaults;
import w0.SingleChoiceSegmentedButtonRowScope;
import w0.n1_2;

import y0.ComposerImpl;
import y0.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SegmentedRowContent extends Lambda implements Function3 {
    // Selects which row or menu this instance renders.
    public final int variant;
    /**
     * Passed into every label lambda the branches build; invoke itself only reads it.
     */
    public final BridgeModel $strings;
    /**
     * A Function1 for variants 0 to 4 and a MutableState for the menu variant; each branch casts
     * it to the type it expects.
     */
    public final Object $onSelect;
    /**
     * A CameraSettings for variants 0 to 4, read only to decide which button is selected, and a
     * CameraViewModel for the menu variant.
     */
    public final Object $settings;

    /**
     * Fixes the variant to 5 so that invoke takes the default branch, where the view model and
     * state are cast back from the two Object fields.
     */
    public SegmentedRowContent(BridgeModel bridgeModel, CameraViewModel cameraViewModel, MutableState mutableState) {
        super(3);
        this.variant = 5;
        this.$strings = bridgeModel;
        this.$settings = cameraViewModel;
        this.$onSelect = mutableState;
    }

    /**
     * Used for the row variants 0 to 4; the caller's variant picks which enum and which settings
     * field the row reflects.
     */
    public SegmentedRowContent(CameraSettings cameraSettings, Function1 function1, BridgeModel bridgeModel, int variant) {
        super(3);
        this.variant = variant;
        this.$settings = cameraSettings;
        this.$onSelect = function1;
        this.$strings = bridgeModel;
    }

    @Override // s4.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Held as a local so that cases 2 and 4 can OR it in as the unchanged-receiver bit, the
        // same value 2 that the other cases write literally.
        int i5 = 2;
        // Sentinel that rememberedValue returns when a slot holds nothing yet, which forces the
        // first build of each callback.
        Object obj4 = y0.l_2.Empty;
        Object obj5 = this.$onSelect;
        Object obj6 = this.$settings;
        BridgeModel bridgeModel = this.$strings;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                SingleChoiceSegmentedButtonRowScope SingleChoiceSegmentedButtonRow = (SingleChoiceSegmentedButtonRowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow, "$this$SingleChoiceSegmentedButtonRow");
                // When the caller passed no information about the receiver (bits 1 to 3 clear),
                // the receiver's change is tested here, adding 4 if it changed and 2 if not.
                if ((intValue & 14) == 0) {
                    intValue |= composer.changed(SingleChoiceSegmentedButtonRow) ? 4 : 2;
                }
                // For example, an incoming 16 with an unchanged receiver becomes 18, and 18 & 91
                // is 18, so the row is skipped when the composer allows it. A changed receiver
                // gives 20, 20 & 91 is 16, and the buttons are emitted again.
                if ((intValue & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Entries come in declaration order, and each position and the entry count go
                    // to SegmentedButtonDefaults.c, so reordering the enum reorders the buttons.
                    kotlin.enums.EnumEntries enumEntries = MotionMode.$ENTRIES;
                    Iterator it = enumEntries.iterator();
                    int i6 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i7 = i6 + 1;
                        // The running index can only go negative by wrapping past Int.MAX_VALUE,
                        // and in that case this throws instead of continuing.
                        if (i6 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final MotionMode motionMode = (MotionMode) next;
                        // True only for the entry that is identical to settings.motionMode, so at
                        // most one button in the row is selected.
                        boolean z5 = ((CameraSettings) obj6).motionMode == motionMode;
                        // The remember lookup sits in its own group with a fixed key, closed by
                        // end(false) before the button is emitted, so each iteration's stored
                        // callback stays in its own group.
                        composer.startReplaceableGroup(22878518);
                        final Function1 onSelect = (Function1) obj5;
                        // The bitwise OR evaluates both changed calls on every pass, so the
                        // composer sees the same sequence of checks each time.
                        boolean changed = composer.changed(onSelect) | composer.changed(motionMode);
                        Object rememberedValue = composer.rememberedValue();
                        // Builds a new callback only when onSelect or the entry differs from the
                        // last pass, or when nothing is stored yet; otherwise the stored instance
                        // is reused.
                        if (changed || rememberedValue == obj4) {
                            // Variant 6 paired with the current MotionMode; the other rows use 9,
                            // 10, 11 and 12 with their own entry.
                            rememberedValue = new SelectionCallback(onSelect, 6, motionMode);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 provider = (Function0) rememberedValue;
                        composer.end(false);
                        SegmentedButtonDefaults segmentedButtonDefaults = SegmentedButtonDefaults.INSTANCE;
                        // The receiver bits (intValue & 14) are forwarded as the button's change
                        // flags, and the label lambda is built from the entry and the strings
                        // under a fixed key.
                        n1_2.SegmentedButton(SingleChoiceSegmentedButtonRow, z5, provider, SegmentedButtonDefaults.c(i6, enumEntries.size(), composer), null, false, null, null, null, null, G0.i_2.b(composer, 661294396, new ViewerContentLambda(motionMode, 1, bridgeModel)), composer, intValue & 14, 6);
                        i6 = i7;
                    }
                }
                return unit;
            case 1:
                SingleChoiceSegmentedButtonRowScope SingleChoiceSegmentedButtonRow2 = (SingleChoiceSegmentedButtonRowScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow2, "$this$SingleChoiceSegmentedButtonRow");
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer2.changed(SingleChoiceSegmentedButtonRow2) ? 4 : 2;
                }
                if ((intValue2 & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same steps as case 0, over the Segment entries, compared with
                    // settings.segment and wrapped in SelectionCallback variant 9 under its own
                    // group key.
                    kotlin.enums.EnumEntries enumEntries2 = Segment.$ENTRIES;
                    Iterator it2 = enumEntries2.iterator();
                    int i9 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i10 = i9 + 1;
                        if (i9 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final Segment segment = (Segment) next2;
                        boolean z6 = ((CameraSettings) obj6).segment == segment;
                        composer2.startReplaceableGroup(22746579);
                        final Function1 onSelect2 = (Function1) obj5;
                        boolean changed2 = composer2.changed(onSelect2) | composer2.changed(segment);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == obj4) {
                            rememberedValue2 = new SelectionCallback(onSelect2, 9, segment);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 provider2 = (Function0) rememberedValue2;
                        composer2.end(false);
                        SegmentedButtonDefaults segmentedButtonDefaults2 = SegmentedButtonDefaults.INSTANCE;
                        n1_2.SegmentedButton(SingleChoiceSegmentedButtonRow2, z6, provider2, SegmentedButtonDefaults.c(i9, enumEntries2.size(), composer2), null, false, null, null, null, null, G0.i_2.b(composer2, -2100038393, new ViewerContentLambda(bridgeModel, 3, segment)), composer2, intValue2 & 14, 6);
                        i9 = i10;
                    }
                }
                return unit;
            case 2:
                SingleChoiceSegmentedButtonRowScope SingleChoiceSegmentedButtonRow3 = (SingleChoiceSegmentedButtonRowScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow3, "$this$SingleChoiceSegmentedButtonRow");
                if ((intValue3 & 14) == 0) {
                    intValue3 |= composer3.changed(SingleChoiceSegmentedButtonRow3) ? 4 : i5;
                }
                if ((intValue3 & 91) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Same steps as case 0, over the Quality entries, compared with
                    // settings.quality and using SelectionCallback variant 10.
                    kotlin.enums.EnumEntries enumEntries3 = Quality.$ENTRIES;
                    Iterator it3 = enumEntries3.iterator();
                    int i12 = 0;
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        int i13 = i12 + 1;
                        if (i12 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final Quality quality = (Quality) next3;
                        boolean z7 = ((CameraSettings) obj6).quality == quality;
                        composer3.startReplaceableGroup(22768307);
                        final Function1 onSelect3 = (Function1) obj5;
                        boolean changed3 = composer3.changed(onSelect3) | composer3.changed(quality);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (changed3 || rememberedValue3 == obj4) {
                            rememberedValue3 = new SelectionCallback(onSelect3, 10, quality);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Function0 provider3 = (Function0) rememberedValue3;
                        composer3.end(false);
                        SegmentedButtonDefaults segmentedButtonDefaults3 = SegmentedButtonDefaults.INSTANCE;
                        n1_2.SegmentedButton(SingleChoiceSegmentedButtonRow3, z7, provider3, SegmentedButtonDefaults.c(i12, enumEntries3.size(), composer3), null, false, null, null, null, null, G0.i_2.b(composer3, 1340032843, new ViewerContentLambda(quality, 4, bridgeModel)), composer3, intValue3 & 14, 6);
                        i12 = i13;
                    }
                }
                return unit;
            case 3:
                SingleChoiceSegmentedButtonRowScope SingleChoiceSegmentedButtonRow4 = (SingleChoiceSegmentedButtonRowScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow4, "$this$SingleChoiceSegmentedButtonRow");
                if ((intValue4 & 14) == 0) {
                    intValue4 |= composer4.changed(SingleChoiceSegmentedButtonRow4) ? 4 : 2;
                }
                if ((intValue4 & 91) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Same steps as case 0, over the BitrateSpec entries, using SelectionCallback
                    // variant 11.
                    kotlin.enums.EnumEntries enumEntries4 = BitrateSpec.$ENTRIES;
                    Iterator it4 = enumEntries4.iterator();
                    int i15 = 0;
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        int i16 = i15 + 1;
                        if (i15 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final BitrateSpec bitrateSpec = (BitrateSpec) next4;
                        // Selection in this row is decided by the fps field of CameraSettings.
                        boolean z8 = ((CameraSettings) obj6).fps == bitrateSpec;
                        composer4.startReplaceableGroup(22793839);
                        final Function1 onSelect4 = (Function1) obj5;
                        boolean changed4 = composer4.changed(onSelect4) | composer4.changed(bitrateSpec);
                        Object rememberedValue4 = composer4.rememberedValue();
                        if (changed4 || rememberedValue4 == obj4) {
                            rememberedValue4 = new SelectionCallback(onSelect4, 11, bitrateSpec);
                            composer4.updateRememberedValue(rememberedValue4);
                        }
                        Function0 provider4 = (Function0) rememberedValue4;
                        composer4.end(false);
                        SegmentedButtonDefaults segmentedButtonDefaults4 = SegmentedButtonDefaults.INSTANCE;
                        n1_2.SegmentedButton(SingleChoiceSegmentedButtonRow4, z8, provider4, SegmentedButtonDefaults.c(i15, enumEntries4.size(), composer4), null, false, null, null, null, null, G0.i_2.b(composer4, -392347840, new ViewerContentLambda(bridgeModel, 5, bitrateSpec)), composer4, intValue4 & 14, 6);
                        i15 = i16;
                    }
                }
                return unit;
            case 4:
                SingleChoiceSegmentedButtonRowScope SingleChoiceSegmentedButtonRow5 = (SingleChoiceSegmentedButtonRowScope) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow5, "$this$SingleChoiceSegmentedButtonRow");
                if ((intValue5 & 14) == 0) {
                    intValue5 |= composer5.changed(SingleChoiceSegmentedButtonRow5) ? 4 : i5;
                }
                if ((intValue5 & 91) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same steps as case 0, over the BitrateMode entries, compared with
                    // settings.bitrateMode and using SelectionCallback variant 12.
                    kotlin.enums.EnumEntries enumEntries5 = BitrateMode.$ENTRIES;
                    Iterator it5 = enumEntries5.iterator();
                    int i18 = 0;
                    while (it5.hasNext()) {
                        Object next5 = it5.next();
                        int i19 = i18 + 1;
                        if (i18 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final BitrateMode bitrateMode = (BitrateMode) next5;
                        boolean z9 = ((CameraSettings) obj6).bitrateMode == bitrateMode;
                        composer5.startReplaceableGroup(22815543);
                        final Function1 onSelect5 = (Function1) obj5;
                        boolean changed5 = composer5.changed(onSelect5) | composer5.changed(bitrateMode);
                        Object rememberedValue5 = composer5.rememberedValue();
                        if (changed5 || rememberedValue5 == obj4) {
                            rememberedValue5 = new SelectionCallback(onSelect5, 12, bitrateMode);
                            composer5.updateRememberedValue(rememberedValue5);
                        }
                        Function0 provider5 = (Function0) rememberedValue5;
                        composer5.end(false);
                        SegmentedButtonDefaults segmentedButtonDefaults5 = SegmentedButtonDefaults.INSTANCE;
                        n1_2.SegmentedButton(SingleChoiceSegmentedButtonRow5, z9, provider5, SegmentedButtonDefaults.c(i18, enumEntries5.size(), composer5), null, false, null, null, null, null, G0.i_2.b(composer5, 719176549, new app.viewer.compose.ViewerContentLambda(bitrateMode, 6, bridgeModel)), composer5, intValue5 & 14, 6);
                        i18 = i19;
                    }
                }
                return unit;
            // Every variant other than 0 to 4 reaches this menu branch, which does no receiver
            // check and uses the plain 81/16 skip test.
            default:
                ColumnScope DropdownMenu = (ColumnScope) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                if ((intValue6 & 81) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The first item pairs ToolbarContent variant 10 with ResetAction variant 2,
                    // which closes the menu and switches to AppMode.CAMERA.
                    Q_2.d(G0.i_2.b(composer6, -1298392120, new ToolbarContent(bridgeModel, 10)), new ResetAction((CameraViewModel) obj6, (MutableState) obj5, 2), null, null, null, false, null, null, null, composer6, 6);
                    // The second item pairs ToolbarContent variant 11 with ResetAction variant 3,
                    // which falls to ResetAction's default branch, closes the menu and unpairs the
                    // bridge.
                    Q_2.d(G0.i_2.b(composer6, 24434353, new ToolbarContent(bridgeModel, 11)), new ResetAction((CameraViewModel) obj6, (MutableState) obj5, 3), null, null, null, false, null, null, null, composer6, 6);
                }
                return unit;
        }
    }
}
