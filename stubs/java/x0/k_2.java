package x0;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class k_2 extends app.snapshot.k_2 {
}
