package n6;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public class k1_2 implements Runnable {
    @Override
    public void run() {
    }
}
