package r5;

import java.util.List;

/** Stands for kotlin's EmptyList. */
public final class s_2 {
    public static final List i = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}
