package app.snapshot;

/** Plain stand-in for a library internal that only the copied library code uses. */
public interface z_2 {
    b0_2 c(b0_2 first, b0_2 second, b0_2 third);
}
