// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its renamed name.
package y0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The composer. It runs composable bodies directly and never skips. Remembered values live in a
 * slot table: each group is found again by its key and by how many groups with that key its
 * parent opened before it, and its slots by call order. Groups not reached in a pass are dropped
 * and their effects cancelled. Layout nodes (e1.k_2) are kept in their node groups and linked
 * again on every pass; the host (platform.ComposeView) turns them into views. A state read while
 * composing and written later recomposes the whole root on the main looper.
 */
public class o_2 {
    /** Key of the group opened for a layout node. */
    static final int NODE_KEY = 125;

    private static final ArrayList<o_2> LIVE = new ArrayList<>();
    private static final ThreadLocal<o_2> COMPOSING = new ThreadLocal<>();

    /** The applier (getApplier). */
    public final Object a;
    /** inserting: the group just opened is new. */
    public boolean O;
    /** currentCompositeKeyHash */
    public int P;

    private final Context context;
    private final e1.k_2 rootNode;
    private final Runnable onChanged;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<J0_2, Object> rootLocals = new HashMap<>();
    private final ArrayList<Map<J0_2, Object>> providedLocals = new ArrayList<>();
    private final Set<Object> reads = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<e1.k_2> nodes = new ArrayList<>();
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private final CopyOnWriteArrayList<Object> pending = new CopyOnWriteArrayList<>();
    private Group root = new Group(0);
    private Function2 content;
    private CoroutineScope scope;
    private int pass;
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;

    /**
     * A composer that composes into rootNode. onChanged runs on the main thread after every pass
     * (the host realises the node tree there).
     */
    public o_2(Context context, e1.k_2 rootNode, Runnable onChanged) {
        this.a = new d_2();
        this.context = context;
        this.rootNode = rootNode;
        this.onChanged = onChanged;
    }

    // ---- host side -------------------------------------------------------------------------

    /** Gives a composition local its value at the root (LocalContext and the like). */
    public final void provideAtRoot(J0_2 local, Object value) {
        rootLocals.put(local, value);
    }

    /** The context of the host view. */
    public final Context context() {
        return context;
    }

