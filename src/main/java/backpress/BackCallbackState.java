/*
 * Keeps an enabled flag for one callback registration, starting from the parent's isEnabled, and
 * calls b() on the object in cancellable's j field whenever that flag actually changes value.
 */
package backpress;

public final class BackCallbackState {
	public a1.c_2 cancellable;
	public final OnBackPressedCallbackInfo callback;
	public boolean enabled;
	public final BackCallback parent;

	public BackCallbackState(BackCallback parent, OnBackPressedCallbackInfo callback) {
		super();
		this.enabled = parent.isEnabled;
		this.callback = callback;
		this.parent = parent;
	}

	public final void setEnabled(boolean value) {
		boolean newEnabled = false;

		// Enabling only sticks while the parent is enabled: setEnabled(true) with parent.isEnabled
		// false leaves the flag false, and repeated equal values notify nothing.
		if (value && this.parent.isEnabled) {
		   newEnabled = true;
		}

		if (this.enabled != newEnabled) {
			this.enabled = newEnabled;
			a1.c_2 cancellable = this.cancellable;
			if (cancellable != null) {
			  i4.e_2 tracker = (i4.e_2) cancellable.j;
			  if (tracker != null) {
			    tracker.b();
			  }
			}
		}
	}
}
