package a1;

import java.util.LinkedHashSet;

/** Plain stand-in for a library internal that only the copied library code uses. */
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
