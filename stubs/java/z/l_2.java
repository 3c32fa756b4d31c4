package z;

/** Stands for foundation-layout's Arrangement (a is the real one). */
public final class l_2 {
    public final Object a;

    public l_2(Object a) {
        this.a = a;
    }
}
