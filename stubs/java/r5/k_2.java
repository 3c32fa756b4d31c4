package r5;

/** Stands for kotlin.collections' IntArray.first(); hands on to it. */
public final class k_2 {
    private k_2() {
    }

    public static int o0(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }
}
