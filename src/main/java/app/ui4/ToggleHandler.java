/*
 * Answers a pending request from one hand, picked by kind; both branches find the hand by
 * ask.handId. Kind 0 passes an allow or deny boolean to the hands controller. Any other kind
 * completes that hand's pending offer with a string.
 */
package app.ui4;

import app.bluetooth.HandAsk;
import app.bluetooth.HandsBridge;
import app.bridge.SessionHub;
import checks.Intrinsics;
import core.Unit;
import functions.Function1;
import tasks.DeferredReply;
import tasks.Job2;

public final class ToggleHandler implements Function1 {
    public final SessionHub viewModel;
    public final HandAsk ask;
    public final int kind;

    public ToggleHandler(SessionHub viewModel, HandAsk ask, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.ask = ask;
    }

    @Override
    public final Object invoke(Object it) {
        switch(this.kind) {
            case 0: {
               // A null argument fails the unboxing here.
               boolean allow4 = (Boolean)it;
               this.viewModel.handsController.resolvePending(this.ask.handId, allow4);
               return Unit.INSTANCE;
            }
            default: {
               String c4 = (String)it;
               Intrinsics.checkNotNullParameter(c4, "c");
               HandsBridge handsController4 = this.viewModel.handsController;
               int handId4 = this.ask.handId;
               handsController4.getClass();
               // With no pending offer for the hand, the string is dropped; a stored job that is
               // not a DeferredReply fails the cast.
               Job2 job3 = (Job2)handsController4.pendingOffers.get(handId4);
               if (job3 != null) ((DeferredReply)job3).complete(c4);
               return Unit.INSTANCE;
            }
        }
    }
}
