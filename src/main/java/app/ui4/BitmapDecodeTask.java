/*
 * A coroutine body that turns a byte array into an image using BitmapFactory.decodeByteArray. A
 * non-null Bitmap is wrapped in d3.f_2, and null is returned when decoding yields no bitmap. The
 * three variants behave the same. m copies the bytes into a new task of the same variant, and g
 * runs that copy's p with unit and returns the image or null as the result.
 */
package app.ui4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecodeTask extends w9.i_2 implements ea.e_2 {
   public final int variant;
   public final byte[] bytes;

   public BitmapDecodeTask(byte[] bytes, u9.c_2 completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.bytes = bytes;
   }

   @Override
   public final u9.c_2 m(Object scope, u9.c_2 completion) {
      switch(this.variant) {
      case 0:
         // m keeps the variant number, so a copy always runs the same branch as its source.
         return new BitmapDecodeTask(this.bytes, completion, 0);
      case 1:
         return new BitmapDecodeTask(this.bytes, completion, 1);
      default:
         return new BitmapDecodeTask(this.bytes, completion, 2);
      }
   }

   @Override
   public final Object g(Object scope, Object completion) {
      BitmapDecodeTask task = (BitmapDecodeTask)this.m(scope, (u9.c_2)completion);
      return task.p(p9.n_2.a);
   }

   // Decodes the bytes into an image; null when they are no valid bitmap.
   @Override
   public final Object p(Object result) {
      d3.f_2 image;
      switch(this.variant) {
      case 0: {
         x7.a_2.N(result);
         byte[] data = this.bytes;
         // Decoding runs on whatever thread resumes p, because the task itself selects no
         // dispatcher. Offset 0 with data.length spans the whole array.
         Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
         if (bitmap != null) {
            image = new d3.f_2(bitmap);
         } else {
            image = null;
         }

         return image;
      }
      case 1: {
         x7.a_2.N(result);
         byte[] data = this.bytes;
         Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
         if (bitmap != null) {
            image = new d3.f_2(bitmap);
         } else {
            image = null;
         }

         return image;
      }
      default: {
         x7.a_2.N(result);
         byte[] data = this.bytes;
         Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
         if (bitmap != null) {
            image = new d3.f_2(bitmap);
         } else {
            image = null;
         }

         return image;
      }
      }
   }
}
