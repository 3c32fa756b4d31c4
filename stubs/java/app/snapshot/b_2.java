package app.snapshot;

import d6.c_2;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public class b_2 {
    public b_2(long id, k_2 invalid, c_2 readObserver, c_2 writeObserver) {
    }

    public b_2 D(c_2 readObserver, c_2 writeObserver) {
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

    public f u(c_2 readObserver) {
        return null;
    }

    public r_2 w() {
        return null;
    }
}
