package x1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stands for Compose's LocalContext. */
public final class h0_2 {
    public static final l0.b0_2 b = new l0.b0_2(
            composer -> composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));

    private h0_2() {
    }
}
