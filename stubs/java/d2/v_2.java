package d2;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.functions.Function1;

/** Stands for Compose's semantics properties: description, state, role, progress and its action. */
public final class v_2 {
    private v_2() {
    }

    public static void a(x_2 receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver.a, description);
    }

    public static void d(x_2 receiver, String state) {
        SemanticsPropertiesKt.setStateDescription(receiver.a, state);
    }

    public static void b(x_2 receiver, int role) {
        bridge.Mangled.call(SemanticsPropertiesKt.class, "setRole-", receiver.a, role);
    }

    public static void c(x_2 receiver, float current, float from, float to) {
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver.a,
                new ProgressBarRangeInfo(current, kotlin.ranges.RangesKt.rangeTo(from, to), 0));
    }

    public static void e(x_2 receiver, String label, Function1 action) {
        SemanticsPropertiesKt.setProgress(receiver.a, label, value -> (Boolean) action.invoke(value));
    }
}
