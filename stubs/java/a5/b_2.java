package a5;

/** Plain stand-in for a library internal that only the copied library code uses. */
public final class b_2 implements Runnable {
    public final int variant;
    public final Object source;

    public b_2(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public void run() {
    }
}
