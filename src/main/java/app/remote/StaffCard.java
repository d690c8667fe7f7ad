/*
 * Holds one staff chat card as an immutable value: its display texts, an item list with done and
 * of counts, the card state and result, and its answer actions. getPending tells whether the card
 * can still be answered, and equality, hashing and text form cover every field in declaration
 * order.
 */
package app.remote;

import java.util.List;
import java.util.Objects;

/**
 * A card attached to a staff chat row: its texts, item progress, state, result and answer actions.
 */
public final class StaffCard {
    public final String icon;
    public final String head;
    public final String sub;
    public final String mono;
    public final String body;
    /**
     * Kept as the given raw List without copying, so later changes by its owner show through.
     */
    public final List items;
    public final int done;
    public final int of;
    public final String state;
    public final String result;
    public final List actions;

    public StaffCard(String icon, String head, String sub, String mono, String body, List items, int done, int of,
            String state, String result, List actions) {
        this.icon = icon;
        this.head = head;
        this.sub = sub;
        this.mono = mono;
        this.body = body;
        this.items = items;
        this.done = done;
        this.of = of;
        this.state = state;
        this.result = result;
        this.actions = actions;
    }

    /** Only a waiting card can still be answered. */
    public boolean getPending() {
        // True only for exactly "waiting"; a null state gives false.
        return "waiting".equals(state);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaffCard)) {
            return false;
        }
        StaffCard other = (StaffCard) o;
        // Objects.equals treats two nulls as equal, and the two ints are compared by value.
        return Objects.equals(icon, other.icon)
            && Objects.equals(head, other.head)
            && Objects.equals(sub, other.sub)
            && Objects.equals(mono, other.mono)
            && Objects.equals(body, other.body)
            && Objects.equals(items, other.items)
            && done == other.done
            && of == other.of
            && Objects.equals(state, other.state)
            && Objects.equals(result, other.result)
            && Objects.equals(actions, other.actions);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, so field order matters; every
        // reference field must be non-null here, or hashCode throws NullPointerException.
        int hash = icon.hashCode();
        hash = hash * 31 + head.hashCode();
        hash = hash * 31 + sub.hashCode();
        hash = hash * 31 + mono.hashCode();
        hash = hash * 31 + body.hashCode();
        hash = hash * 31 + items.hashCode();
        hash = hash * 31 + Integer.hashCode(done);
        hash = hash * 31 + Integer.hashCode(of);
        hash = hash * 31 + state.hashCode();
        hash = hash * 31 + result.hashCode();
        hash = hash * 31 + actions.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // A null field prints as "null", since StringBuilder appends it that way.
        return new StringBuilder("StaffCard(icon=").append(icon).append(", head=").append(head).append(", sub=")
            .append(sub).append(", mono=").append(mono).append(", body=").append(body).append(", items=")
            .append(items).append(", done=").append(done).append(", of=").append(of).append(", state=")
            .append(state).append(", result=").append(result).append(", actions=").append(actions).append(")")
            .toString();
    }
}
