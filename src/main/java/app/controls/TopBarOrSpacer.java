/*
 * Draws one of three composable pieces when invoked with a composer. Variant 0 restarts
 * DictionaryUtils.SectionSpacer with the flags saved at construction, 17 draws the app_name string
 * with i0.i3_2.b, and any other variant draws DictionaryUtils.titleText with i0.y_2.a. The drawing
 * variants take their flags from the second argument instead.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import org.garrilor.R;

/** Restarts SectionSpacer; variant 17 is the screen's title, 18 the top bar holding it. */
public final class TopBarOrSpacer implements Function2 {
    public final int variant;
    public final int changed;

    public TopBarOrSpacer(int changed) {
        this.variant = 0;
        this.changed = changed;
    }

    /**
     * The byte only tells this overload apart from the one-int constructor.
     */
    public TopBarOrSpacer(int variant, byte unused) {
        this.variant = variant;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        if (variant == 0) {
            DictionaryUtils.SectionSpacer(l0.r_2.A(changed | 1), composer);
            return Unit.INSTANCE;
        }
        int flags = (Integer) obj2;
        // Example: flags 3 passes 1 and true, and flags 2 passes 0 and false; drawing happens only
        // when composer.O returns true, and composer.R() is called otherwise.
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            if (variant == 17) {
                i0.i3_2.b(g6.a_2.l0(R.string.app_name, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer,
                        0, 262142);
            } else {
                i0.y_2.a(DictionaryUtils.titleText, composer, 6);
            }
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
