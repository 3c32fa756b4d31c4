package r5;

import java.util.Map;

/** Stands for kotlin's EmptyMap. */
public final class t_2 {
    public static final Map i = kotlin.collections.MapsKt.emptyMap();

    private t_2() {
    }
}
