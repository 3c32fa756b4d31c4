package c;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for activity-compose's registering effect: registers the contract under the key with the
 * registry, the result going to the current callback, and unregisters when disposed.
 */
public final class b_2 implements Function1 {
    private final a_2 holder;
    private final b.l_2 registry;
    private final String key;
    private final l5.f contract;
    private final MutableState onResult;

    public b_2(a_2 holder, b.l_2 registry, String key, l5.f contract, MutableState onResult, int variant) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object scope) {
        e.d_2 launcher = registry.c(key, contract, onResult);
        holder.a = launcher;
        return ((DisposableEffectScope) scope).onDispose(() -> {
            launcher.real.unregister();
            return Unit.INSTANCE;
        });
    }
}
