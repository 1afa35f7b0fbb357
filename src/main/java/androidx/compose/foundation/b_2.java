/*
 * Built by a.c for an indication that is neither U_2 nor null when no interaction source is given,
 * it runs inside composition: it remembers a source, applies the indication through c_2.a, then
 * appends a ClickableElement with the stored enabled flag, role and onClick.
 */
package androidx.compose.foundation;

import H3.n_2;
import H3.o_2;
import H3.t_2;

import T3.r_2;

import Y2.P_2;

import c3.j_2;

import te.g_2;

import z4.h_2;

public final class b_2 implements g_2 {
   public final P_2 a_2;
   public final boolean b;
   public final h_2 c;
   public final te.a d;

   public b_2(P_2 a_2, boolean b, h_2 c, te.a d) {
      this.a_2 = a_2;
      this.b = b;
      this.c = c;
      this.d = d;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changed) {
      r_2 modifier = (r_2) receiver;
      o_2 composerInterface = (o_2) composerObject;
      ((Number) changed).intValue();
      t_2 composer = (t_2) composerInterface;
      composer.X(-1525724089);
      // Remembered interaction source, created on the first composition
      Object cached = composer.L();
      j_2 interactionSource = (j_2) (cached == n_2.a ? A7.a.g(composer) : cached);
      r_2 indicated = c_2.a(T3.o_2.b, interactionSource, this.a_2);
      h_2 role = this.c;
      te.a onClick = this.d;
      boolean enabled = this.b;
      r_2 result = indicated.g(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick));
      // Matches the X call at the start; the two calls bracket the body, so keep them paired on
      // every return path.
      composer.p(false);
      return result;
   }
}
