package d6;

/** Stands for kotlin's Function1: g, and invoke for served APIs (q5.m_2.a becomes kotlin.Unit). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        Object result = g(p1);
        return result == q5.m_2.a ? kotlin.Unit.INSTANCE : result;
    }
}
