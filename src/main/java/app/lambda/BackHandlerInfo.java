package app.lambda;

import runtime.Checks;

import network.NetworkInfo;

/**
 * Value type that pairs an owner with a long compositeKey. Equality, hash code and string form are
 * all built from those two fields.
 */
public final class BackHandlerInfo extends NetworkInfo {
	public final Object owner;
	public final long compositeKey;

	public BackHandlerInfo(long compositeKey, Object owner) {
		this.owner = owner;
		this.compositeKey = compositeKey;
	}

	@Override public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof BackHandlerInfo))
			return false;
		BackHandlerInfo other = (BackHandlerInfo) o;
		if (!Checks.areEqual(this.owner, other.owner))
			return false;
		// Two infos are equal only when the owners are equal and the keys match exactly.
		return this.compositeKey == other.compositeKey;
	}

	@Override public final int hashCode() {
		int result = this.owner.hashCode();
		// For example, an owner hash of 1 and a compositeKey of 2 give 1 * 31 + Long.hashCode(2) =
		// 31 + 2 = 33.
		return Long.hashCode(this.compositeKey) + (result * 31);
	}

	@Override public final String toString() {
		StringBuilder sb = new StringBuilder("BackHandlerInfo(owner=");
		sb.append(this.owner);
		sb.append(", compositeKey=");
		sb.append(this.compositeKey);
		sb.append(")");
		return sb.toString();
	}
}
