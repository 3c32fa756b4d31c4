package n6;

/** Plain stand-in for a library internal that only the copied library code uses. */
public interface c0_2 {
    void a();
}
