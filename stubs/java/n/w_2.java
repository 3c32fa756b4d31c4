package n;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin's createFailure, listOf and lastIndex; hands on to them. */
public final class w_2 {
    private w_2() {
    }

    public static Object A(Throwable exception) {
        return new q5.h_2(exception);
    }

    public static List N(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List O(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int H(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