    /** Sets the root content and composes it now. */
    public final void setContent(Function2 content) {
        this.content = content;
        disposed = false;
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
        }
        recompose();
    }

    /** Composes the root content again, from the top. */
    public final void recompose() {
        scheduled = false;
        if (content == null || disposed) {
            return;
        }
        if (composing) {
            schedule();
            return;
        }
        composing = true;
        o_2 previous = COMPOSING.get();
        COMPOSING.set(this);
        pass++;
        reads.clear();
        frames.clear();
        nodes.clear();
        providedLocals.clear();
        rootNode.children.clear();
        nodes.add(rootNode);
        Frame top = new Frame(root, false, 0);
        frames.add(top);
        O = false;
        P = 0;
        try {
            content.invoke(this, 0);
            while (frames.size() > 1) {
                // A body that left groups open: close them so the table stays consistent.
                end(false);
            }
            closeFrame(top);
        } finally {
            frames.clear();
            COMPOSING.set(previous);
            composing = false;
        }
        ArrayList<Runnable> actions = new ArrayList<>(afterPass);
        afterPass.clear();
        if (onChanged != null) {
            onChanged.run();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    /** Leaves the composition: every remembered effect is cancelled. */
    public final void dispose() {
        disposed = true;
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        forget(root);
        root = new Group(0);
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** The scope effects of this composition run in; cancelled when the composition leaves. */
    public final CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob((Job) null)));
        }
        return scope;
    }

    /** Runs action after the current pass has been applied (effects start there). */
    public final void afterPass(Runnable action) {
        if (composing) {
            afterPass.add(action);
        } else {
            action.run();
        }
    }

    private void schedule() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        mainHandler.post(this::recompose);
    }

    /** The composer composing on this thread (Kotlin stand-ins built without the Compose plugin read it here). */
    public static o_2 current() {
        o_2 composer = COMPOSING.get();
        if (composer == null) {
            throw new IllegalStateException("Composable called outside of composition");
        }
        return composer;
    }

    static void recordRead(Object state) {
        o_2 composer = COMPOSING.get();
        if (composer != null) {
            composer.reads.add(state);
        }
    }

    static void stateChanged(Object state) {
        ArrayList<o_2> live;
        synchronized (LIVE) {
            live = new ArrayList<>(LIVE);
        }
        for (o_2 composer : live) {
            composer.pending.add(state);
        }
        // Every write is checked on the next main-looper turn in this stub, while Compose waits
        // until the snapshot holding the write is applied.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (o_2 composer : live) {
                composer.checkPending();
            }
        });
    }

    private void checkPending() {
        boolean dirty = false;
        for (Object state : pending) {
            if (reads.contains(state)) {
                dirty = true;
            }
        }
        pending.clear();
        if (dirty) {
            if (composing) {
                schedule();
            } else {
                // The whole root recomposes in this stub, unlike Compose, which reruns only the
                // scopes that read the changed state.
                recompose();
            }
        }
    }

    // ---- groups and slots ------------------------------------------------------------------

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Long, Group> children = new HashMap<>();
        e1.k_2 node;
        int pass;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        final HashMap<Integer, Integer> counts = new HashMap<>();
        int cursor;
        int lastRead = -1;
        boolean isNode;
        int providedMark = -1;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    /** Effects and other remembered objects that must hear when their slot is dropped. */
    public interface Forgettable {
        void forgotten();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void start(int key, boolean isNode) {
        Frame parent = top();
        Integer seen = parent.counts.get(key);
        int occurrence = seen == null ? 0 : seen;
        parent.counts.put(key, occurrence + 1);
        long id = ((long) key << 32) | (occurrence & 0xffffffffL);
        Group group = parent.group.children.get(id);
        boolean inserting = parent.inserting;
        if (group == null) {
            group = new Group(key);
            parent.group.children.put(id, group);
            inserting = true;
        }
        group.pass = pass;
        Frame frame = new Frame(group, inserting, Integer.rotateLeft(parent.hash, 3) ^ key ^ occurrence);
        frame.isNode = isNode;
        frames.add(frame);
        O = inserting;
        P = frame.hash;
    }

    private void closeFrame(Frame frame) {
        Iterator<Group> it = frame.group.children.values().iterator();
        while (it.hasNext()) {
            Group child = it.next();
            if (child.pass != pass) {
                it.remove();
                forget(child);
            }
        }
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() > frame.cursor) {
            forgetSlot(slots.remove(slots.size() - 1));
        }
    }

    private void forget(Group group) {
        for (Object slot : group.slots) {
            forgetSlot(slot);
        }
        group.slots.clear();
        for (Group child : group.children.values()) {
            forget(child);
        }
        group.children.clear();
        if (group.node != null) {
            group.node.removed();
        }
    }

    private static void forgetSlot(Object slot) {
        if (slot instanceof Forgettable) {
            ((Forgettable) slot).forgotten();
        }
    }

    /** startReplaceableGroup(key) */
    public final void Z(int key) {
        start(key, false);
    }

    /** startRestartGroup(key) */
    public final o_2 a0(int key) {
        start(key, false);
        return this;
    }

    /** endRestartGroup: the scope answered takes an update block that is not needed here. */
    public final h0_2 x() {
        end(false);
        return new h0_2();
    }

    /** end(isNode): closes the group opened last; for a node group, the node too. */
    public final void t(boolean isNode) {
        end(isNode);
    }

    private void end(boolean isNode) {
        if (frames.size() <= 1) {
            throw new IllegalStateException("end() without a matching start");
        }
        Frame frame = frames.remove(frames.size() - 1);
        closeFrame(frame);
        if (frame.isNode) {
            nodes.remove(nodes.size() - 1);
        }
        if (frame.providedMark >= 0) {
            while (providedLocals.size() > frame.providedMark) {
                providedLocals.remove(providedLocals.size() - 1);
            }
        }
        Frame parent = top();
        O = parent.inserting;
        P = parent.hash;
    }

    /** rememberedValue: the next slot of the group, or Composer.Empty. */
    public final Object P() {
        Frame frame = top();
        int index = frame.cursor++;
        frame.lastRead = index;
        ArrayList<Object> slots = frame.group.slots;
        if (index < slots.size()) {
            return slots.get(index);
        }
        slots.add(l_2.a);
        return l_2.a;
    }

    /** updateRememberedValue: writes the slot read last, or the next one. */
    public final void l0(Object value) {
        Frame frame = top();
        int index = frame.lastRead;
        frame.lastRead = -1;
        if (index < 0) {
            index = frame.cursor++;
        }
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() <= index) {
            slots.add(l_2.a);
        }
        Object old = slots.set(index, value);
        if (old != value && old != l_2.a) {
            forgetSlot(old);
        }
    }

    /** changed(value): compares with the value stored at this slot last pass and stores it. */
    public final boolean g(Object value) {
        Object old = P();
        if (old == l_2.a || !(old == null ? value == null : old.equals(value))) {
            Frame frame = top();
            frame.group.slots.set(frame.lastRead, value);
            frame.lastRead = -1;
            return true;
        }
        top().lastRead = -1;
        return false;
    }

    /** changed(int) */
    public final boolean e(int value) {
        return g(value);
    }

    /** changed(boolean) */
    public final boolean h(boolean value) {
        return g(value);
    }

    /** changedInstance(value) */
    public final boolean i(Object value) {
        Object old = P();
        Frame frame = top();
        if (old != value) {
            frame.group.slots.set(frame.lastRead, value);
            frame.lastRead = -1;
            return true;
        }
        frame.lastRead = -1;
        return false;
    }

    /** getSkipping: never; every body runs. */
    public final boolean G() {
        // This is always false in this stub, unlike Compose, which skips a restartable body whose
        // inputs are unchanged.
        return false;
    }

    /** skipToGroupEnd: nothing to skip, as G answers false. */
    public final void U() {
    }

    /** getInserting */
    public final boolean F() {
        return O;
    }

    /** getApplier */
    public final Object B() {
        return a;
    }

    /** currentCompositionLocalMap */
    public final d0_2 p() {
        // The map holds only root values in this stub, while Compose's map also holds values from
        // an enclosing CompositionLocalProvider.
        return new d0_2(new HashMap<>(rootLocals));
    }

    /** currentCompositionLocalMap under its other name. */
    public final d0_2 C() {
        return p();
    }

    /** consume(local): the nearest provided value, else the root's, else the default. */
    public final Object m(J0_2 local) {
        for (int i = providedLocals.size() - 1; i >= 0; i--) {
            Map<J0_2, Object> values = providedLocals.get(i);
            if (values.containsKey(local)) {
                return values.get(local);
            }
        }
        if (rootLocals.containsKey(local)) {
            return rootLocals.get(local);
        }
        return local.defaultValue();
    }

    /** Provides values for the group opened last, until it ends (CompositionLocalProvider). */
    public final void provide(Map<J0_2, Object> values) {
        Frame frame = top();
        if (frame.providedMark < 0) {
            frame.providedMark = providedLocals.size();
        }
        providedLocals.add(values);
    }

    // ---- nodes -----------------------------------------------------------------------------

    /** startReusableNode */
    public final void c0() {
        start(NODE_KEY, true);
    }

    /** createNode(factory) */
    public final void o(Function0 factory) {
        Frame frame = top();
        e1.k_2 node = (e1.k_2) factory.invoke();
        frame.group.node = node;
        attach(node);
    }

    /** useNode: the node this group made on an earlier pass. */
    public final void o0() {
        Frame frame = top();
        e1.k_2 node = frame.group.node;
        if (node == null) {
            node = new e1.k_2();
            frame.group.node = node;
        }
        attach(node);
    }

    /** endReplaceableGroup under its other name. */
    public final void w() {
        t(false);
    }

    /** endNode: closes the node group opened by startReusableNode. */
    public final void v() {
        t(true);
    }

    private void attach(e1.k_2 node) {
        node.children.clear();
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(node);
    }

    /** The node being emitted (the innermost open node). */
    public final e1.k_2 currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /**
     * Emits a leaf or container node of the given kind in its own group: update sets its
     * properties, and content (may be null) emits its children.
     */
    public final e1.k_2 emit(int key, int kind, java.util.function.Consumer<e1.k_2> update, Runnable content) {
        Z(key);
        c0();
        Frame frame = top();
        e1.k_2 node = frame.group.node;
        if (node == null || node.kind != kind) {
            node = new e1.k_2();
            node.kind = kind;
            frame.group.node = node;
        }
        attach(node);
        node.reset();
        if (update != null) {
            update.accept(node);
        }
        if (content != null) {
            content.run();
        }
        t(true);
        t(false);
        return node;
    }

    /** apply(value, block): runs a node updater on the current node. */
    public final void d(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }
}
