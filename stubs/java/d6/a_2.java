package d6;

/** Stands for kotlin's Function0: a, and invoke for served APIs. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
