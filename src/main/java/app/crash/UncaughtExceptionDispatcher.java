/*
 * Forwards coroutine exceptions to the platform's uncaught-exception pre-handler on Android 8.x.
 * Registered under CoroutineExceptionHandler.Key, its m method looks up Thread's hidden
 * getUncaughtExceptionPreHandler once by reflection and caches the result in _preHandler. It then
 * invokes that method and hands the exception, with the current thread, to any handler it returns.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;
import n6.r_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class UncaughtExceptionDispatcher extends AbstractCoroutineContextElement implements r_2 {
    // Cached pre-handler lookup; holding `this` means the lookup has not run yet.
    private volatile Object _preHandler;

    public UncaughtExceptionDispatcher() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public final void m(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // Runs only for SDK 26 and 27; for example, 28 fails the P bound and returns without
        // reporting.
        if (sdk < Build.VERSION_CODES.O || sdk >= Build.VERSION_CODES.P) {
            return;
        }
        Method method;
        final Object preHandler = this._preHandler;
        if (preHandler != this) {
            method = (Method) preHandler;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // Invoking with a null receiver needs a static method, so any other shape counts
                // as absent.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            }
            catch (final Throwable t) {
                method = null;
            }
            // Caching null too means a failed lookup is never retried on later exceptions.
            this._preHandler = method;
        }
        Object o;
        if (method != null) {
            o = method.invoke(null, new Object[0]);
        }
        else {
            o = null;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        // The instanceof check also rejects a null result.
        if (o instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler)o;
        }
        else {
            uncaughtExceptionHandler = null;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
