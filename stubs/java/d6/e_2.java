package d6;

/** Stands for kotlin's Function2: f, and invoke for served APIs. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
