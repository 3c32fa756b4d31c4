package backpress;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public class BackCallback {
    public boolean isEnabled;
}
