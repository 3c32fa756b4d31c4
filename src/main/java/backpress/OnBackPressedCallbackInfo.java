/*
 * A value object pairing a callback with an optional lifecycle owner, whose equality and hash
 * depend on exactly those two fields, so it can serve as a set or map key.
 */
package backpress;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCallbackInfo {
	public final BackCallback callback;
	public final LifecycleOwner owner;

	public OnBackPressedCallbackInfo(BackCallback callback, LifecycleOwner owner) {
		super();
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public boolean equals(Object o) {
	   // Owners compare through Intrinsics.areEqual, so two null owners are equal, but callback
	   // must be non-null because its equals is called directly.
	   return this == o || o instanceof OnBackPressedCallbackInfo && this.callback.equals(((OnBackPressedCallbackInfo) o).callback) && Intrinsics.areEqual(this.owner, ((OnBackPressedCallbackInfo) o).owner);
	}

   @Override
   public int hashCode() {
      int callbackHash = this.callback.hashCode();
      LifecycleOwner owner = this.owner;
      // A null owner adds 0; for example, a callback hashing to 5 with no owner gives 5 * 31 + 0 =
      // 155.
      int ownerHash = owner != null ? owner.hashCode() : 0;
      return callbackHash * 31 + ownerHash;
   }

   @Override
   public String toString() {
      return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ')';
   }
}
