package j6;

import java.util.Iterator;

/** Stands for kotlin's IntRange as made by `until`: from included, until excluded. */
public final class b_2 implements Iterable<Integer> {
    private final int from;
    private final int until;

    public b_2(int from, int until) {
        this.from = from;
        this.until = until;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(from, until);
    }
}
