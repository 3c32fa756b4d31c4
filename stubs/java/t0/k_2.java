package t0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stands for the runtime's rememberComposableLambda; hands on to it. */
public final class k_2 {
    private k_2() {
    }

    public static f c(int key, Object block, l0.q_2 composer) {
        return new f(ComposableLambdaKt.rememberComposableLambda(key, true, new f.Block(block), composer.a, 0));
    }
}
