/*
 * Finds Throwable's addSuppressed and getSuppressed methods once, at class load, by scanning its
 * public methods, and leaves either field null when no match exists.
 */
package app.reflect;

import ga.k_2;

import java.lang.reflect.Method;

/**
 * Throwable's suppressed-exception methods, looked up reflectively; null where absent.
 */
public abstract class ThrowableMethods {

    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Class<Throwable> throwableClass = Throwable.class;
        Method[] methods = throwableClass.getMethods();
        k_2.b(methods);

        // Linear scan for the first addSuppressed that takes exactly one Throwable parameter.
        // Running off the end resets current to null, so a name match with another signature is
        // never kept.
        int length = methods.length;
        int i = 0;

        Method current = null;
        while (true) {
            if (i >= length) {
                current = null;
                break;
            }
            current = methods[i];
            if (k_2.a(current.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = current.getParameterTypes();
                k_2.d(parameterTypes, "getParameterTypes(...)");
                if (k_2.a(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            ++i;
        }
        addSuppressedMethod = current;

        Method foundMethod = null;
        // getSuppressed is matched by name alone, and the first such method in the array wins.
        for (Method method : methods) {
            if (k_2.a(method.getName(), "getSuppressed")) {
                foundMethod = method;
                break;
            }
        }
        getSuppressedMethod = foundMethod;
    }
}
