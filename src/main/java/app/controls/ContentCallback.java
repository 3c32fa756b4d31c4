package app.controls;

import kotlin.Unit;


public final class ContentCallback implements d6.e_2 {
    public final String name;
    public final boolean enabled;
    public final d6.c_2 callback;

    public ContentCallback(String name, boolean enabled, d6.c_2 callback, int flags) {
        this.name = name;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int mask;
        l0.q_2 composer = (l0.q_2) obj;
        mask = l0.r_2.A(1);

        // Draws one switch row from the captured name, state and callback; the mask always comes
        // from l0.r_2.A(1).
        DictionaryUtils.SwitchRow(this.name, this.enabled, this.callback, composer, mask);
        return Unit.INSTANCE;
    }
}
