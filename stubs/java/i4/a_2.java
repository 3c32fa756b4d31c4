package i4;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class a_2 {
}
