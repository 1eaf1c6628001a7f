/*
 * Supplies twelve composable bodies for the settings screen, one chosen per instance by index:
 * most draw a single BridgeModel string as text, while indexes 3, 5, 8 and 9 draw an icon with a
 * BridgeModel string passed beside it. Each invocation receives a Composer and an integer of
 * changed flags, and it skips the whole body when those flags masked with 11 equal 2 and the
 * composer reports skipping. The four icons are built on first use and cached in static fields on
 * other classes, so later invocations and other instances reuse the same vector.
 */
package app.bridge.settings;

import C.j0_2;

import Q0.G_2;
import Q0.q_2;

import U0.ImageVector;
import U0.d_2;
import U0.i_2;
import U0.m_2;
import U0.s_2;

import app.dispatch.SetFactory;

import app.guard.Preconditions;

import app.icons.SettingsIcons;

import app.numbers.Numbers;

import app.strings.BridgeModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import w0.b0_2;
import w0.s2_2;

import y0.Composer;

/**
 * Composable content lambdas for the screen, selected by {@code index}.
 * Each one skips when the composer reports that nothing changed.
 */
public final class ToolbarContent extends Lambda implements Function2 {

    /**
     * Picks the body in invoke: values 0 to 10 select their own case, and any other value,
     * negatives included, falls to the default branch, which shows unpairMenuLabel.
     */
    public final int index;
    /**
     * Source of every label and icon string drawn here; invoke copies it into a local before
     * switching.
     */
    public final BridgeModel strings;

