package a1;

import java.util.LinkedHashSet;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public final class c_2 {
    public Object i;
    public Object j;
    public LinkedHashSet k;
    public LinkedHashSet l;

    public void a(Object callback) {
        k.add(callback);
    }

    public void d(Object callback, int flags) {
        l.add(callback);
    }
}
