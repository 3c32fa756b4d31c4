package u5;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public interface c_2 {
}
