/*
 * Builds modifier chains by appending elements with g: backgrounds, clickable, focusable,
 * hoverable and scrollable behaviour, plus a key-press test. The variants that take a $changed
 * mask replace flagged parameters with defaults and then build the same elements, with d and h
 * delegating to c and g. Indications reach a clickable either inside the ClickableElement or
 * through c_2.a, chained before it.
 */
package androidx.compose.foundation;

import T3.o_2;
import T3.r_2;

import Y2.H_2;
import Y2.P_2;
import Y2.U_2;
import Y2.i_2;
import Y2.v_2;

import Z3.E_2;
import Z3.L_2;
import Z3.Q_2;

import a3.d0_2;
import a3.v0_2;

import android.view.KeyEvent;

import c3.j_2;

import app.prirero.store.u_2;

import z4.h_2;

public abstract class a {
   /**
    * Bit 2 of $changed swaps the shape for L_2.a_2; a brush background passes color 0L and marker
    * 1, where b passes a null brush and marker 2.
    */
   public static r_2 a(r_2 $this$background, E_2 brush, Q_2 shape, int $changed) {
      if (($changed & 2) != 0) {
         shape = L_2.a_2;
      }

      return $this$background.g(new BackgroundElement(0L, brush, shape, 1));
   }

   public static final r_2 b(r_2 $this$background, long color, Q_2 shape) {
      return $this$background.g(new BackgroundElement(color, null, shape, 2));
   }

   /**
    * Only a U_2 indication, or none, goes inside the ClickableElement. Any other kind is applied
    * through c_2.a ahead of the clickable when a source exists; with no source, b_2 builds both
    * inside composition, where it remembers a source of its own.
    */
   public static final r_2 c(r_2 $this$clickable, j_2 interactionSource, P_2 indication, boolean enabled, h_2 role, te.a onClick) {
      r_2 clickable;
      if (indication instanceof U_2) {
         clickable = new ClickableElement(interactionSource, (U_2) indication, false, enabled, null, role, onClick);
      } else if (indication == null) {
         clickable = new ClickableElement(interactionSource, null, false, enabled, null, role, onClick);
      } else {
         o_2 empty = o_2.b;
         if (interactionSource != null) {
            clickable = c_2.a(empty, interactionSource, indication).g(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick));
         } else {
            clickable = T3.a.a(empty, new b_2(indication, enabled, role, onClick));
         }
      }

      return $this$clickable.g(clickable);
   }

   public static r_2 d(r_2 $this$clickable, j_2 interactionSource, P_2 indication, boolean enabled, h_2 role, te.a onClick, int $changed) {
      boolean enabledOrDefault;
      // For example, $changed = 20 sets bits 4 and 16, giving enabled true and a null role.
      if (($changed & 4) != 0) {
         enabledOrDefault = true;
      } else {
         enabledOrDefault = enabled;
      }

      h_2 roleOrDefault;
      if (($changed & 16) != 0) {
         roleOrDefault = null;
      } else {
         roleOrDefault = role;
      }

      return c($this$clickable, interactionSource, indication, enabledOrDefault, roleOrDefault, onClick);
   }

   public static r_2 e(r_2 $this$clickable, boolean enabled, String onClickLabel, h_2 role, te.a onClick, int $changed) {
      // Bits 1, 2 and 4 default enabled, label and role; this path has no source or indication and
      // passes true as its third flag.
      if (($changed & 1) != 0) {
         enabled = true;
      }

      String label;
      if (($changed & 2) != 0) {
         label = null;
      } else {
         label = onClickLabel;
      }

      h_2 roleOrDefault;
      if (($changed & 4) != 0) {
         roleOrDefault = null;
      } else {
         roleOrDefault = role;
      }

      return $this$clickable.g(new ClickableElement(null, null, true, enabled, label, roleOrDefault, onClick));
   }

   public static r_2 f(r_2 $this$combinedClickable, j_2 interactionSource, te.a onClick) {
      return $this$combinedClickable.g(new CombinedClickableElement(interactionSource, onClick));
   }

   public static final r_2 g(r_2 $this$focusable, boolean enabled, j_2 interactionSource) {
      r_2 focusable;
      // When disabled, only the empty o_2.b is appended, so the chain gains no focus element.
      if (enabled) {
         focusable = new FocusableElement(interactionSource);
      } else {
         focusable = o_2.b;
      }

      return $this$focusable.g(focusable);
   }

   public static r_2 h(r_2 $this$focusable, j_2 interactionSource, int $changed) {
      if (($changed & 2) != 0) {
         interactionSource = null;
      }

      // Always enabled here; bit 2 of $changed drops the source.
      return g($this$focusable, true, interactionSource);
   }

   public static r_2 i(r_2 $this$hoverable, j_2 interactionSource) {
      return $this$hoverable.g(new HoverableElement(interactionSource));
   }

   // True when the event's key is one of the four keys that count as a press
   public static final boolean j(KeyEvent $this$isPress) {
      long key = j4.c_2.w($this$isPress);
      int unusedValue = j4.a.t;
      return j4.a.a(key, j4.a.h) || j4.a.a(key, j4.a.m) || j4.a.a(key, j4.a.q) || j4.a.a(key, j4.a.l);
   }

   public static final r_2 k(r_2 $this$scrollable, v0_2 state, d0_2 orientation, boolean enabled, a3.P_2 flingBehavior, j_2 interactionSource, boolean reverseScrolling, i_2 bringIntoViewSpec, k3.i_2 overscrollEffect) {
      float unusedValue = v_2.a;
      d0_2 vertical = d0_2.Vertical;
      o_2 empty = o_2.b;
      r_2 orientationModifier;
      // Any orientation other than Vertical takes the H_2.b branch; the chosen value is applied to
      // an empty modifier and chained before the ScrollingContainerElement.
      if (orientation == vertical) {
         orientationModifier = u_2.u(empty, H_2.c);
      } else {
         orientationModifier = u_2.u(empty, H_2.b);
      }

      return $this$scrollable.g(orientationModifier).g(new ScrollingContainerElement(bringIntoViewSpec, overscrollEffect, flingBehavior, orientation, state, interactionSource, enabled, reverseScrolling));
   }
}
