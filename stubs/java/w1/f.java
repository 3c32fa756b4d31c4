package w1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands for ComposeUiNode's factory (b) and node setters: c modifier, d composition locals, e
 * measure policy, f compound key hash; g is a check of later runtimes that 1.7.5 lacks: it does nothing.
 */
public final class f {
    public static final x_2 b = new x_2(ComposeUiNode.Companion.getConstructor());
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 g = (node, unit) -> Unit.INSTANCE;

    private f() {
    }
}
