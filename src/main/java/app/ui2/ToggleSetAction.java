/*
 * A no-argument action that flips a setting based on checked. Kind 0 clears a Boolean state when
 * checked or runs a stored action when not. Any other kind removes or adds a string in a set
 * state. Both kinds return q9.n_2.a.
 */
package app.ui2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ToggleSetAction implements fa.a_2 {
    public final int which;
    public final boolean checked;
    public final Object target;
    public final i2.a1_2 state;

    public ToggleSetAction(boolean z, Object obj, i2.a1_2 state, int which) {
        this.which = which;
        this.checked = z;
        this.target = obj;
        this.state = state;
    }

    @Override // fa.a_2
    public final Object a() {
        switch (this.which) {
            case 0:
                fa.a_2 action = (fa.a_2) this.target;
                boolean z = this.checked;
                i2.a1_2 holder = this.state;
                // When checked, the wrapped action is not run at all; only the flag is set to
                // false.
                if (z) {
                    Boolean bool = Boolean.FALSE;
                    holder.setValue(bool);
                } else {
                    action.a();
                }
                return q9.n_2.a;
            default:
                String str = (String) this.target;
                boolean z2 = this.checked;
                i2.a1_2 holder2 = this.state;
                // Both paths build a new LinkedHashSet and store it, and this code never modifies
                // the old set object.
                LinkedHashSet result;
                if (z2) {
                    // Drops only the first matching entry and keeps the order of the rest.
                    Set current = (Set) holder2.getValue();
                    ga.k_2.e(current, "<this>");
                    result = new LinkedHashSet(r9.w_2.N(current.size()));
                    boolean removed = false;
                    for (Object obj : current) {
                        if (!removed && ga.k_2.a(obj, str)) {
                            removed = true;
                        } else {
                            result.add(obj);
                        }
                    }
                } else {
                    Set current = (Set) holder2.getValue();
                    ga.k_2.e(current, "<this>");
                    result = new LinkedHashSet(r9.w_2.N(current.size() + 1));
                    result.addAll((Collection) current);
                    // If str is already present, add keeps it in its original position and the
                    // size is unchanged, so {"a","b"} plus "a" stays {"a","b"}. A new item goes to
                    // the end, so {"a"} plus "b" gives {"a","b"}.
                    result.add(str);
                }
                holder2.setValue(result);
                return q9.n_2.a;
        }
    }
}
