package v5;

/** Plain stand-in for a library internal that only the copied library code uses. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
