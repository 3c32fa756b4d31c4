package x0;

import kotlin.jvm.functions.Function1;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class b_2 extends app.snapshot.b_2 {
    public b_2(long id, k_2 invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
