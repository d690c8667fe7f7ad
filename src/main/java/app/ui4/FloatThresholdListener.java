package app.ui4;

/**
 * A scroll callback that sets a shared boolean from the y part of the first offset. A positive y
 * stores true. Otherwise it stores false, unless listState.c() is true, in which case the flag is
 * left as it was. K returns 0L on every path.
 */
public final class FloatThresholdListener implements o3.a_2 {
   public final n1.b0_2 listState;
   public final i2.b1_2 scrollFlag;

   public FloatThresholdListener(n1.b0_2 listState, i2.b1_2 scrollFlag) {
      this.listState = listState;
      this.scrollFlag = scrollFlag;
   }

   @Override
   public final long K(int source, long firstOffset, long secondOffset) {
      // The low 32 bits of the packed offset hold its y value.
      float y = Float.intBitsToFloat((int)(firstOffset & 4294967295L));
      Boolean value;
      if (y > 0.0F) {
         value = Boolean.TRUE;
      } else {
         if (this.listState.c()) {
            return 0L;
         }

         value = Boolean.FALSE;
      }

      this.scrollFlag.setValue(value);
      return 0L;
   }
}
