/*
 * Holds an arbitrary object and passes the IObjectWrapper descriptor string to the a_2 superclass.
 */
package app.wrapper;

import a8.a_2;

public final class ObjectWrapper extends a_2 {

    public final Object value;

    public ObjectWrapper(Object value) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = value;
    }
}
