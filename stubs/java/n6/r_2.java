package n6;

/** Plain stand-in for a library internal that only the copied library code uses. */
public interface r_2 {
    void m(Throwable exception, kotlin.coroutines.CoroutineContext context) throws Exception;
}
