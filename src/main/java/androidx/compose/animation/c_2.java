/*
 * Holds a packed long constant and a, which chains a SizeAnimationModifierElement carrying spec
 * onto the modifier returned by u_2.v.
 */
package androidx.compose.animation;

import T3.r_2;

import W2.d0_2;

import app.prirero.store.u_2;

public abstract class c_2 {
   public static final long a;

   static {
      // Integer.MIN_VALUE packed into both 32-bit halves
      long minValue = Integer.MIN_VALUE;
      // The mask stops sign extension from filling the upper half, giving 0x8000000080000000.
      a = minValue & 0xffffffffL | minValue << 32;
   }

   public static r_2 a(r_2 modifier, d0_2 spec) {
      return u_2.v(modifier).g(new SizeAnimationModifierElement(spec));
   }
}
