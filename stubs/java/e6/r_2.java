package e6;

/** Stands for kotlin.jvm.internal.Ref.IntRef: a mutable int a lambda shares with its caller. */
public final class r_2 {
    public int i;
}
