/*
 * Coroutine body that switches a MascotRenderer to a named pose once. invoke builds a fresh copy
 * bound to the given continuation through create, then runs invokeSuspend, which has no suspension
 * point and so finishes in that single call. If setState accepts the name, a looping pose advances
 * the renderer by 0.6 and bumps the clock state, which a painter reading it, as AvatarPainter
 * does, redraws on. Other poses send Unit on the channel instead, and a rejected name does
 * nothing.
 */
package app.mascot;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class PoseCoroutine extends SuspendLambda implements Function2 {

    public final MascotRenderer pose;
    public final String poseName;
    public final boolean looping;
    public final Channel channel;
    public final MutableIntState clock;

    public PoseCoroutine(MascotRenderer pose, String poseName, boolean looping, Channel channel, MutableIntState clock, Continuation continuation) {
        super(2, continuation);
        this.pose = pose;
        this.poseName = poseName;
        this.looping = looping;
        this.channel = channel;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        PoseCoroutine coroutine = (PoseCoroutine) create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object arg1, Continuation completion) {
        Channel channel = this.channel;
        MutableIntState clock = this.clock;
        // Copies every captured field, so each invocation runs on its own instance.
        return new PoseCoroutine(pose, poseName, looping, channel, clock, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);

        MascotRenderer pose = this.pose;
        String name = this.poseName;

        boolean ok = pose.setState(name);
        Unit unit = Unit.INSTANCE;
        if (ok) {
            if (looping) {
                // looping state: advance the renderer and tick the clock to repaint
                pose.update(0.6f);

                MutableIntState clock = this.clock;
                int value = clock.getIntValue();

                clock.setIntValue(value + 1);
            } else {
                // other states report back through the channel
                channel.trySend(unit);
            }
        }
        return unit;
    }

}
