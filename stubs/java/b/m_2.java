package b;

/** Stands for activity's ComponentActivity (it is one); p is its result registry. */
public class m_2 extends androidx.activity.ComponentActivity {
    public final l_2 p = new l_2(getActivityResultRegistry());
}
