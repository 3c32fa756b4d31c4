package j6;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands for kotlin's IntProgressionIterator: k tells whether a value is left. */
public final class c_2 implements Iterator<Integer> {
    public boolean k;
    private int next;
    private final int until;

    public c_2(int from, int until) {
        this.next = from;
        this.until = until;
        this.k = from < until;
    }

    public int nextInt() {
        if (!k) throw new NoSuchElementException();
        int value = next++;
        k = next < until;
        return value;
    }

    @Override
    public boolean hasNext() {
        return k;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
