package app.snapshot;

import kotlin.jvm.functions.Function1;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class b_2 {
    public b_2(long id, k_2 invalid, Function1 readObserver, Function1 writeObserver) {
    }

    public b_2 D(Function1 readObserver, Function1 writeObserver) {
        return null;
    }

    public void c() {
    }

    public void k() {
    }

    public void l() {
    }

    public void m() {
    }

    public void o() {
    }

    public f u(Function1 readObserver) {
        return null;
    }

    public r_2 w() {
        return null;
    }
}
