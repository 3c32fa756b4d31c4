package n6;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class g_2 {
}
