package x1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.Unit;

/** Stands for Compose's ComposeView (final in the served library): a view that composes its content. */
public final class y0_2 extends AbstractComposeView {
    private final MutableState<Object> content = SnapshotStateKt.mutableStateOf(null,
            SnapshotStateKt.structuralEqualityPolicy());
    private boolean shouldCreateComposition;

    public y0_2(Context context) {
        super(context, null, 0);
    }

    public void setContent(t0.f block) {
        shouldCreateComposition = true;
        content.setValue(block);
        if (isAttachedToWindow()) createComposition();
    }

    @Override
    protected boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public void Content(Composer composer, int changed) {
        composer.startRestartGroup(-1213952880);
        t0.f block = (t0.f) content.getValue();
        if (block != null) block.a.invoke(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                Content(c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
