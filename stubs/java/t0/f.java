package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/** Stands for the runtime's composable lambda: a is the real one, which calls the block through Block. */
public final class f {
    public final ComposableLambda a;

    public f(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    public f(ComposableLambda a) {
        this.a = a;
    }

    /**
     * The block as the runtime calls it: with the real Composer wrapped in l0.q_2. Its arity is the
     * block's (2 for a Function2, else 3 with a scope), as Kotlin's casts to a function type check it.
     */
    public static final class Block implements Function2<Composer, Integer, Object>,
            Function3<Object, Composer, Integer, Object>, FunctionBase<Object> {
        private final Object block;

        public Block(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return block instanceof Function2 ? 2 : 3;
        }

        @Override
        public Object invoke(Composer composer, Integer changed) {
            return ((Function2) block).invoke(new l0.q_2(composer), changed);
        }

        @Override
        public Object invoke(Object scope, Composer composer, Integer changed) {
            return ((Function3) block).invoke(scope, new l0.q_2(composer), changed);
        }
    }
}
