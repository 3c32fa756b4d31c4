/*
 * invoke returns one of two objects by kind: 0 makes an i4.a_2, registers it with the dispatcher
 * of the handler from source.l.getValue(), and returns it; any other kind returns a new
 * OnBackPressedHandler around a5.b_2(3, source).
 */
package backpress;

import kotlin.jvm.functions.Function0;

public final class CallbackProvider implements Function0 {
    public final int kind;
    public final u2.r_2 source;

	@Override
	public final Object invoke() {
        switch (this.kind) {
            case 0:
                i4.a_2 callback = new i4.a_2();
                OnBackPressedHandler handler = (OnBackPressedHandler)this.source.l.getValue();
                handler.getDispatcher().dispatcher.a(callback);
                return callback;
            default:
                return new OnBackPressedHandler(new a5.b_2(3, this.source));
        }
    }

    public CallbackProvider(u2.r_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
