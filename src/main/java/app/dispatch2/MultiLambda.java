/*
 * Runs one of 23 unrelated one-argument bodies chosen by kind. Each body reads its captured values
 * from first, second and third through casts that must match what the constructor stored. The
 * bodies cover drawing an embedded view, keyed registration, coroutine error reporting,
 * drag-and-drop acceptance, proxy token rotation, a saved Wi-Fi keep-alive switch, a player view,
 * list content, layer and origin values, scroll checks, child placement, text field updates and
 * drawing, and an animation launch.
 */
package app.dispatch2;

import A.N_2;

import D4.C_2;
import D4.d0_2;
import D4.z_2;

import app.camera.CameraRegistrar;
import app.camera.ProxyTokenState;
import app.camera.TokenGenerator;

import app.bridge.settings.ViewerState;

import app.keepalive.WifiKeepAlive;
import app.strings.BridgeModel;
import app.camera2.CameraItemContent;

import Q0.H_2;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import c1.O_2;

import e1.b0_2;

import f0.B_2;

import f1.p0_2;

import f4.Unit;

import i0.m0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import k0.M_2;
import k0.P_2;
import k0.Q_2;
import k0.T_2;

import app.compose.w_2;

import q0.r0_2;
import q0.s0_2;

import t4.Intrinsics;

import w0.H0_2;
import w0.u1_2;

import y0.I0_2;
import y0.S_2;

public final class MultiLambda extends t4.i_2 implements s4.c_2 {
    /**
     * Selects the body in c(); any value above 21 falls to the default animation branch.
     */
    public final int kind;
    /**
     * The slot types are fixed only by the casts in c(), so a value that does not fit its kind
     * fails with ClassCastException on the first call, not at construction.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Kind 0 draw callback; the view goes into second and the layout node into third, not in
     * parameter order.
     */
    public MultiLambda(v_2 holder, androidx.compose.ui.node.a_2 layoutNode, v_2 view) {
        super(1);
        this.kind = 0;
        this.first = holder;
        this.third = layoutNode;
        this.second = view;
    }

    /**
     * Used for every other kind; the caller must supply slot values that match that kind's casts.
     */
    public MultiLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 16 placement callback: the item list, the item to place last (null places none last),
     * and a state read after placing.
     */
    public MultiLambda(ArrayList items, l0.r_2 lastItem, boolean b, S_2 state) {
        super(1);
        this.kind = 16;
        this.first = items;
        this.second = lastItem;
        this.third = state;
    }

