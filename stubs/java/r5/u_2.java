package r5;

import java.util.Set;

/** Stands for kotlin's EmptySet. */
public final class u_2 {
    public static final Set i = kotlin.collections.SetsKt.emptySet();

    private u_2() {
    }
}
