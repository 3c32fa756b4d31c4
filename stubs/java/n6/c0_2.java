package n6;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public interface c0_2 {
    void a();
}
