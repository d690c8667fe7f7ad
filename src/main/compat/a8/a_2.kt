package a8

import android.os.Binder

/** The Binder base of Play services' AIDL stubs as app/wrapper/ObjectWrapper.java names it: made with its interface descriptor. */
open class a_2(descriptor: String) : Binder() {
    init {
        attachInterface(null, descriptor)
    }
}
