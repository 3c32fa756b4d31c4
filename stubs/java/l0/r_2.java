package l0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands for the runtime's state, changed-flag and node-updater functions; hands on to the runtime. */
public final class r_2 {
    private r_2() {
    }

    public static MutableState r(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState: one remembered state, set to the latest value on each composition. */
    public static MutableState v(Object value, q_2 composer) {
        Object state = composer.L();
        if (state == l_2.a) {
            state = r(value);
            composer.f0(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }

    public static int A(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    public static void y(Function2 block, Object value, q_2 composer) {
        // Unlike Updater.set, which hands the value on as given, this unwraps the measure-policy,
        // modifier and l1_2 stubs first, so the node setter receives the library object itself.
        Object real = value instanceof z.n_2 ? ((z.n_2) value).a
                : value instanceof l1_2 ? ((l1_2) value).a
                : value instanceof z0.m_2 ? ((z0.m_2) value).a : value;
        if (composer.a.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.a.rememberedValue(), real)) {
            composer.a.updateRememberedValue(real);
            composer.a.apply(real, block);
        }
    }

    public static void p(q_2 composer, int keyHash, Function2 block) {
        y(block, keyHash, composer);
    }

    /** Updater.reconcile: runs the block on the node at each composition. */
    public static void t(q_2 composer, Function2 block) {
        composer.a.apply(Unit.INSTANCE, block);
    }
}
