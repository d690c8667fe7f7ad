/*
 * Holds the saved locals and resume value while SessionHub.continueWith is suspended.
 */
package app.bridge;

import java.util.List;

/** Continuation state of SessionHub.continueWith. */
public final class ResumableCall extends w9.c_2 {
	public final SessionHub owner;
	public List pending;
	public ProcessEntry holder;
	public PairingException error;
	public int state;
	public Object result;

	public ResumableCall(SessionHub sessionHub, w9.c_2 continuation) {
		super(continuation);
		this.owner = sessionHub;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		// Setting the sign bit of state flags a resume, then control re-enters continueWith with
		// this object.
		this.state |= Integer.MIN_VALUE;
		return this.owner.continueWith(this);
	}
}
