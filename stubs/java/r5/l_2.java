package r5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections' getOrNull and last; hands on to them. */
public final class l_2 {
    private l_2() {
    }

    public static Object y0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object B0(List list) {
        return CollectionsKt.last(list);
    }
}
