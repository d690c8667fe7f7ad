/*
 * Coroutine body that handles a request to play animName on a PoseRenderer. It does nothing if the
 * renderer lacks that animation; when loop is set it fades and advances the counter, and otherwise
 * it sends Unit on channel. invoke builds a fresh copy through create and runs invokeSuspend at
 * once. Since invokeSuspend never suspends, invoke always returns Unit.
 */
package app.avatar;

import i2.g1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sa.g_2;

public final class AvatarAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PoseRenderer avatar;
    public final String animName;
    public final boolean loop;
    public final g_2 channel;
    public final g1_2 frameCounter;

    public AvatarAnimationJob(PoseRenderer avatar, String animName, boolean loop, g_2 channel, g1_2 frameCounter, Continuation continuation) {
        super(2, continuation);
        this.avatar = avatar;
        this.animName = animName;
        this.loop = loop;
        this.channel = channel;
        this.frameCounter = frameCounter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AvatarAnimationJob avatarAnimationJob = (AvatarAnimationJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        avatarAnimationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        g_2 channel = this.channel;
        g1_2 frameCounter = this.frameCounter;
        return new AvatarAnimationJob(this.avatar, this.animName, this.loop, channel, frameCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any work is done.
        ResultKt.throwOnFailure(result);
        if (this.avatar.setState(this.animName)) {
            if (this.loop) {
                this.avatar.update(0.6f);
                g1_2 counter = this.frameCounter;
                // The counter is read with h and written back one higher with i; the boxed old
                // value is discarded.
                int frame = counter.h();
                counter.i(frame + 1);
                new Integer(frame);
                return Unit.INSTANCE;
            }
            this.channel.t(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
