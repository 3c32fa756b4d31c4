package d6;

/** Stands for kotlin's Function0: a, and invoke for served APIs (q5.m_2.a becomes kotlin.Unit). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        Object result = a();
        return result == q5.m_2.a ? kotlin.Unit.INSTANCE : result;
    }
}
