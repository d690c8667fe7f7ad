/*
 * A Function1 whose behavior is chosen by kind, with each branch using the single long argument.
 * Kind 0 completes a CompletableTask by running its function on the argument. Kind 1 draws into a
 * cache using a half-width frame and the argument as color, and kind 2 stores cursor handle info
 * at the argument in semantics. Kind 3 draws circles in the argument color, and any other kind
 * stores the argument under Keys.LONG_VALUE.
 */
package hands.dispatch;

import compare.Comparisons;
import core.Unit;
import coroutines.ResultListener;
import datastore.SessionInfo;
import drawcache.CacheScope;
import drawing.DrawScope;
import functions.Function1;
import geometry.SizeKt;
import graphics.Color2;
import graphics.Frame;
import graphics.LongAction;
import keys.Keys;
import lang.Intrinsics;
import app.web.control.ActionDispatcher;
import app.notify.NotifyUtils;
import selection.HandleAnchor;
import selection.HandleInfo;
import selection.SelectionKeys;
import semantics.SemanticsScope;
import textfield.Handle;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final long argument;

    public DispatchFunction(int kind, long argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                CompletableTask task = (CompletableTask) input;
                Function1 callback = task.function;
                // A disposed task has both fields cleared and is skipped. An exception from the
                // function becomes a failure result that resumes the continuation instead of
                // propagating.
                if (callback != null) {
                    ResultListener continuation = task.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = callback.invoke(this.argument);
                        } catch (Throwable error) {
                            result = NotifyUtils.failure(error);
                        }
                        continuation.resume(result);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CacheScope scope = (CacheScope) input;
                // Half of the width packed in the upper 32 bits of the size
                float halfWidth = Float.intBitsToFloat((int) (scope.target.getSize() >> 32)) / 2.0F;
                Frame frame = Comparisons.frameFor(scope, halfWidth);
                long color = this.argument;
                LongAction action = new LongAction(5, color);
                return scope.draw(new ActionDispatcher(halfWidth, frame, action, 2));
            }
            case 2:
                ((SemanticsScope) input).set(SelectionKeys.HANDLE_INFO, new HandleInfo(Handle.Cursor, this.argument, HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            case 3: {
                DrawScope drawInfo = (DrawScope) input;
                Intrinsics.checkNotNullParameter(drawInfo, "$this$drawBehind");
                long color = this.argument;
                // The first circle uses the color at 35% alpha, with radius equal to the smaller
                // side of the drawing area.
                DrawScope.drawCircle(drawInfo, Color2.withAlpha(color, 0.35f), SizeKt.minDimension(drawInfo.getSize()), 0L, null, 124);
                DrawScope.drawCircle(drawInfo, color, 0.0f, 0L, null, 126);
                return Unit.INSTANCE;
            }
            default:
                ((SessionInfo) input).putLong(Keys.LONG_VALUE, this.argument);
                // Unlike the other branches, this one returns null rather than Unit.INSTANCE.
                return null;
        }
    }
}
