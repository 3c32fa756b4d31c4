package app.snapshot;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public class k_2 {
}
