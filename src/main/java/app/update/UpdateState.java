/*
 * Immutable snapshot of an update's phase, version, progress, code, check time and notes,
 * compared, hashed and printed field by field. New instances come from the full constructor, from
 * the bit-masked default constructor, or from copy, which replaces selected fields of an
 * existing snapshot.
 */
package app.update;

import ga.k_2;

import u.TunnelException;

import a5.StringJoiner;

public final class UpdateState {
    public final String phase;
    public final String version;
    public final int progress;
    public final String code;
    public final long checkedAt;
    public final String notes;

    /**
     * Phase, version and notes are each passed to k_2.e with their names, but code is not, so only
     * code goes through this constructor unchecked.
     */
    public UpdateState(String phase, String version, int i, String code, long j, String notes) {
        k_2.e(phase, "phase");
        k_2.e(version, "version");
        k_2.e(notes, "notes");
        this.phase = phase;
        this.version = version;
        this.progress = i;
        this.code = code;
        this.checkedAt = j;
        this.notes = notes;
    }

    /**
     * Bit i2 chooses which of the first four fields keep the old value: 1 phase, 2 version, 4
     * progress, 8 code. checkedAt and notes are always copied. For example, i2 = 5 keeps phase and
     * progress from updateState and takes the given version and code.
     */
    public static UpdateState copy(UpdateState updateState, String str, String str2, int i, String str3, int i2) {
        if ((i2 & 1) != 0) {
            str = updateState.phase;
        }
        String str4 = str;
        if ((i2 & 2) != 0) {
            str2 = updateState.version;
        }
        String str5 = str2;
        if ((i2 & 4) != 0) {
            i = updateState.progress;
        }
        int i3 = i;
        if ((i2 & 8) != 0) {
            str3 = updateState.code;
        }
        String str6 = str3;
        long j = updateState.checkedAt;
        String str7 = updateState.notes;
        updateState.getClass();
        k_2.e(str4, "phase");
        k_2.e(str5, "version");
        k_2.e(str6, "code");
        k_2.e(str7, "notes");
        return new UpdateState(str4, str5, i3, str6, j, str7);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateState)) {
            return false;
        }
        UpdateState updateState = (UpdateState) obj;
        if (!k_2.a(this.phase, updateState.phase)) {
            return false;
        }
        if (!k_2.a(this.version, updateState.version)) {
            return false;
        }
        if (this.progress != updateState.progress) {
            return false;
        }
        if (!k_2.a(this.code, updateState.code)) {
            return false;
        }
        if (this.checkedAt != updateState.checkedAt) {
            return false;
        }
        if (!k_2.a(this.notes, updateState.notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds the notes hash last,
        // so every field that equals compares also feeds the hash.
        int e = StringJoiner.addStringHash(this.phase.hashCode() * 31, 31, this.version);
        int e2 = StringJoiner.addStringHash(StringJoiner.addIntHash(this.progress, e, 31), 31, this.code);
        return this.notes.hashCode() + StringJoiner.addLongHash(this.checkedAt, e2, 31);
    }

    public final String toString() {
        StringBuilder sb = TunnelException.newBuilder("UpdateState(phase=", this.phase, ", version=", this.version, ", progress=");
        sb.append(this.progress);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", checkedAt=");
        sb.append(this.checkedAt);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The bits of i replace arguments with defaults: 1 gives phase "idle", 2 gives version "", 16
     * gives checkedAt 0 and 32 gives notes "". progress is always 0 and code always "". For
     * example, i = 3 yields "idle" and "" with the given checkedAt and notes.
     */
    public UpdateState(String phase, String version, long checkedAt, String notes, int i) {
        this((i & 1) != 0 ? "idle" : phase, (i & 2) != 0 ? "" : version, 0, "", (i & 16) != 0 ? 0L : checkedAt, (i & 32) != 0 ? "" : notes);
    }
}
