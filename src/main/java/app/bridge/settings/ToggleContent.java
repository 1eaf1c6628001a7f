package app.bridge.settings;

import y0.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes ToggleButton with the captured flag.
 */
public final class ToggleContent extends Lambda implements Function2 {
    public final boolean $showSettings;
    public final int $updateChanged;

    public ToggleContent(int i5, boolean z5) {
        super(2);
        this.$showSettings = z5;
        this.$updateChanged = i5;
    }

    @Override // s4.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Bit 0 forces recomposition on restart; the incoming mask is ignored.
        CameraScreenKt.ShowOverlay(this.$showSettings, composer, y0.p_2.updateChangedFlags(this.$updateChanged | 1));
        return Unit.INSTANCE;
    }
}
