package androidx.lifecycle;

/** Plain stand-in for a library internal that only the copied library code uses. */
public interface u_2 {
}
