/*
 * Runs as a two-argument suspend lambda that makes a single dispatchFling call on the session's
 * dispatcher, with zero in one slot and delayMillis in the other: the second slot normally, the
 * first when reverse is set. invoke gets a fresh copy from create and starts it, and invokeSuspend
 * is resumed with that call's result if the call suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class TimedSuspendAction(
	val reverse: Boolean,
	val session: NestedScrollHost,
	val delayMillis: Long,
	completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
	Function2<CoroutineScope, Continuation<Unit>, Any?> {
	/**
	 * 0 before the start, then 1 or 2 for the branch that suspended; a resume in either state only
	 * rethrows a failed result and returns Unit, and any other state throws.
	 */
	var state: Int = 0

	override fun invoke(
		p1: CoroutineScope,
		p2: Continuation<Unit>,
	): Any? = (create(p1, p2) as TimedSuspendAction).invokeSuspend(Result.success(Unit))

	override fun create(
		value: Any?,
		completion: Continuation<*>,
	): Continuation<Unit> = TimedSuspendAction(reverse, session, delayMillis, completion as Continuation<Any?>)

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val coroutineSuspended = COROUTINE_SUSPENDED

		when (state) {
			0 -> {
				result.getOrThrow()
				val targetOffset = if (reverse) session.dispatcher else session.dispatcher
				if (!reverse) {
					state = 1
					val reverseResult = targetOffset.dispatchFling(0L, delayMillis, this)
					if (reverseResult === coroutineSuspended) {
						return coroutineSuspended
					}
				} else {
					state = 2
					val reverseResult = targetOffset.dispatchFling(delayMillis, 0L, this)
					if (reverseResult === coroutineSuspended) {
						return coroutineSuspended
					}
				}
			}
			1 -> {
				result.getOrThrow()
			}
			2 -> {
				result.getOrThrow()
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}

		return Unit
	}
}