    /**
     * The arity of 2 passed to Lambda matches invoke's two arguments, the Composer and the changed
     * flags.
     */
    public ToolbarContent(BridgeModel strings, int index) {
        super(2);
        this.index = index;
        this.strings = strings;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException; every branch returns Unit, whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BridgeModel bridgeModel = this.strings;
        switch (this.index) {
            case 0:
                Composer composer = (Composer)obj;
                // Worked case: flags 2 give 2 & 11 = 2, so a skipping composer jumps to the group
                // end and draws nothing; flags 3 give 3 and always draw, even while skipping.
                if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the first argument and the composer vary between the text cases; the
                    // remaining nulls, zeros and the final 131070 are the same in every text call.
                    s2_2.b(bridgeModel.hostLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    s2_2.b(bridgeModel.portLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    s2_2.b(bridgeModel.pinLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Null on the first use only; this branch builds the vector and stores it back
                    // at the end, so the path commands run at most once while the field stays set.
                    ImageVector icon = SettingsIcons.settings;
                    if (icon == null) {
                        // The name string and false go to the builder; the back arrow case passes
                        // true here instead.
                        d_2 builder = new d_2("Filled.Settings", false);
                        int defaultType = U0.y.a;
                        G_2 fill = new G_2(q_2.b);
                        // Nodes reach path.Y both through the builder calls and through direct
                        // adds, and path.Y is what gets handed to the builder with the fill once
                        // the outline is done.
                        j0_2 path = new j0_2(1);
                        // The outer outline starts at 19.14, 12.94, and the same pair appears
                        // again just before the first close.
                        path.r(19.14f, 12.94f);
                        path.j(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.j(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.q(2.03f, -1.58f);
                        path.j(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.q(-1.92f, -3.32f);
                        path.j(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.q(-2.39f, 0.96f);
                        path.j(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.p(14.4f, 2.81f);
                        path.j(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.o(-3.84f);
                        path.j(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.p(9.25f, 5.35f);
                        // Direct adds land in path.Y at this point in the sequence, so they must
                        // stay between their neighbouring calls; moving one would reorder the
                        // outline.
                        path.Y.add(new i_2(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f));
                        path.p(5.24f, 5.33f);
                        path.j(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.p(2.74f, 8.87f);
                        path.Y.add(new i_2(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        path.q(2.03f, 1.58f);
                        path.Y.add(new i_2(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        path.s(0.02f, 0.64f, 0.07f, 0.94f);
                        path.q(-2.03f, 1.58f);
                        path.j(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.q(1.92f, 3.32f);
                        path.j(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.q(2.39f, -0.96f);
                        path.j(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.q(0.36f, 2.54f);
                        path.j(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.o(3.84f);
                        path.j(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.q(0.36f, -2.54f);
                        path.j(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.q(2.39f, 0.96f);
                        path.j(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.q(1.92f, -3.32f);
                        path.j(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.p(19.14f, 12.94f);
                        path.h();
                        // The second subpath starts at 12, 15.6 and ends, through the direct add
                        // before the close, at that same point.
                        path.r(12.0f, 15.6f);
                        path.j(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.s(1.62f, -3.6f, 3.6f, -3.6f);
                        path.s(3.6f, 1.62f, 3.6f, 3.6f);
                        // The last quarter of the inner circle, a reflective curve back to its
                        // start, is added straight to the node list.
                        path.Y.add(new m_2(13.98f, 15.6f, 12.0f, 15.6f));
                        path.h();
                        // The finished node list and the fill are attached to the builder before
                        // b() produces the ImageVector.
                        d_2.a(builder, path.Y, fill);
                        icon = builder.b();
                        // Caching here is what lets the null check above skip the rebuild on every
                        // later call.
                        SettingsIcons.settings = icon;
                    }
                    // Unlike the other three icon cases, which pass 0L, 0 and 12, this call passes
                    // q_2.c, 3072 and 4 along with the settings icon and settingsLabel.
                    b0_2.a(icon, bridgeModel.settingsLabel, null, q_2.c, composer4, 3072, 4);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same text call as cases 0 to 2, showing cameraNameLabel.
                    s2_2.b(bridgeModel.cameraNameLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The back arrow is cached in Numbers.backArrow, and the same build-once rule
                    // applies as for the settings icon.
                    ImageVector icon2 = Numbers.backArrow;
                    if (icon2 == null) {
                        // The only icon whose builder receives true as the second argument.
                        d_2 builder2 = new d_2("AutoMirrored.Filled.ArrowBack", true);
                        int defaultType2 = U0.y.a;
                        G_2 fill2 = new G_2(q_2.b);
                        j0_2 path2 = new j0_2(1);
                        path2.r(20.0f, 11.0f);
                        path2.n(7.83f);
                        path2.q(5.59f, -5.59f);
                        path2.p(12.0f, 4.0f);
                        path2.q(-8.0f, 8.0f);
                        path2.q(8.0f, 8.0f);
                        path2.q(1.41f, -1.41f);
                        path2.p(7.83f, 13.0f);
                        path2.n(20.0f);
                        path2.u(-2.0f);
                        path2.h();
                        d_2.a(builder2, path2.Y, fill2);
                        icon2 = builder2.b();
                        Numbers.backArrow = icon2;
                    }
                    // backLabel goes with the arrow, using the same trailing 0L, 0 and 12 as the
                    // refresh and swap icons.
                    b0_2.a(icon2, bridgeModel.backLabel, null, 0L, composer6, 0, 12);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Text for noCamerasHint.
                    s2_2.b(bridgeModel.noCamerasHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Text for loadFailedText.
                    s2_2.b(bridgeModel.loadFailedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Refresh icon cache, held in SetFactory.refreshIcon and built only while that
                    // field is null.
                    ImageVector icon3 = SetFactory.refreshIcon;
                    if (icon3 == null) {
                        d_2 builder3 = new d_2("Filled.Refresh", false);
                        int defaultType3 = U0.y.a;
                        G_2 fill3 = new G_2(q_2.b);
                        j0_2 path3 = new j0_2(1);
                        path3.r(17.65f, 6.35f);
                        // This direct add comes right after the start point, before the first
                        // builder call.
                        path3.Y.add(new i_2(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f));
                        path3.j(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        path3.s(3.57f, 8.0f, 7.99f, 8.0f);
                        path3.j(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        path3.o(-2.08f);
                        path3.j(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        path3.j(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        path3.s(2.69f, -6.0f, 6.0f, -6.0f);
                        path3.j(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        path3.p(13.0f, 11.0f);
                        path3.o(7.0f);
                        // The vertical line up to the top edge sits between the horizontal line to
                        // 7 and the arrow head's relative line, which starts from its end.
                        path3.Y.add(new s_2(4.0f));
                        path3.q(-2.35f, 2.35f);
                        path3.h();
                        d_2.a(builder3, path3.Y, fill3);
                        icon3 = builder3.b();
                        // Stored so later calls reuse the refresh vector.
                        SetFactory.refreshIcon = icon3;
                    }
                    // refreshLabel goes with the refresh icon.
                    b0_2.a(icon3, bridgeModel.refreshLabel, null, 0L, composer9, 0, 12);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Swap icon cache, held in Preconditions.swapIcon.
                    ImageVector icon4 = Preconditions.swapIcon;
                    if (icon4 == null) {
                        d_2 builder4 = new d_2("Filled.SwapHoriz", false);
                        int defaultType4 = U0.y.a;
                        G_2 fill4 = new G_2(q_2.b);
                        j0_2 path4 = new j0_2(1);
                        // Two closed subpaths, one starting at 6.99, 11 and one at 21, 9, make up
                        // this icon; the second returns to 21, 9 before it closes.
                        path4.r(6.99f, 11.0f);
                        path4.p(3.0f, 15.0f);
                        path4.q(3.99f, 4.0f);
                        path4.u(-3.0f);
                        path4.n(14.0f);
                        path4.u(-2.0f);
                        path4.n(6.99f);
                        path4.u(-3.0f);
                        path4.h();
                        path4.r(21.0f, 9.0f);
                        path4.q(-3.99f, -4.0f);
                        path4.u(3.0f);
                        path4.n(10.0f);
                        path4.u(2.0f);
                        path4.o(7.01f);
                        path4.u(3.0f);
                        path4.p(21.0f, 9.0f);
                        path4.h();
                        d_2.a(builder4, path4.Y, fill4);
                        icon4 = builder4.b();
                        Preconditions.swapIcon = icon4;
                    }
                    // switchModeLabel goes with the swap icon here and is also drawn as plain text
                    // by case 10.
                    b0_2.a(icon4, bridgeModel.switchModeLabel, null, 0L, composer10, 0, 12);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Case 10 draws switchModeLabel as text, while case 9 uses the same string as the
                    // swap icon's description.
                    s2_2.b(bridgeModel.switchModeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return unit;
            // Catches every index outside 0 to 10, so an unexpected index still draws a label
            // instead of failing.
            default:
                Composer composer12 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Text for unpairMenuLabel.
                    s2_2.b(bridgeModel.unpairMenuLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return unit;
        }
    }
}
