package l0;

/** Stands for Composer.Empty: q_2.L answers it where the real composer answers its own. */
public final class l_2 {
    public static final h_2 a = new h_2();

    private l_2() {
    }
}
