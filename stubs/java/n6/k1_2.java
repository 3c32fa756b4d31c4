package n6;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class k1_2 implements Runnable {
    @Override
    public void run() {
    }
}
