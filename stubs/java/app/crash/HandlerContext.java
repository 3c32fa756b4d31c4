package app.crash;

import android.os.Handler;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
