package l0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Stands for the runtime's Composer: wraps the real one (a) and forwards each call, keeping S
 * (inserting) and T (the compound key hash) current after every call that moves in the slot table.
 */
public final class q_2 {
    public final Composer a;
    public boolean S;
    public long T;

    public q_2(Composer a) {
        this.a = a;
        sync();
    }

    /** Reads inserting and the compound key hash (an unsigned int here) again. */
    public void sync() {
        S = a.getInserting();
        T = a.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    public q_2 X(int key) {
        a.startRestartGroup(key);
        sync();
        return this;
    }

    public q1_2 r() {
        ScopeUpdateScope update = a.endRestartGroup();
        sync();
        if (update == null) return null;
        q1_2 scope = new q1_2();
        // Unlike the runtime, where updateScope receives the restart lambda itself, an empty q1_2
        // is registered here and returned; the caller must set its d before the runtime recomposes
        // the group.
        update.updateScope(scope);
        return scope;
    }

    /** shouldExecute: the body runs when a parameter changed or the composer does not skip. */
    public boolean O(int flags, boolean parametersChanged) {
        return parametersChanged || !a.getSkipping();
    }

    public void R() {
        a.skipToGroupEnd();
        sync();
    }

    public void W(int key) {
        a.startReplaceGroup(key);
        sync();
    }

    /** Ends a node (true) or a replace group (false). */
    public void p(boolean node) {
        if (node) a.endNode();
        else a.endReplaceGroup();
        sync();
    }

    public void Y() {
        a.startReusableNode();
        sync();
    }

    public void k(w1.x_2 factory) {
        a.createNode(factory.a);
    }

    public void i0() {
        a.useNode();
    }

    public Object L() {
        Object value = a.rememberedValue();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    public void f0(Object value) {
        a.updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return a.changed(value);
    }

    public boolean h(Object value) {
        return a.changedInstance(value);
    }

    public boolean d(int value) {
        return a.changed(value);
    }

    public boolean g(boolean value) {
        return a.changed(value);
    }

    public Object j(b0_2 local) {
        return local.a.apply(a);
    }

    public l1_2 l() {
        return new l1_2(a.getCurrentCompositionLocalMap());
    }
}
