/*
 * Ten coroutine bodies share one suspend lambda class, chosen by kind, which is fixed at
 * construction; each body is a state machine on state, where 0 enters the body and 1 resumes after
 * a suspension. invoke asks create for a fresh instance of the same kind and starts it with
 * invokeSuspend. create copies the captured receiver and arg, except that kinds 1, 4, 7 and 8 take
 * their receiver from the value passed to invoke. receiver also keeps a value that must survive a
 * suspension, so several bodies overwrite or clear it just before suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import adapters.CallbackAdapter
import android.content.Context
import android.view.View
import callbacks.EventCallback
import collectors.ObserverCollector
import com.draralin.superterminal.R
import composition.CompositionRunner
import composition.RuntimeUtils
import composition.StateMatcher
import composition.ValueState
import events.EventLoops
import handlers.SessionCancelHandler
import notices.Notice
import notices.NoticeDefaults
import observers.StateChangeCollector
import platform.AnimationPolicy
import platform.InputSessionScope
import platform.StateObserver
import platform.TextInputHost
import platform.ViewCompositionContexts
import popup.FrameCallback
import popup.PositionedPopup
import requests.PendingRequest
import requests.RequestName
import requests.RequestQueue
import startup.TaskRunner
import sync.CompletionCallback
import ta.d0_2
import ta.k0_2
import textinput.InputSession
import widgets.WidgetState
import widgets.WidgetStateReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class BackgroundTaskCoroutine : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
	/**
	 * Values 0 to 8 pick their own branch in invokeSuspend; any other value runs the last branch,
	 * and create gives such copies kind 9.
	 */
	val kind: Int
	var state: Int = 0
	/**
	 * Holds the captured first value or the invoke value, and is reused to keep the scope or
	 * notice needed after resuming.
	 */
	var receiver: Any? = null
	val arg: Any?

	constructor(
		receiver: Any?,
		arg: Any?,
		completion: Continuation<Any?>?,
		kind: Int,
	) : super(2, completion) {
		this.kind = kind
		this.receiver = receiver
		this.arg = arg
	}

	constructor(
		arg: Any?,
		completion: Continuation<Any?>?,
		kind: Int,
	) : super(2, completion) {
		this.kind = kind
		this.arg = arg
	}

	override fun invoke(
		p1: Any?,
		p2: Continuation<Any?>,
	): Any? = when (kind) {
		// These bodies never complete normally, so the call always reports suspension.
		1, 3 -> {
			(create(p1, p2) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
			COROUTINE_SUSPENDED
		}

		else -> (create(p1, p2) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
	}

	/**
	 * Each copy keeps kind and arg, so one instance can be started many times; for example, a kind
	 * 7 instance invoked with a RequestQueue as p1 yields a copy whose receiver is that queue and
	 * whose arg is the same PendingRequest.
	 */
	override fun create(
		value: Any?,
		completion: Continuation<*>,
	): Continuation<Unit> = when (kind) {
		0 -> BackgroundTaskCoroutine(receiver, arg, completion as Continuation<Any?>, 0)
		1 -> BackgroundTaskCoroutine(arg, completion as Continuation<Any?>, 1).also { it.receiver = value }
		2 -> BackgroundTaskCoroutine(receiver, arg, completion as Continuation<Any?>, 2)
		3 -> BackgroundTaskCoroutine(receiver, arg, completion as Continuation<Any?>, 3)
		4 -> BackgroundTaskCoroutine(arg, completion as Continuation<Any?>, 4).also { it.receiver = value }
		5 -> BackgroundTaskCoroutine(arg, completion as Continuation<Any?>, 5)
		6 -> BackgroundTaskCoroutine(receiver, arg, completion as Continuation<Any?>, 6)
		7 -> BackgroundTaskCoroutine(arg, completion as Continuation<Any?>, 7).also { it.receiver = value }
		8 -> BackgroundTaskCoroutine(arg, completion as Continuation<Any?>, 8).also { it.receiver = value }
		else -> BackgroundTaskCoroutine(receiver, arg, completion as Continuation<Any?>, 9)
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val coroutineSuspended = COROUTINE_SUSPENDED
		when (kind) {
			0 -> {
				when (state) {
					0 -> {
						result.getOrThrow()
						val coroutine = receiver as EventSource
						val request = arg as EventCallback
						// Wraps the callback in a CallbackAdapter and waits in
						// EventLoops.awaitEach on the source; the body returns Unit as soon as
						// that call finishes, with or without suspending.
						val extra = CallbackAdapter(12, request)
						state = 1
						if (EventLoops.awaitEach(coroutine, extra, this) === coroutineSuspended) {
							return coroutineSuspended
						}
						return Unit
					}

					1 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}

			1 -> {
				// Kind 1 starts platform text input, stores a new InputSession in currentSession,
				// passes a SessionCancelHandler built from this scope and service to the object
				// from qa.g_2, then suspends on it.
				val coroutine = receiver as InputSessionScope
				if (state == 0) {
					result.getOrThrow()
					val service = arg as TextInputHost
					receiver = coroutine
					state = 1
					val cancellable = qa.g_2(1, intercepted())
					cancellable.t()
					val context = service.inputService
					context.platformService.startInput()
					InputSession(context, context.platformService).also { previous -> context.currentSession.set(previous) }
					cancellable.v(SessionCancelHandler(9, coroutine, service))
					if (cancellable.s() === coroutineSuspended) {
						return coroutineSuspended
					}
				} else if (state != 1) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				} else {
					result.getOrThrow()
				}
				// The body has no normal result, so reaching here after resuming without an
				// exception ends in KotlinNothingValueException.
				throw KotlinNothingValueException()
			}

			2 -> {
				val coroutine = receiver as CompositionRunner
				val request = arg as View
				// Catching into failure lets the tag cleanup below run after both a normal end and
				// an exception from the stateFlow wait, like a finally block; the exception is
				// rethrown afterwards.
				var failure: Throwable? = null
				when (state) {
					0 -> {
						result.getOrThrow()
						try {
							state = 1
							val flow = d0_2.j(coroutine.stateFlow, StateMatcher(2, 0, null as Continuation<Unit>?), this)
							if (flow === coroutineSuspended) {
								return coroutineSuspended
							}
						} catch (exception: Throwable) {
							failure = exception
						}
					}

					1 -> {
						try {
							result.getOrThrow()
						} catch (exception: Throwable) {
							failure = exception
						}
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Drop the view's composition context tag if it still points at this runner.
				if (failure == null) {
					if (ViewCompositionContexts.of(request) === coroutine) {
						request.setTag(R.id.androidx_compose_ui_view_composition_context, null)
					}
				} else if (ViewCompositionContexts.of(request) === coroutine) {
					request.setTag(R.id.androidx_compose_ui_view_composition_context, null)
				}
				if (failure != null) {
					throw failure
				}
				return Unit
			}

			3 -> {
				val coroutine = receiver as k0_2
				if (state == 0) {
					result.getOrThrow()
					val request = arg as StateObserver
					// Collects the k0_2 source with an ObserverCollector around the StateObserver;
					// like kind 1, the body has no normal result and ends in
					// KotlinNothingValueException if collection ever returns.
					val extra = ObserverCollector(3, request)
					state = 1
					if (coroutine.collect(extra, this) === coroutineSuspended) {
						return coroutineSuspended
					}
				} else if (state != 1) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				} else {
					result.getOrThrow()
				}
				throw KotlinNothingValueException()
			}

			4 -> {
				// Kind 4 loops once per frame while the scope is active, suspending in withFrame
				// on the context's frame clock and then moving the popup if its anchor moved; a
				// resume lands in the state 1 branch, which does the post-frame check before the
				// loop suspends again.
				val consumer: CoroutineScope
				if (state == 0) {
					result.getOrThrow()
					consumer = receiver as CoroutineScope
				} else if (state == 1) {
					consumer = receiver as CoroutineScope
					result.getOrThrow()
					val view = arg as PositionedPopup
					val prev = view.screenLocation
					// Reposition when the anchor moved on screen since the last frame.
					if (view.isAttachedToWindow) {
						val x = prev[0]
						val y = prev[1]
						// getLocationOnScreen overwrites screenLocation in place, so the old x and
						// y are read first; for example, a stored (100, 200) and a new (100, 240)
						// differ in y and trigger updatePosition.
						view.anchor.getLocationOnScreen(prev)
						if (x != prev[0] || y != prev[1]) {
							view.updatePosition()
						}
					}
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				while (consumer.isActive) {
					val element = FrameCallback.INSTANCE
					// Saves the scope so the state 1 branch can reload it after the frame.
					receiver = consumer
					state = 1
					val key = AnimationPolicy.Key
					if (context[key] != null) {
						throw ClassCastException()
					}
					if (RuntimeUtils.frameClockOf(context).withFrame(element, this) === coroutineSuspended) {
						return coroutineSuspended
					}
					val view = arg as PositionedPopup
					val prev = view.screenLocation
					if (view.isAttachedToWindow) {
						val x = prev[0]
						val y = prev[1]
						view.anchor.getLocationOnScreen(prev)
						if (x != prev[0] || y != prev[1]) {
							view.updatePosition()
						}
					}
				}
				return Unit
			}

			5 -> {
				// Kind 5 clears a non-persistent notice 6000 ms after this body starts; a null or
				// persistent notice returns at once.
				val source = arg as ValueState
				val key: Notice?
				if (state == 0) {
					result.getOrThrow()
					val defaultValue = NoticeDefaults.json
					key = source.value as Notice?
					if (key == null || key.persistent) {
						return Unit
					}
					// The shown notice is kept in receiver so the comparison after the delay uses
					// the same instance.
					receiver = key
					state = 1
					if (suspend { delay(6000L) }.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
						return coroutineSuspended
					}
				} else if (state == 1) {
					key = receiver as Notice
					result.getOrThrow()
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val defaultValue = NoticeDefaults.json
				// Clear the notice only if it has not been replaced meanwhile.
				if (source.value === key) {
					// For example, if notice A was replaced by B during the delay, the check fails
					// and B is left in place.
					source.value = null
					return Unit
				}
				return Unit
			}

			6 -> {
				val coroutine = receiver as WidgetState
				if (state == 0) {
					result.getOrThrow()
					// Kind 6 observes a WidgetStateReader over the widget state and collects the
					// result with a StateChangeCollector holding both the widget state and the
					// ValueState; the body returns Unit once collection ends.
					val channel = RuntimeUtils.observe(WidgetStateReader(coroutine, 2))
					val request = arg as ValueState
					val extra = StateChangeCollector(8, coroutine, request)
					state = 1
					if (channel.collect(extra, this) === coroutineSuspended) {
						return coroutineSuspended
					}
				} else if (state != 1) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				} else {
					result.getOrThrow()
				}
				return Unit
			}

			7 -> {
				val coroutine = receiver as RequestQueue
				if (state == 0) {
					result.getOrThrow()
					val request = arg as PendingRequest
					// The queue is kept in receiver so the body start can read it again after
					// resuming.
					receiver = coroutine
					state = 1
					val value = coroutine.requests
					val list = value.value as List<*>
					val outcome: Any?
					if (list.contains(request)) {
						value.j(null, (value.value as Iterable<Any?>).minus(request))
						outcome = coroutine.submit(request.id, request.body, request.flags, this)
					} else {
						outcome = Unit
					}
					if (outcome === coroutineSuspended) {
						return coroutineSuspended
					}
				} else if (state != 1) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				} else {
					result.getOrThrow()
				}
				return Unit
			}

			8 -> {
				val coroutine = receiver as RequestQueue
				if (state == 0) {
					result.getOrThrow()
					val request = arg as RequestName
					// Kind 8 hands the request's name to the queue's handle and returns Unit once
					// it finishes.
					val extra = request.name
					receiver = coroutine
					state = 1
					if (coroutine.handle(extra, this) === coroutineSuspended) {
						return coroutineSuspended
					}
				} else if (state != 1) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				} else {
					result.getOrThrow()
				}
				return Unit
			}

			else -> {
				// The final branch runs the shared TaskRunner with the receiver as the Context and
				// false and null as its other arguments, then completes the callback.
				val callback = arg as CompletionCallback
				var failure: Throwable? = null
				when (state) {
					0 -> {
						result.getOrThrow()
						try {
							val context = receiver as Context
							state = 1
							if (TaskRunner.shared.run(context, false, null, this) === coroutineSuspended) {
								return coroutineSuspended
							}
						} catch (exception: Throwable) {
							failure = exception
						}
					}

					1 -> {
						try {
							result.getOrThrow()
						} catch (exception: Throwable) {
							failure = exception
						}
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// complete is called after both success and failure of the run, before any caught
				// exception is rethrown.
				callback.complete()
				if (failure != null) {
					throw failure
				}
				return Unit
			}
		}
	}
}
