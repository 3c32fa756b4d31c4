/*
 * Wraps a Runnable and holds a BackDispatcherCallback in a Lazy built on first getDispatcher call,
 * so every later call reuses that same instance; register attaches it to a platform
 * OnBackInvokedDispatcher at two priorities.
 */
package backpress;

import android.window.OnBackInvokedDispatcher;

import app.controls.DeferredInit;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OnBackPressedHandler {
	public final Runnable callback;
	public final Lazy lazyDispatcher;

	public OnBackPressedHandler(Runnable callback) {
		super();
		this.callback = callback;
		this.lazyDispatcher = LazyKt.lazy(new DeferredInit(1, this));
	}

	public final BackDispatcherCallback getDispatcher() {
		Object value = this.lazyDispatcher.getValue();
		return (BackDispatcherCallback) value;
	}

	public final void register(OnBackInvokedDispatcher dispatcher) {
		// Priority 0 is the platform default and 1000000 the overlay level; the two d calls also
		// pass 1 and 0 respectively as their second argument.
		i4.i defaultPriority = new i4.i(dispatcher, 0);
		this.getDispatcher().dispatcher.d(defaultPriority, 1);
		i4.i overlayPriority = new i4.i(dispatcher, 1000000);
		this.getDispatcher().dispatcher.d(overlayPriority, 0);
   }
}
