package u5;

/** Plain stand-in for a library internal that only the copied library code uses. */
public interface h_2 {
}
