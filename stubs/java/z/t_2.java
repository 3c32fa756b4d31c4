package z;

/** Stands for foundation-layout's FillElement modifier. */
public final class t_2 extends z0.m_2 {
    public t_2(androidx.compose.ui.Modifier a) {
        super(a);
    }
}
