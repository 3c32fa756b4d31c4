package org.garrilor;

/**
 * JNI bridge to the native {@code libevvjni.so}.
 *
 * {@link #loaded} reports whether the library could be loaded.
 */
public final class EvvNative {

    /** Shared instance */
    public static final EvvNative instance = new EvvNative();

    /* ------------------------------- load state ------------------------------- */

    /** True when {@code libevvjni} loaded successfully */
    public static final boolean loaded;

    /** Error from the load attempt ({@code null} if OK) */
    public static volatile UnsatisfiedLinkError loadError;

    static {
        // loaded is final and must be assigned exactly once, so a local flag carries the outcome
        // past the try.
        boolean ok = false;
        try {
            // Only UnsatisfiedLinkError is caught; any other error from loading escapes static
            // initialisation.
            System.loadLibrary("evvjni");
            ok = true;
        } catch (UnsatisfiedLinkError e) {
            // Kept for reporting, because calling any native method below while loaded is false
            // throws UnsatisfiedLinkError.
            loadError = e;
        }
        loaded = ok;
    }

    /* ------------------------------- natives ------------------------------- */

    public final native long create(int bufMSec);

    public final native void destroy(long handle);

    public final native int setParam(long handle, int param, int value);

    public final native int getParam(long handle, int param);

    public final native int setVoiceParam(long handle, int voice, int param, int value);

    public final native int getVoiceParam(long handle, int voice, int param);

    public final native int copyVoice(long handle, int frVoice, int toVoice);

    public final native String version();

    public final native int[] languages();

    public final native boolean speak(long handle, byte[] utf8);

    public final native void stop(long handle);

    public final native int read(long handle, byte[] buf);

    public final native int teachWord(long handle, int volume, byte[] pron, byte[] params);

    public final native void forgetDictionaries(long handle);
}
