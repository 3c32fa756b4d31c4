package t0;

import java.util.concurrent.atomic.AtomicInteger;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class a_2 extends AtomicInteger {
    public a_2(int value) {
        super(value);
    }
}
