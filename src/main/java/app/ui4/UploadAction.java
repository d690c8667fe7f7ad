/*
 * One class serving two unrelated two-argument callbacks, selected by whichever constructor ran.
 * Variant 0 receives text and a file list, sets the sending flag to true, and launches an i2.x2_2
 * job with the hub, row, text, files and both state holders. Variant 1 is a composable body: it
 * emits one layout node whose modifier passes placement information to the size state, then
 * composes the content and the host inside that node.
 */
package app.ui4;

import app.bridge.SessionHub;
import app.bridge.SessionRow;
import java.util.List;

public final class UploadAction implements ea.e_2 {
   public final Object base;
   public final Object argument;
   public final i2.b1_2 state;
   public final Object target;
   public final Object content;
   public final int variant;

   /**
    * The generic fields change meaning by variant: here base is the scope, target the hub,
    * argument the row and content the result holder.
    */
   public UploadAction(pa.u_2 scope, i2.b1_2 sending, SessionHub hub, SessionRow row, i2.b1_2 result) {
      this.variant = 0;
      this.base = scope;
      this.state = sending;
      this.target = hub;
      this.argument = row;
      this.content = result;
   }

   public UploadAction(w2.p_2 modifier, i2.b1_2 size, q2.e_2 content, z1.c_2 host, ea.a_2 onAction) {
      this.variant = 1;
      this.base = modifier;
      this.state = size;
      this.content = content;
      this.target = host;
      this.argument = onAction;
   }

   @Override
   public final Object g(Object first, Object second) {
      switch(this.variant) {
      case 0: {
         pa.u_2 scope = (pa.u_2)this.base;
         SessionHub hub = (SessionHub)this.target;
         SessionRow row = (SessionRow)this.argument;
         i2.b1_2 result = (i2.b1_2)this.content;
         String text = (String)first;
         List files = (List)second;
         fa.j_2.e(text, "text");
         fa.j_2.e(files, "files");
         Boolean busy = Boolean.TRUE;
         i2.b1_2 sending = this.state;
         // The flag is set to true before the launch, and the job receives the same holder, so the
         // busy state is already visible when the job starts.
         sending.setValue(busy);
         pa.w_2.r(scope, null, new i2.x2_2(hub, row, text, files, result, sending, null, 6), 3);
         return p9.n_2.a;
      }
      default: {
         w2.p_2 modifier = (w2.p_2)this.base;
         q2.e_2 body = (q2.e_2)this.content;
         z1.c_2 host = (z1.c_2)this.target;
         ea.a_2 onAction = (ea.a_2)this.argument;
         i2.t_2 composer = (i2.t_2)first;
         int changed = (Integer)second;
         if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The placement callback is created once and stored, so recompositions reuse it and
            // keep writing to the same size state.
            Object onPlaced = composer.P();
            if (onPlaced == i2.o_2.a) {
               onPlaced = new h1.c2_2(this.state, 14);
               composer.l0(onPlaced);
            }

            w2.p_2 placedModifier = t3.x_2.k(modifier, (ea.c_2)onPlaced);
            t3.m0_2 measurePolicy = l1.o_2.d(w2.c_2.P, true);
            // The composite key comes from composer.T and is recorded on the node together with
            // the locals and the materialized modifier.
            int compositeKey = Long.hashCode(composer.T);
            i2.q1_2 locals = composer.l();
            w2.p_2 materialized = w2.a_2.c(composer, placedModifier);
            v3.f_2 constructor = v3.g_2.b;
            // Emit the layout node, creating it when inserting and reusing it otherwise.
            composer.e0();
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.o0();
            }

            i2.u_2.D(v3.g_2.f, composer, measurePolicy);
            i2.u_2.D(v3.g_2.e, composer, locals);
            i2.u_2.u(composer, compositeKey, v3.g_2.g);
            i2.u_2.z(composer, v3.g_2.h);
            i2.u_2.D(v3.g_2.d, composer, materialized);
            // The body is composed first and then host.b with onAction, both inside the node,
            // before p(true) closes it.
            body.g(composer, 0);
            host.b(onAction, composer, 6);
            composer.p(true);
         } else {
            composer.V();
         }

         return p9.n_2.a;
      }
      }
   }
}
