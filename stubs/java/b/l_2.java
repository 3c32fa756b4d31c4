package b;

import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Stands for activity's ActivityResultRegistry: a is the activity's real one; b is its key to request
 * code map and d its launched keys, both the real collections.
 */
public final class l_2 {
    public final ActivityResultRegistry a;
    public final Map b;
    public final List d;

    public l_2(ActivityResultRegistry a) {
        this.a = a;
        this.b = (Map) field(a, "keyToRc");
        this.d = (List) field(a, "launchedKeys");
    }

    private static Object field(ActivityResultRegistry registry, String name) {
        try {
            java.lang.reflect.Field field = ActivityResultRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** onLaunch: starts the contract's intent for the request code. */
    public void b(int requestCode, l5.f contract, Object input) {
        a.onLaunch(requestCode, contract.a, input, null);
    }

    /** register: the result of the contract reaches the current value of onResult. */
    public e.d_2 c(String key, l5.f contract, MutableState onResult) {
        return new e.d_2(this, key, contract,
                a.register(key, contract.a, result -> ((Function1) onResult.getValue()).invoke(result)));
    }
}
