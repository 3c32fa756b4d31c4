package backpress;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

/**
 * The executor and reportFullyDrawn arguments are not stored; callbacks starts empty.
 */
public final class CallbackQueue {
	public final ArrayList callbacks;
	public boolean enabled;
	public final Object lock;

	public CallbackQueue(Executor executor, Function0 reportFullyDrawn) {
		super();
		this.lock = new Object();
		this.callbacks = new ArrayList();
	}
}
