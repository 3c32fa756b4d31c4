package w1;

import androidx.compose.ui.node.ComposeUiNode;

/** Stands for ComposeUiNode.Companion. */
public final class g_2 {
    public static final ComposeUiNode.Companion h = ComposeUiNode.Companion;

    private g_2() {
    }
}
