/*
 * Run on the preview player's handler, it makes sure player.engine exists before callback runs.
 */
package app.controls;

import kotlin.jvm.functions.Function0;

/** Variant 3, on the preview player's thread: builds its engine when it has none, then runs the callback. */
public final class PreviewEngineStarter implements Runnable {
    public final int variant;
    public final PreviewPlayer player;
    public final Function0 callback;

    public PreviewEngineStarter(int variant, PreviewPlayer player, Function0 callback) {
        this.variant = variant;
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A player whose engine was set to null, as after a language change, gets a new one for
        // its current languageId here.
        if (player.engine == null) player.engine = DictionaryUtils.createEngine(player.languageId);
        callback.invoke();
    }
}
