// Stand-in for the Compose runtime's top-level functions (SnapshotStateKt, EffectsKt, Updater, ComposablesKt) under their renamed name.
package y0;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * mutableStateOf, LaunchedEffect, DisposableEffect, rememberUpdatedState, derivedStateOf,
 * rememberCoroutineScope's scope, Updater.set and the composite key hash.
 */
public final class p_2 {
    private p_2() {
    }

    /** mutableStateOf(value, policy) */
    public static S_2 K(Object value, N_2 policy) {
        return new S_2(value, policy);
    }

    /** mutableStateOf(value) with the structural policy. */
    public static S_2 L(Object value) {
        return new S_2(value, N_2.b0);
    }

    /** LaunchedEffect(key, block) */
    public static void e(Object key, Function2 block, o_2 composer) {
        launched(new Object[] {key}, block, composer, 1036442245);
    }

    /** LaunchedEffect(keys..., block) */
    public static void f(Object[] keys, Function2 block, o_2 composer) {
        launched(keys.clone(), block, composer, -139560008);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void d(Object key1, Object key2, Function2 block, o_2 composer) {
        launched(new Object[] {key1, key2}, block, composer, 590241125);
    }

    private static void launched(Object[] keys, Function2 block, o_2 composer, int groupKey) {
        composer.Z(groupKey);
        Object slot = composer.P();
        if (!(slot instanceof Effect) || !Arrays.equals(((Effect) slot).keys, keys)) {
            Effect effect = new Effect(keys, composer);
            composer.l0(effect);
            composer.afterPass(() -> effect.launch(block));
        }
        composer.t(false);
    }

    /** A LaunchedEffect's job, started after the pass and cancelled when its slot is dropped. */
    private static final class Effect implements o_2.Forgettable {
        final Object[] keys;
        final o_2 composer;
        Job job;
        boolean forgotten;

        Effect(Object[] keys, o_2 composer) {
            this.keys = keys;
            this.composer = composer;
        }

        void launch(Function2 block) {
            if (!forgotten) {
                job = BuildersKt.launch(composer.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            }
        }

        @Override
        public void forgotten() {
            forgotten = true;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Function1 effect, o_2 composer) {
        composer.Z(-1371986847);
        Object slot = composer.P();
        Object[] keys = {key};
        if (!(slot instanceof Disposable) || !Arrays.equals(((Disposable) slot).keys, keys)) {
            Disposable disposable = new Disposable(keys);
            composer.l0(disposable);
            composer.afterPass(() -> disposable.start(effect));
        }
        composer.t(false);
    }

    /** A DisposableEffect: started after the pass, disposed when its slot is dropped. */
    private static final class Disposable implements o_2.Forgettable {
        final Object[] keys;
        DisposableEffectResult result;
        boolean forgotten;

        Disposable(Object[] keys) {
            this.keys = keys;
        }

        void start(Function1 effect) {
            if (!forgotten) {
                result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
            }
        }

        @Override
        public void forgotten() {
            forgotten = true;
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }

    /** rememberUpdatedState(value) */
    public static S_2 O(Object value, o_2 composer) {
        composer.Z(-1058319986);
        Object slot = composer.P();
        S_2 state;
        if (slot instanceof S_2) {
            state = (S_2) slot;
        } else {
            state = new S_2(value, N_2.b0);
            composer.l0(state);
        }
        state.setValue(value);
        composer.t(false);
        return state;
    }

    /** derivedStateOf(calculation): a state whose value is the calculation, worked out on each read. */
    public static I0_2 B(Function0 calculation) {
        // Each read runs the calculation again; Compose's derivedStateOf caches the result until a
        // state it read changes.
        return calculation::invoke;
    }

    /** The scope rememberCoroutineScope hands out: the composition's context with its own job. */
    public static I4.e_2 y(o_2 composer) {
        kotlin.coroutines.CoroutineContext context = composer.scope().getCoroutineContext();
        Job parent = JobKt.getJob(context);
        return new I4.e_2(context.plus(SupervisorKt.SupervisorJob(parent)));
    }

    /** Updater.set(value, block): applies the setter to the node being emitted. */
    public static void S(Object value, Function2 block, o_2 composer) {
        composer.d(value, block);
    }

    /** currentCompositeKeyHash */
    public static int D(o_2 composer) {
        return composer.P;
    }

    /** invalidApplier() */
    public static void F() {
        throw new IllegalStateException("Invalid applier");
    }

    /** updateChangedFlags(flags) */
    public static int U(int flags) {
        // Flags come back unchanged; Compose's updateChangedFlags rewrites the static bits.
        return flags;
    }

    /** updateChangedFlags(flags) under its real name. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
