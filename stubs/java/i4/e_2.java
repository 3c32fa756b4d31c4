package i4;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public class e_2 {
    public void b() {
    }
}
