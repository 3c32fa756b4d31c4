package l0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/** Stands for the runtime's DisposableEffect: runs the effect when remembered, its result when forgotten. */
public final class f0_2 implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public f0_2(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) onDispose.dispose();
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
