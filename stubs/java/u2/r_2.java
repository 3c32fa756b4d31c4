package u2;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public class r_2 {
    public q5.j_2 l;
}
