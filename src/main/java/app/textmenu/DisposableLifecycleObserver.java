/*
 * Ties a value made by a factory to lifecycle start and stop. On the event with ordinal 1 it calls
 * the factory with the stored LifecycleOwnerImpl and keeps the result in the shared Ref holder. On
 * ordinal 4 it disables that result as a ToggleCleanup and clears the holder. All other events
 * return without effect.
 */
package app.textmenu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.runner.ToggleCleanup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DisposableLifecycleObserver implements LifecycleEventObserver {
    public final LifecycleOwnerImpl owner;
    /**
     * Shared with whoever created the observer, so the created value is visible outside; it is
     * null after each stop.
     */
    public final Ref.ObjectRef disposableHolder;
    public final Function1 factory;

    public DisposableLifecycleObserver(LifecycleOwnerImpl lifecycleOwner, Ref.ObjectRef holder, Function1 function1) {
        this.owner = lifecycleOwner;
        this.disposableHolder = holder;
        this.factory = function1;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = event.ordinal();
        Ref.ObjectRef holder = this.disposableHolder;
        switch (i) {
            case 1:
                // ON_START
                holder.element = this.factory.invoke(this.owner);
                return;
            case 2:
            case 3:
            case 5:
            case 6:
            default:
                return;
            case 4:
                // ON_STOP — cleanup
                ToggleCleanup toggleCleanup = (ToggleCleanup) holder.element;
                if (toggleCleanup != null) {
                    toggleCleanup.disable();
                }
                holder.element = null;
                return;
        }
    }
}
