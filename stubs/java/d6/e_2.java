package d6;

/** Stands for kotlin's Function2: f, and invoke for served APIs (q5.m_2.a becomes kotlin.Unit). */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        Object result = f(p1, p2);
        return result == q5.m_2.a ? kotlin.Unit.INSTANCE : result;
    }
}
