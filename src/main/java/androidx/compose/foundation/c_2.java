/*
 * Applies an indication to a modifier: null returns the receiver unchanged, a U_2 is wrapped in an
 * IndicationModifierElement, and any other kind goes through T3.a.a with an m_2 holding the
 * indication and source.
 */
package androidx.compose.foundation;

import A.m_2;

import H3.D_2;

import T3.r_2;

import Y2.P_2;
import Y2.U_2;

import c3.i_2;

public abstract class c_2 {
   public static final D_2 a_2 = new D_2(new Vd.b_2(20));

   public static final r_2 a(r_2 $this$indication, i_2 interactionSource, P_2 indication) {
      if (indication == null) {
         return $this$indication;
      } else {
         r_2 result;
         if (indication instanceof U_2) {
            result = $this$indication.g(new IndicationModifierElement(interactionSource, (U_2) indication));
         } else {
            result = T3.a.a($this$indication, new m_2(11, indication, interactionSource));
         }

         return result;
      }
   }
}
