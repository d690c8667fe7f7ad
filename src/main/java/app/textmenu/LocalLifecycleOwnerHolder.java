/*
 * Resolves LocalLifecycleOwner once, during class initialization. It tries to take the platform's
 * getLocalLifecycleOwner through reflection, and otherwise falls back to a StaticProvider whose
 * default is DefaultLocalProvider id 0, which throws when called.
 */
package app.textmenu;

import androidx.lifecycle.LifecycleOwner;

import app.notify.NotifyUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Deprecated;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import runtime.ProvidableLocal;
import hands.dispatch.StaticProvider;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidableLocal LocalLifecycleOwner;

    static {
        Object fallback = null;
        Object compositionLocal;
        // Any exception from loading the class, looking up the method or invoking it is caught and
        // turned into a Result.Failure, which then maps to the null fallback.
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);
            // The platform's local is only used while it carries no Deprecated annotation
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            // Finding a Deprecated annotation ends the scan with a null result. Only after every
            // annotation is checked is the getter invoked, and its result is kept only if it is a
            // ProvidableLocal.
            while (true) {
                if (i < length) {
                    if (!(annotations[i] instanceof Deprecated)) {
                        i++;
                        continue;
                    }
                } else {
                    Object invoke = method.invoke(null, null);
                    if (invoke instanceof ProvidableLocal) {
                        compositionLocal = invoke;
                        break;
                    }
                }
                compositionLocal = null;
                break;
            }
        } catch (Throwable th) {
            compositionLocal = NotifyUtils.failure(th);
        }
        ProvidableLocal compositionLocal2 =
                (ProvidableLocal) (!(compositionLocal instanceof Result.Failure) ? compositionLocal : fallback);
        // Null here covers three cases: a Deprecated getter, a result of the wrong type, or a
        // failure during reflection.
        if (compositionLocal2 == null) {
            DefaultLocalProvider localDefault = new DefaultLocalProvider(0);
            compositionLocal2 = new StaticProvider(localDefault);
        }
        LocalLifecycleOwner = compositionLocal2;
    }
}
