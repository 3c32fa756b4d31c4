package l0;

/** Stands for the type of the runtime's Composer.Empty marker (l_2.a). */
public final class h_2 {
}
