/*
 * Gives Robolectric tests a running SettingsActivity and helpers that drive its Compose UI through
 * the views alone. Every query idles the main looper, finds the Compose root in a window, flattens
 * the unmerged semantics tree depth first and picks nodes by content description. Clicks call the
 * node's OnClick action and idle again, so the next query sees the recomposed screen.
 */
package org.garrilor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts SettingsActivity and reads and works its Compose screen through the semantics tree. */
public abstract class SettingsScreen {
    ActivityController<SettingsActivity> controller;
    SettingsActivity activity;
    SharedPreferences prefs;

    /**
     * setup() takes the activity through create, start, resume and visible, so its Compose content
     * is attached before a test reads it.
     */
    @Before
    public void start() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
        prefs = EvvTtsServiceTest.prefs();
    }

    /**
     * Depth-first search for the first view implementing RootForTest; null when the tree holds
     * none.
     */
    static RootForTest root(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = root(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /**
     * Unmerged, so texts inside a row stay separate nodes instead of folding into the row's node.
     */
    static List<SemanticsNode> nodes(View decor) {
        idle();
        List<SemanticsNode> out = new ArrayList<>();
        collect(root(decor).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** The texts on the screen, a line each, in the order of the semantics tree. */
    static String texts(View decor) {
        StringBuilder texts = new StringBuilder();
        for (SemanticsNode node : nodes(decor)) {
            List<AnnotatedString> text = get(node, SemanticsProperties.INSTANCE.getText());
            // Only the first string of a Text property is taken; nodes without text add no line.
            if (text != null) texts.append(text.get(0).getText()).append('\n');
        }
        return texts.toString();
    }

    /** Runs the main looper for a few frames, so that changed state recomposes. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * SemanticsConfiguration.get throws on a missing key; the contains check turns that absence
     * into null for the callers.
     */
    static <T> T get(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<T> key) {
        return node.getConfig().contains(key) ? node.getConfig().get(key) : null;
    }

    /** The row whose description is label. */
    static SemanticsNode row(View decor, String label) {
        for (SemanticsNode node : nodes(decor)) {
            List<String> description = get(node, SemanticsProperties.INSTANCE.getContentDescription());
            // Matches a whole description string exactly; the first match in tree order wins.
            if (description != null && description.contains(label)) return node;
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Searches only the activity's window, so rows inside a dialog need the static form with the
     * dialog's decor view.
     */
    SemanticsNode row(String label) {
        return row(activity.getWindow().getDecorView(), label);
    }

    static String state(SemanticsNode node) {
        return get(node, SemanticsProperties.INSTANCE.getStateDescription());
    }

    /**
     * The node must carry an OnClick action; idling afterwards lets the click's state change
     * recompose.
     */
    static void click(SemanticsNode node) {
        get(node, SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    /** Opens the choice row's dialog and picks the option. */
    void choose(String label, String option) {
        click(row(label));
        click(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option));
    }

    /**
     * Polls 100 times, 50 ms apart (about 5 s), then idles the main looper before the final
     * assert, so main-thread work posted meanwhile also counts.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        idle();
        assertTrue(condition.getAsBoolean());
    }
}
