package d6;

/** Stands for kotlin's Function1: g, and invoke for served APIs. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
