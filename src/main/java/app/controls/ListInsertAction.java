/*
 * Single-argument action with two modes. Mode 0 turns a float position into a one-step move
 * relative to index. Any other mode inserts a stored collection into the list it receives, at
 * index.
 */
package app.controls;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ListInsertAction implements Function1 {
    public final int variant;
    public final int index;
    public final Object items;

    public ListInsertAction(int index, int variant, Object items) {
        this.variant = variant;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Function1 callback = (Function1) this.items;
                // Example: with index 3, input 4.6 rounds to 5 and the callback gets 1; input 2.5
                // rounds to 3 and nothing is sent. The step is always 1 or -1, however far the
                // value moved, and mode 0 always returns true.
                int rounded = MathKt.roundToInt((Float) obj);
                int current = this.index;
                if (rounded != current) {
                    callback.invoke(Integer.valueOf(rounded > current ? 1 : -1));
                }
                return Boolean.TRUE;
            default:
                List list = (List) obj;
                Collection collection = (Collection) this.items;
                int position = this.index;
                // The result is whether the list changed, so an empty collection gives false; the
                // List contract throws when the index is beyond the list's size.
                return Boolean.valueOf(list.addAll(position, collection));
        }
    }
}
