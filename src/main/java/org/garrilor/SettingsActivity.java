/*
 * Hosts the settings screen. onCreate builds a SettingsState and hands content built from it to a
 * y0_2, reusing one already under the content view. onStop stops the state's preview player, and
 * onDestroy also posts its release and drops the state.
 */
package org.garrilor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import b.m_2;

import t0.f;

import tasks.ReleasePreviewPlayer;

import app.controls.PreviewPlayer;
import app.controls.SettingsComposable;
import app.controls.SettingsState;

import x1.y0_2;

public final class SettingsActivity extends m_2 {
    public static final int defaultFlags = 0;
    /**
     * Set in onCreate and nulled in onDestroy; the lifecycle methods check it for null before
     * reaching the player.
     */
    public SettingsState screenState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsState holder = new SettingsState(this);
        screenState = holder;
        f content = new f(-244463551, true, new SettingsComposable(holder, 0, (byte) 0));
        // If the first child of the content view is already a y0_2, it is reused and gets the new
        // content; otherwise a new one is created and set as the content view.
        View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        y0_2 viewOrNull = rootView instanceof y0_2 ? (y0_2) rootView : null;
        if (viewOrNull != null) {
            viewOrNull.setParentCompositionContext(null);
            viewOrNull.setContent(content);
        } else {
            y0_2 composeView2 = new y0_2(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner is set on the decor view only when none is present, so an owner already
            // there is never replaced.
            if (ViewTreeLifecycleOwner.get(decorView) == null) ViewTreeLifecycleOwner.set(decorView, this);
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) ViewTreeViewModelStoreOwner.set(decorView, this);
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) ViewTreeSavedStateRegistryOwner.set(decorView, this);
            setContentView(composeView2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SettingsState holder = screenState;
        if (holder != null) {
            PreviewPlayer preview = holder.player;
            if (preview != null) {
                // The player is stopped at once, and its release is posted to its own handler so
                // it runs after work already queued there.
                preview.stop();
                preview.handler.post(new ReleasePreviewPlayer(12, preview));
            }
        }
        // Clearing the state keeps later lifecycle calls from touching the released player.
        screenState = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        SettingsState holder = screenState;
        if (holder != null) {
            PreviewPlayer preview = holder.player;
            // onStop only stops playback; the player stays in the state until onDestroy.
            if (preview != null) preview.stop();
        }
    }
}
