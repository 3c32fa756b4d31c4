package backpress;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The executor and engine arguments are not stored; callbacks starts empty.
 */
public final class CallbackQueue {
	public final ArrayList callbacks;
	public boolean enabled;
	public final Object lock;

	public CallbackQueue(Executor executor, NativeEngine engine) {
		super();
		this.lock = new Object();
		this.callbacks = new ArrayList();
	}
}
