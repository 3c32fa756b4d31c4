package androidx.lifecycle;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public interface u_2 {
}
