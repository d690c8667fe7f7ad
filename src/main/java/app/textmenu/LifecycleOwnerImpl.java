/*
 * Wraps a given Lifecycle as a LifecycleOwner, returning that same instance from getLifecycle
 * every time.
 */
package app.textmenu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerImpl implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerImpl(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }
}
