/*
 * Immutable snapshot of a call's status with field-wise equals, hashCode and toString. New values
 * come from the full constructor, from a short constructor that fills most fields with fixed
 * defaults, or from the static copy, which takes each field from a source or an argument depending
 * on a mask bit. The full constructor passes state, engine and usage to k_2.e; copy also passes
 * activity, tool and partial before constructing.
 */
package app.remote;

import a5.b_2;
import ga.k_2;

public final class CallInfo {

    public final String  state;
    public final boolean mine;
    public final String  engine;
    public final String  activity;
    public final String  tool;
    public final boolean speaking;
    public final boolean muted;
    public final boolean speaker;
    public final String  partial;
    public final String  usage;
    public final long    since;

    public CallInfo(final String  state, final boolean mine, final String engine, final String activity,
                    final String  tool, final boolean speaking, final boolean muted, final boolean speaker,
                    final String  partial, final String usage, final long since) {
        k_2.e(state, "state");
        k_2.e(engine, "engine");
        k_2.e(usage, "usage");
        this.state    = state;
        this.mine     = mine;
        this.engine   = engine;
        this.activity = activity;
        this.tool     = tool;
        this.speaking = speaking;
        this.muted    = muted;
        this.speaker  = speaker;
        this.partial  = partial;
        this.usage    = usage;
        this.since    = since;
    }

    // Set bits in mask keep the source's value for that field.
    public static CallInfo copy(final CallInfo source, final String state, final String engine,
                                final String activity, final String tool, boolean speaking, final boolean muted,
                                final boolean speaker, final String partial, final String usage, long since,
                                final int mask) {
        // Bit values follow declaration order: 1 state, 2 mine, 4 engine, 8 activity, 16 tool, 32
        // speaking, 64 muted, 128 speaker, 256 partial, 512 usage, 1024 since. Example: mask 2046
        // keeps every field from source except state, which comes from the argument.
        final  String newState    = ((mask & 1  ) != 0) ? source.state:state;
        // mine has no parameter, so unless bit 2 is set the copy always gets false, whatever
        // source.mine was.
        final boolean newMine     = ((mask & 2  ) != 0) ? source.mine:false;
        final  String newEngine   = ((mask & 4  ) != 0) ? source.engine:engine;
        final  String newActivity = ((mask & 8  ) != 0) ? source.activity:activity;
        final  String newTool     = ((mask & 16 ) != 0) ? source.tool:tool;
        final boolean newSpeaking = ((mask & 32 ) != 0) ? source.speaking:speaking;
        final boolean newMuted    = ((mask & 64 ) != 0) ? source.muted:muted;
        final boolean newSpeaker  = ((mask & 128) != 0) ? source.speaker:speaker;
        final  String newPartial  = ((mask & 256) != 0) ? source.partial:partial;
        final  String newUsage    = ((mask & 512) != 0) ? source.usage:usage;
        final   long newSince     = ((mask & 1024) != 0) ? source.since:since;
        // With mask 0 no field of source is read above, so this call is what still makes a null
        // source throw NullPointerException.
        source.getClass();
        k_2.e(newState, "state");
        k_2.e(newEngine, "engine");
        k_2.e(newActivity, "activity");
        k_2.e(newTool, "tool");
        k_2.e(newPartial, "partial");
        k_2.e(newUsage, "usage");
        return new CallInfo(newState, newMine, newEngine, newActivity, newTool, newSpeaking, newMuted, newSpeaker,
                newPartial, newUsage, newSince);
    }

    /**
     * Fields are tested in declaration order; the first mismatch returns false, and flags and
     * since are compared by value.
     */
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CallInfo)) return false;
        final CallInfo that = (CallInfo)other;
        if (!k_2.a(this.state, that.state)) return false;
        if (this.mine != that.mine) return false;
        if (!k_2.a(this.engine, that.engine)) return false;
        if (!k_2.a(this.activity, that.activity)) return false;
        if (!k_2.a(this.tool, that.tool)) return false;
        if (this.speaking != that.speaking) return false;
        if (this.muted != that.muted) return false;
        if (this.speaker != that.speaker) return false;
        if (!k_2.a(this.partial, that.partial)) return false;
        if (!k_2.a(this.usage, that.usage)) return false;
        return this.since == that.since;
    }

    public final int hashCode() {
        // Starts from state's hash times 31, then nests b_2.f for mine, speaking, muted and
        // speaker and b_2.e for the other strings, always with 31, in declaration order. since's
        // Long hash is added last.
        final int hash = b_2.e(b_2.e(b_2.f(b_2.f(b_2.f(b_2.e(b_2.e(b_2.e(b_2.f(
            this.state.hashCode() * 31, 31, this.mine), 31, this.engine), 31, this.activity),
            31, this.tool), 31, this.speaking), 31, this.muted), 31, this.speaker), 31, this.partial),
            31, this.usage);
        return Long.hashCode(this.since) + hash;
    }

    public final String toString() {
        return new StringBuilder().append("CallInfo(").append("state=").append(this.state)
            .append(", ").append("mine=").append(this.mine).append(", ").append("engine=")
            .append(this.engine).append(", ").append("activity=").append(this.activity).append(", ")
            .append("tool=").append(this.tool).append(", ").append("speaking=").append(this.speaking)
            .append(", ").append("muted=").append(this.muted).append(", ").append("speaker=")
            .append(this.speaker).append(", ").append("partial=").append(this.partial).append(", ")
            .append("usage=").append(this.usage).append(", ").append("since=").append(this.since)
            .append(")").toString();
    }

    // Set bits in mask select the default state, mine flag, engine and usage.
    public CallInfo(final int mask, final String state, final String engine, final String usage) {
        // The bits match those copy uses for the same fields. 1 gives state "off", 2 makes mine
        // false (it is true otherwise), 4 gives an empty engine and 0x200 an empty usage. activity
        // is always "listening", tool and partial are empty, speaking and muted are false, speaker
        // is true and since is 0. Example: mask 0x207 yields state "off", mine false, engine ""
        // and usage "".
        this((mask & 1) != 0 ? "off" : state, (mask & 2) == 0, (mask & 4) != 0 ? "" : engine, "listening", "",
                false, false, true, "", (mask & 0x200) != 0 ? "" : usage, 0L);
    }
}
