package androidx.lifecycle

/** A LifecycleEventObserver as the files type it. */
interface s_2 : LifecycleEventObserver
