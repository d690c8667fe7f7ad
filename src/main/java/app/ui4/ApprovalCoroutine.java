/*
 * A coroutine body with two behaviours chosen by variant, each acting only while the connection
 * state is PairingState.Online. Variant 0 reacts to a true boolean trigger: it sets the hub's
 * starting flow to false, selects the Comet tab, and calls the target callback when the call state
 * is "off". Variant 1 reads a pending pair of request id and action, finds the matching Card in a
 * list, and approves or declines it through the hub. m copies the captured state into a new
 * instance with a fresh completion, g runs that copy's p with unit, and p returns unit on every
 * path.
 */
package app.ui4;

import app.remote.CallInfo;
import app.remote.Card;
import app.remote.PairingState;
import app.remote.RemoteSession;
import app.remote.SessionAction1;
import app.ui2.HomeTab;
import com.draralin.superterminal.MainActivity;
import java.util.Iterator;
import java.util.List;

public final class ApprovalCoroutine extends w9.i_2 implements ea.e_2 {
   public final i2.b1_2 trigger;
   public final i2.b1_2 connectionState;
   public final i2.b1_2 selectedTab;
   public final i2.a3_2 details;
   /**
    * Variant 0 expects target to be an fa.a_2 and details to hold a CallInfo. Variant 1 expects a
    * MainActivity target and details holding a List of Card.
    */
   public final int variant;
   public final Object target;
   public final RemoteSession hub;

   public ApprovalCoroutine(RemoteSession hub, Object target, i2.b1_2 trigger, i2.b1_2 connectionState, i2.b1_2 selectedTab, i2.a3_2 details, u9.c_2 completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.hub = hub;
      this.target = target;
      this.trigger = trigger;
      this.connectionState = connectionState;
      this.selectedTab = selectedTab;
      this.details = details;
   }

   @Override
   public final u9.c_2 m(Object scope, u9.c_2 completion) {
      switch(this.variant) {
      case 0:
         return new ApprovalCoroutine(this.hub, (fa.a_2)this.target, this.trigger, this.connectionState, this.selectedTab, this.details, completion, 0);
      default:
         // For variant 1, details is cast to i2.b1_2, so that variant must be built with a details
         // object of that type.
         return new ApprovalCoroutine(this.hub, (MainActivity)this.target, this.trigger, this.connectionState, this.selectedTab, (i2.b1_2)this.details, completion, 1);
      }
   }

   @Override
   public final Object g(Object scope, Object completion) {
      // The work runs on the copy returned by m, not on this instance.
      ApprovalCoroutine coroutine = (ApprovalCoroutine)this.m(scope, (u9.c_2)completion);
      p9.n_2 unit = p9.n_2.a;
      switch(this.variant) {
      case 0:
         coroutine.p(unit);
         return unit;
      default:
         coroutine.p(unit);
         return unit;
      }
   }

   @Override
   public final Object p(Object result) {
      p9.n_2 unit = p9.n_2.a;
      switch(this.variant) {
      case 0: {
         x7.a_2.N(result);
         List tabs = LinkScreensKt.tabs;
         // Both conditions must hold. With a false trigger or a link that is not Online, nothing
         // is changed.
         if ((Boolean)this.trigger.getValue() && (PairingState)this.connectionState.getValue() == PairingState.Online) {
            kotlinx.coroutines.flow.MutableStateFlow talkEnabled = this.hub.getStarting();
            Boolean off = Boolean.FALSE;
            talkEnabled.setValue(off);
            this.selectedTab.setValue(HomeTab.Comet);
            // The callback runs only when the call state string equals "off", and only after the
            // tab has been switched.
            if (fa.j_2.a(((CallInfo)this.details.getValue()).state, "off")) {
               ((fa.a_2)this.target).a();
            }
         }

         return unit;
      }
      default: {
         x7.a_2.N(result);
         List tabs = LinkScreensKt.tabs;
         p9.g_2 pending = (p9.g_2)this.trigger.getValue();
         // A null pair means no pending request, and the coroutine returns without touching any
         // state.
         if (pending != null) {
            String requestId = (String)pending.P;
            String action = (String)pending.Q;
            if ((PairingState)this.connectionState.getValue() == PairingState.Online) {
               this.selectedTab.setValue(HomeTab.Comet);
               Iterator iterator = ((List)((i2.b1_2)this.details).getValue()).iterator();
               Object found;
               // A linear search for the first card whose request equals requestId. An empty list
               // or no match leaves found null.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while (!((Card)found).request.equals(requestId));

               Card card = (Card)found;
               // The last error is cleared before the lookup result is checked. A missing card
               // then replaces it with "gone" through showError.
               this.hub.getLastError().setValue(null);
               if (card == null) {
                  this.hub.showError("gone");
                  return unit;
               }

               // Action strings other than "approve" and "decline" have no effect beyond the tab
               // switch and the cleared error.
               if (fa.j_2.a(action, "approve")) {
                  AppScreens.approveRequest((MainActivity)this.target, this.hub, card, card.text, new SessionAction1(this.hub, 5));
                  return unit;
               }

               if (fa.j_2.a(action, "decline")) {
                  // Declining passes false together with an empty string, a null argument and 0L.
                  // The SessionAction1 with code 6 differs from the code 5 used for approval.
                  this.hub.answerCard(card, false, "", null, 0L, (kotlin.jvm.functions.Function1) new SessionAction1(this.hub, 6));
               }

               return unit;
            }
         }

         return unit;
      }
      }
   }
}
