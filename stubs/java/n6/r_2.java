package n6;

/** Plain stand-in for a library internal that only the copied library code uses. */
public interface r_2 {
    void m(Throwable exception, u5.h_2 context) throws Exception;
}