    @Override
    public final Object c(Object v) {
        switch (kind) {
            case 0: {
                Q0.o_2 canvas = ((S0.d_2) v).V().w();
                m_2 holder = (m_2) this.first;
                // A gone view is skipped and u0 is left untouched; otherwise u0 is true only for
                // the span of the draw call.
                if (holder.getView().getVisibility() != View.GONE) {
                    holder.u0 = true;
                    // The owner comes from the layout node; drawing happens only when it is an
                    // f1.v_2, otherwise u0 is just set and cleared.
                    b0_2 owner = ((androidx.compose.ui.node.a_2) this.third).f0;
                    f1.v_2 androidOwner;
                    if (owner instanceof f1.v_2) {
                        androidOwner = (f1.v_2) owner;
                    } else {
                        androidOwner = null;
                    }
                    if (androidOwner != null) {
                        Canvas nativeCanvas = Q0.d_2.a(canvas);
                        // getClass() forces a null check on the views handler, which throws
                        // NullPointerException if it is absent, before the second view draws onto
                        // the native canvas.
                        androidOwner.getAndroidViewsHandler$ui_release().getClass();
                        ((m_2) this.second).draw(nativeCanvas);
                    }
                    holder.u0 = false;
                }
                return Unit.a;
            }
            case 1: {
                // Keys must be unique in b, and a repeat throws IllegalArgumentException. Any
                // value held for the key in a is removed before third is stored in b, and the
                // returned H0.h ties entry, registry and key together.
                H0.i_2 registry = (H0.i_2) this.first;
                Map entries = registry.b;
                Object key = this.second;
                if (entries.containsKey(key)) {
                    throw new IllegalArgumentException("Key " + key + " was used multiple times ");
                }
                registry.a.remove(key);
                H0.g_2 entry = (H0.g_2) this.third;
                registry.b.put(key, entry);
                return new H0.h(entry, registry, key);
            }
            case 2: {
                // A non-null result of I4.a_2.a on the captured callback and value is reported to
                // the coroutine exception handler of the captured context.
                D4.r_2 error = I4.a_2.a((s4.c_2) this.first, this.second, null);
                if (error != null) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((kotlin.coroutines.CoroutineContext) this.third, error);
                }
                return Unit.a;
            }
            case 3: {
                M0.c_2 target = (M0.c_2) v;
                kotlin.jvm.internal.Ref.BooleanRef accepted = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                // The shared flag accumulates with OR, so once any target starts it stays true:
                // false, then true, then false leaves true. Every call returns TRUE whatever the
                // answer.
                boolean previous = accepted.element;
                boolean started = target.D0((N_2) this.second);
                // A target that accepts the event in second is added to the drag-and-drop manager
                // reached from the owner of third.
                if (started) {
                    ((p0_2) ((f1.v_2) e1.f_2.C((M0.c_2) this.third)).getDragAndDropManager()).b.add(target);
                }
                accepted.element = previous | started;
                return Boolean.TRUE;
            }
            case 4: {
                ProxyTokenState state = (ProxyTokenState) v;
                // The response body comes from a shared reference; a null body is parsed as an
                // empty string.
                String body = (String) ((kotlin.jvm.internal.Ref.ObjectRef) this.second).element;
                R4.c_2 json = new R4.r_2(((CameraRegistrar) this.third).getJson());
                Object parsed;
                try {
                    R4.l_2 element = (R4.l_2) json.a(body == null ? "" : body, R4.p_2.a);
                    if (element instanceof R4.y) {
                        parsed = (R4.y) element;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable throwable) {
                    // A parse failure is caught and wrapped, and that wrapper becomes null below,
                    // as does any element that is not an R4.y, so rotate stays false.
                    parsed = f4.a_2.b(throwable);
                }
                R4.y responseBody = (R4.y) (parsed instanceof f4.k_2 ? null : parsed);
                boolean rotate = false;
                if (responseBody != null) {
                    // rotate is true only when proxyTokenRotate is a primitive whose value is
                    // true; a missing key or a non-primitive leaves it false.
                    Object flag = responseBody.get("proxyTokenRotate");
                    R4.D_2 primitive;
                    if (flag instanceof R4.D_2) {
                        primitive = (R4.D_2) flag;
                    } else {
                        primitive = null;
                    }
                    if (primitive != null) {
                        rotate = Intrinsics.a(R4.m_2.b(primitive), Boolean.TRUE);
                    }
                }
                String sent = (String) this.first;
                String pending = state.next;
                // the pending token was the one just sent, so it becomes the current one
                if (pending != null && sent.equals(pending)) {
                    state = new ProxyTokenState(2, pending, null);
                }
                // A new next token is made only when rotation was asked for and none is pending.
                // Example: version 1, current A, next B, B sent, rotate true gives version 2,
                // current B, next null, then next C from generateToken. If A had been sent
                // instead, B stays pending and nothing is generated.
                if (rotate && state.next == null) {
                    String nextToken = TokenGenerator.generateToken();
                    String currentToken = state.current;
                    state = new ProxyTokenState(state.version, currentToken, nextToken);
                }
                return state;
            }
            case 5: {
                Boolean enabledValue = (Boolean) v;
                boolean enabled = enabledValue;
                ((S_2) this.second).setValue(enabledValue);
                Context context = (Context) this.first;
                context.getApplicationContext().getSharedPreferences("lanmevia_device_prefs", 0).edit()
                        .putBoolean("wifi_keep_alive_enabled", enabled).apply();
                // The keep-alive is started or stopped only while the state in third is true;
                // otherwise only the saved flag changes.
                if ((Boolean) ((S_2) this.third).getValue()) {
                    WifiKeepAlive keepAlive = WifiKeepAlive.INSTANCE;
                    if (enabled) {
                        keepAlive.start(context);
                    } else {
                        keepAlive.stop();
                    }
                }
                return Unit.a;
            }
            case 6: {
                Context context = (Context) v;
                // The strings go in as third, second, first, the reverse of slot order, so callers
                // must store them to match.
                return app.player.SegmentPlayerKt.newPlayerView(context, (String) this.third, (String) this.second, (String) this.first);
            }
            case 7: {
                l0.f_2 listScope = (l0.f_2) v;
                // The camera list is read once here, and size, both C1.n_2 instances (kinds 4 and
                // 5) and the item content all use this same list, so count and per-item lookups
                // stay consistent.
                List items = ((ViewerState) ((I0_2) this.first).getValue()).cameras;
                int size = items.size();
                C1.n_2 keyFactory = new C1.n_2(4, items);
                C1.n_2 contentTypeFactory = new C1.n_2(5, items);
                CameraItemContent itemContent = new CameraItemContent(items, (BridgeModel) this.second, (s4.c_2) this.third);
                listScope.a(size, keyFactory, contentTypeFactory, new G0.d_2(-632812321, itemContent, true));
                return Unit.a;
            }
            case 8: {
                Q0.C_2 layerScope = (Q0.C_2) v;
                I0_2 alpha = (I0_2) this.first;
                // Each state is optional: a null alpha or scale state gives 1.0, and a null origin
                // state gives H_2.b. The scale value goes through both c and e.
                layerScope.b(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1.0F);
                I0_2 scale = (I0_2) this.second;
                layerScope.c(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                layerScope.e(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                I0_2 transformOrigin = (I0_2) this.third;
                layerScope.f(transformOrigin != null ? ((H_2) transformOrigin.getValue()).a : H_2.b);
                return Unit.a;
            }
            case 9: {
                // Ordinal 0 prefers the enter scale's origin and falls back to the exit one,
                // ordinal 2 prefers exit then enter, and ordinal 1 uses first. Any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = ((f0.k_2) v).ordinal();
                H_2 origin = null;
                f0.s_2 enter = (f0.s_2) this.second;
                f0.t_2 exit = (f0.t_2) this.third;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        f0.y exitScale = exit.a.b;
                        if (exitScale != null) {
                            origin = new H_2(exitScale.b);
                        } else {
                            f0.y enterScale = enter.a.b;
                            if (enterScale != null) {
                                origin = new H_2(enterScale.b);
                            }
                        }
                    } else {
                        origin = (H_2) this.first;
                    }
                } else {
                    f0.y enterScale = enter.a.b;
                    if (enterScale != null) {
                        origin = new H_2(enterScale.b);
                    } else {
                        f0.y exitScale = exit.a.b;
                        if (exitScale != null) {
                            origin = new H_2(exitScale.b);
                        }
                    }
                }
                // With no scale on either side, or a null first for ordinal 1, the result is a
                // fresh H_2 around H_2.b.
                long packed = origin != null ? origin.a : H_2.b;
                return new H_2(packed);
            }
            case 10: {
                float delta = ((Number) v).floatValue();
                float sign;
                if (((i0.p_2) this.first).m0) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float requested = sign * delta;
                float consumed = ((m0_2) this.second).a(requested) * sign;
                // Example: delta 10 with m0 false gives sign -1 and a request of -10. If a()
                // returns -6, consumed is 6, which is below 10, so the job in third is cancelled.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")";
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    ((d0_2) this.third).e(cancellation);
                }
                return Unit.a;
            }
            case 11: {
                c1.N_2 placementScope = (c1.N_2) v;
                M_2 node = (M_2) this.first;
                boolean rtlAware = node.m0;
                O_2 placeable = (O_2) this.second;
                y1.b_2 density = (c1.H_2) this.third;
                // Both k0 and l0 pass through the density's g, and m0 selects the g placement call
                // over d.
                if (rtlAware) {
                    c1.N_2.g(placementScope, placeable, density.g(node.k0), density.g(node.l0));
                } else {
                    c1.N_2.d(placementScope, placeable, density.g(node.k0), density.g(node.l0));
                }
                return Unit.a;
            }
            case 12: {
                c1.N_2 placementScope = (c1.N_2) v;
                k0.N_2 node = (k0.N_2) this.first;
                // The packed offset splits into its high and low 32 bits as the two coordinates,
                // so 0x0000000A00000014 gives 10 and 20. l0 selects the h placement call over j.
                long offset = ((y1.i_2) node.k0.c((c1.H_2) this.second)).a;
                if (node.l0) {
                    c1.N_2.h(placementScope, (O_2) this.third, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    c1.N_2.j(placementScope, (O_2) this.third, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return Unit.a;
            }
            case 13: {
                c1.N_2 placementScope = (c1.N_2) v;
                k0.O_2 node = (k0.O_2) this.first;
                boolean rtlAware = node.o0;
                O_2 placeable = (O_2) this.second;
                y1.b_2 density = (c1.H_2) this.third;
                // Same shape as kind 11 but for a k0.O_2 node, whose o0 flag chooses between the g
                // and d placement calls.
                if (rtlAware) {
                    c1.N_2.g(placementScope, placeable, density.g(node.k0), density.g(node.l0));
                } else {
                    c1.N_2.d(placementScope, placeable, density.g(node.k0), density.g(node.l0));
                }
                return Unit.a;
            }
            case 14: {
                c1.N_2 placementScope = (c1.N_2) v;
                Q_2 node = (Q_2) this.third;
                P_2 padding = node.k0;
                c1.H_2 measureScope = (c1.H_2) this.second;
                // The left value depends on the layout direction through a(), while the top reads
                // b directly; both go through g before the placeable from first is placed.
                int left = measureScope.g(padding.a(measureScope.getLayoutDirection()));
                int top = measureScope.g(node.k0.b);
                c1.N_2.d(placementScope, (O_2) this.first, left, top);
                return Unit.a;
            }
            case 15: {
                c1.N_2 placementScope = (c1.N_2) v;
                y1.l_2 layoutDirection = ((c1.H_2) this.third).getLayoutDirection();
                W.e_2 measurePolicy = (W.e_2) this.first;
                d0.g_2 measureResult = (d0.g_2) this.second;
                // Places children from b up to but not including c. The arrays c0 and b0 are
                // indexed absolutely, while the positions array d is indexed from b: with b at 2,
                // index 3 reads d[1].
                for (int index = measureResult.b; index < measureResult.c; index++) {
                    O_2 placeable = ((O_2[]) measurePolicy.c0)[index];
                    Intrinsics.b(placeable);
                    Object parentData = ((c1.E_2) ((List) measurePolicy.b0).get(index)).r();
                    T_2 childData;
                    if (parentData instanceof T_2) {
                        childData = (T_2) parentData;
                    } else {
                        childData = null;
                    }
                    c5.l_2 alignment;
                    // A child's own alignment from its T_2 parent data wins; without one, the
                    // policy's default a0 applies.
                    if (childData == null || (alignment = childData.c) == null) {
                        alignment = (c5.l_2) measurePolicy.a0;
                    }
                    // With orientation 1 the main position comes first, the cross size is Y and
                    // the alignment always uses Ltr. Otherwise the cross position comes first, the
                    // cross size is X and the real direction applies. The space passed to h is a
                    // minus the cross size.
                    int orientation = measurePolicy.X_3;
                    int crossSize = orientation == 1 ? placeable.Y : placeable.X;
                    int crossPosition = alignment.h(measureResult.a - crossSize,
                            orientation == 1 ? y1.l_2.Ltr : layoutDirection);
                    int start = measureResult.b;
                    int[] positions = measureResult.d;
                    if (orientation == 1) {
                        c1.N_2.d(placementScope, placeable, positions[index - start], crossPosition);
                    } else {
                        c1.N_2.d(placementScope, placeable, crossPosition, positions[index - start]);
                    }
                }
                return Unit.a;
            }
            case 16: {
                c1.N_2 placementScope = (c1.N_2) v;
                List items = (List) this.first;
                int size = items.size();
                l0.r_2 lastItem = (l0.r_2) this.second;
                // Comparison is by reference, so lastItem is skipped wherever it sits in the list
                // and is placed only once.
                for (int i = 0; i < size; i++) {
                    l0.r_2 item = (l0.r_2) items.get(i);
                    if (item != lastItem) {
                        item.b(placementScope);
                    }
                }
                // the excluded item is placed after all others
                if (lastItem != null) {
                    lastItem.b(placementScope);
                }
                ((S_2) this.third).getValue();
                return Unit.a;
            }
            case 17: {
                int index = ((Number) v).intValue();
                // The item provider is fetched from first on each call, so the bounds check uses
                // the current item count.
                l0.k_2 itemProvider = (l0.k_2) ((s4.a_2) this.first).b();
                // Valid indexes are 0 to count minus one: with 3 items, index 3 throws with a
                // message ending in out of bounds [0, 3).
                if (index < 0 || index >= itemProvider.c()) {
                    String message = B_2.i(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(itemProvider.c()).append(')').toString();
                    throw new IllegalArgumentException(message);
                }
                m0.B_2 scrollBlock = new m0.B_2((l0.c_2) this.third, index, null);
                // The scroll block for the state in third and this index goes to C_2.r with the
                // scope from second, and TRUE is returned after that call.
                C_2.r((z_2) this.second, null, null, scrollBlock, 3);
                return Boolean.TRUE;
            }
            case 18: {
                s1.s_2 value = (s1.s_2) v;
                ((S_2) this.second).setValue(value);
                S_2 lastText = (S_2) this.third;
                // Change is judged on the text alone, against the last text kept in third. The
                // full value still goes into second each time, so a selection-only change never
                // calls the callback in first.
                boolean changed = !Intrinsics.a((String) lastText.getValue(), value.a_3.a);
                m1.f_2 text = value.a_3;
                lastText.setValue(text.a);
                if (changed) {
                    ((s4.c_2) this.first).c(text.a);
                }
                return Unit.a;
            }
            case 19: {
                S0.d_2 drawScope = (S0.d_2) v;
                r0_2 state = (r0_2) this.first;
                s0_2 layoutResult = state.d();
                // With no layout result nothing is drawn.
                if (layoutResult != null) {
                    Q0.o_2 canvas = drawScope.V().w();
                    s1.s_2 value = (s1.s_2) this.second;
                    boolean collapsed = m1.x_2.b(value.b);
                    w_2 textLayout = layoutResult.a;
                    // A highlight is drawn only for a non-collapsed selection whose two ends, each
                    // mapped through third, still differ.
                    if (!collapsed) {
                        long selection = value.b;
                        int selectionStart = m1.x_2.e(selection);
                        s1.n_2 offsetMapping = (s1.n_2) this.third;
                        int start = offsetMapping.b(selectionStart);
                        int end = offsetMapping.b(m1.x_2.d(selection));
                        if (start != end) {
                            m1.j_2 paragraphs = textLayout.b;
                            B.c_2 annotated = paragraphs.a;
                            // Mapped ends must satisfy 0 <= start <= end <= text length, or
                            // IllegalArgumentException is thrown; with a 5-character text, an end
                            // of 6 fails.
                            if (start < 0 || start > end || end > ((m1.f_2) annotated.Y).a.length()) {
                                String message = A.s_2.k("Start(", start, ") or End(", end, ") is out of range [0..")
                                        .append(((m1.f_2) annotated.Y).a.length()).append("), or start > end!")
                                        .toString();
                                throw new IllegalArgumentException(message);
                            }
                            Q0.g_2 selectionPath;
                            if (start == end) {
                                selectionPath = Q0.A_2.f();
                            } else {
                                selectionPath = Q0.A_2.f();
                                G3.f_2.l(paragraphs.h_2, a.a_2.f(start, end), new k0.D_2(selectionPath, start, end, 2));
                            }
                            canvas.m(selectionPath, state.v);
                        }
                    }
                    long layoutSize = textLayout.c;
                    m1.j_2 paragraphs = textLayout.b;
                    // Overflow holds when the high half of the packed size is below d, the c flag
                    // is set, or the low half is below e.
                    boolean overflows = (int) (layoutSize >> 32) < paragraphs.d || paragraphs.c
                            || (int) (layoutSize & 0xffffffffL) < paragraphs.e;
                    m1.v_2 layoutInput = textLayout.a_3;
                    // clip overflowing text to the layout bounds
                    boolean clip = overflows && !v4.a_2.n(layoutInput.f, 3);
                    // When clipping, d() runs before the clip and b() runs in the finally block,
                    // so the pair stays balanced even if drawing throws.
                    if (clip) {
                        long clipSize = textLayout.c;
                        P0.d_2 bounds = v4.a_2.b(P0.c_2.b, y3.t_2.c((int) (clipSize >> 32), (int) (clipSize & 0xffffffffL)));
                        canvas.d();
                        Q0.o_2.o(canvas, bounds);
                    }
                    m1.t_2 style = layoutInput.b.a;
                    x1.j_2 styleDecoration = style.m;
                    x1.n_2 foreground = style.a;
                    x1.j_2 decoration = styleDecoration == null ? x1.j_2.b : styleDecoration;
                    Q0.D_2 styleShadow = style.n;
                    Q0.D_2 shadow = styleShadow == null ? Q0.D_2.d : styleShadow;
                    S0.e_2 styleDrawStyle = style.p;
                    S0.e_2 drawStyle = styleDrawStyle == null ? S0.g_2.a : styleDrawStyle;
                    try {
                        Q0.m_2 brush = foreground.b();
                        x1.m_2 unspecified = x1.m_2.a;
                        // A brush foreground draws with its c() alpha, or 1.0 when it is the
                        // unspecified value; otherwise the color from a() is used, falling back to
                        // Q0.q_2.b.
                        if (brush != null) {
                            float alpha = foreground != unspecified ? foreground.c() : 1.0F;
                            m1.j_2.b(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle);
                        } else {
                            long color = foreground != unspecified ? foreground.a() : Q0.q_2.b;
                            m1.j_2.a(textLayout.b, canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.b();
                        }
                    }
                }
                return Unit.a;
            }
            case 20: {
                List commands = (List) v;
                s1.w_2 session = (s1.w_2) ((kotlin.jvm.internal.Ref.ObjectRef) this.third).element;
                // The new value is computed by first from the commands, pushed to the session in
                // third when one exists, and only then handed to the callback in second.
                s1.s_2 newValue = ((G3.r_2) this.first).n(commands);
                if (session != null) {
                    session.a(null, newValue);
                }
                ((s4.c_2) this.second).c(newValue);
                return Unit.a;
            }
            case 21: {
                Q0.C_2 layerScope = (Q0.C_2) v;
                g0.b0_2 scaleAnimation = (g0.b0_2) this.second;
                // Like kind 8 but with no defaults, so every state must be present: e0 of second
                // feeds c and e, third feeds b, and first feeds f.
                layerScope.c(((Number) scaleAnimation.e0.getValue()).floatValue());
                layerScope.e(((Number) scaleAnimation.e0.getValue()).floatValue());
                layerScope.b(((Number) ((I0_2) this.third).getValue()).floatValue());
                layerScope.f(((H_2) ((S_2) this.first).getValue()).a);
                return Unit.a;
            }
            default: {
                // Every kind not matched above lands here. The animation toward the float argument
                // goes to C_2.r with the scope in first, and K registers an H0_2 built from the
                // state in second and the callback in third.
                float target = ((Number) v).floatValue();
                u1_2 animationState = (u1_2) this.second;
                w0.I0_2 animateBlock = new w0.I0_2(animationState, target, null);
                C_2.r((z_2) this.first, null, null, animateBlock, 3).K(new H0_2(animationState, (s4.a_2) this.third, 1));
                return Unit.a;
            }
        }
    }
}
