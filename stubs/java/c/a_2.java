package c;

/** Stands for activity-compose's launcher holder: a is the registered launcher, once the effect ran. */
public final class a_2 {
    public e.d_2 a;
}
