package q5;

/** Stands for kotlin.Unit: the value the files' lambdas return (d6 maps it to kotlin.Unit for served APIs). */
public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
