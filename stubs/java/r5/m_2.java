package r5;

/** Stands for kotlin.collections' collectionSizeOrDefault(10); hands on to it. */
public final class m_2 {
    private m_2() {
    }

    public static int r0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
