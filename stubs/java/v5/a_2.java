package v5;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
