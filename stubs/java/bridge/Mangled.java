package bridge;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls a served Kotlin function whose JVM name carries a hash (it takes value-class parameters such
 * as Dp, Color or Role, so Java cannot name it): matched by name prefix and by the arguments' types.
 */
public final class Mangled {
    private Mangled() {
    }

    public static Object call(Class<?> owner, String prefix, Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().startsWith(prefix) && !method.getName().endsWith("$default")
                    && Modifier.isStatic(method.getModifiers()) && fits(method.getParameterTypes(), args)) {
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + prefix);
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) return false;
        }
        return true;
    }
}
