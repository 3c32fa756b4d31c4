/*
 * Tears down a PreviewPlayer by taking the engine out of the player, destroying it if there was
 * one, and then calling quitSafely on the player's thread.
 */
package tasks;

import app.controls.PreviewPlayer;
import app.controls.SpeechEngine;

/** Variant 12: releases the preview player, its engine and its thread. */
public final class ReleasePreviewPlayer implements Runnable {
    public final int variant;
    public final PreviewPlayer player;

    public ReleasePreviewPlayer(int variant, PreviewPlayer player) {
        this.variant = variant;
        this.player = player;
    }

    @Override
    public void run() {
        SpeechEngine engine = player.engine;
        // The field is cleared before destroy, so a second run finds null and does not destroy the
        // same engine twice.
        player.engine = null;
        if (engine != null) engine.destroy();
        player.thread.quitSafely();
    }
}
