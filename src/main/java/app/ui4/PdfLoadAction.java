/*
 * A no-argument callback that launches an i2.x2_2 job in the given scope. The job receives the
 * context, file, shared file, name and both state holders. b returns unit at once, and the work
 * itself runs in the launched job.
 */
package app.ui4;

import android.content.Context;
import app.remote.SharedFile;
import java.io.File;

public final class PdfLoadAction implements ea.a_2 {
   public final i2.b1_2 busyState;
   public final pa.u_2 scope;
   public final i2.b1_2 resultState;
   public final File file;
   public final String name;
   public final SharedFile sharedFile;
   public final Context context;

   public PdfLoadAction(File file, pa.u_2 scope, Context context, SharedFile sharedFile, String name, i2.b1_2 busyState, i2.b1_2 resultState) {
      this.file = file;
      this.scope = scope;
      this.context = context;
      this.sharedFile = sharedFile;
      this.name = name;
      this.busyState = busyState;
      this.resultState = resultState;
   }

   @Override
   public final Object b() {
      // A null file skips the launch entirely, so busyState and resultState keep their current
      // values.
      if (this.file != null) {
         i2.x2_2 loader = new i2.x2_2(this.context, this.file, this.sharedFile, this.name, this.busyState, this.resultState, null, 5);
         pa.w_2.r(this.scope, null, loader, 3);
      }

      return p9.n_2.a;
   }
}
