package l0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands for the runtime's recompose scope: d is the restart lambda the runtime calls to recompose. */
public final class q1_2 implements Function2<Composer, Integer, Unit> {
    public Function2 d;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        d.invoke(new q_2(composer), changed);
        return Unit.INSTANCE;
    }
}
