package b;

import java.util.UUID;

/** Stands for activity-compose's launcher key: variant 1 makes a random one. */
public final class p_2 implements d6.a_2 {
    public final int variant;

    public p_2(int variant) {
        this.variant = variant;
    }

    @Override
    public Object a() {
        return UUID.randomUUID().toString();
    }
}
