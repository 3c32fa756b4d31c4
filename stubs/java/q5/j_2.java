package q5;

/** Stands for kotlin.Lazy; n.o2_2.H hands on to kotlin's lazy. */
public interface j_2 {
    Object getValue();
}
