package w0;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

/** Stands for the runtime's rememberSaveable and its autoSaver (a_3); hands on to them. */
public final class h_2 {
    public static final Saver a_3 = SaverKt.autoSaver();

    private h_2() {
    }

    public static Object b(Object[] inputs, Saver saver, Function0<Object> init, l0.q_2 composer, int changed) {
        // changed is ignored here; rememberSaveable receives 0 instead.
        Object value = RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer.a, 0, 0b100);
        composer.sync();
        return value;
    }
}
