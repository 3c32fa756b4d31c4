package b;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

/** Stands for activity-compose's launcher key: variant 1 makes a random one. */
public final class p_2 implements Function0 {
    public final int variant;

    public p_2(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
