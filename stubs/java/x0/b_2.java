package x0;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public class b_2 extends app.snapshot.b_2 {
    public b_2(long id, k_2 invalid, d6.c_2 readObserver, d6.c_2 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
