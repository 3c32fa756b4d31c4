package p6;

/** Plain stand-in for a library internal that only the copied library code uses. */
public enum a_2 {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
