package c;

import androidx.activity.compose.LocalActivityResultRegistryOwner;

/** Stands for activity-compose's LocalActivityResultRegistryOwner. */
public final class e_2 {
    public static final l0.b0_2 a = new l0.b0_2(
            composer -> LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composer, 0));

    private e_2() {
    }
}
