/*
 * The constructor builds the a1.c_2 exposed as dispatcher: it wraps the handler in an a5.a_2, sets
 * a fresh i4.e_2 and two empty LinkedHashSets, and then passes itself to a(this) once every field
 * is filled.
 */
package backpress;

import java.util.LinkedHashSet;

public final class BackDispatcherCallback extends i4.d_2 {
	public final a1.c_2 dispatcher;
	public final OnBackPressedHandler handler;

	public BackDispatcherCallback(OnBackPressedHandler handler) {
		this.handler = handler;
		a5.a_2 handlerAdapter = new a5.a_2(this.handler);
		a1.c_2 created = new a1.c_2();
		a1.c_2 state = created;
		state.i = handlerAdapter;
		state.j = new i4.e_2();
		new LinkedHashSet();
		LinkedHashSet set = new LinkedHashSet();
		state.k = set;
		set = new LinkedHashSet();
		state.l = set;
		state.a(this);
		this.dispatcher = state;
	}

	@Override
	public void b(boolean enabled) {
		// enabled changes need no handling here
	}
}
