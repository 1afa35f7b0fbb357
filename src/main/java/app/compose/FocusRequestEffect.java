/*
 * A suspend block that requests focus on the text field's focus requester when four conditions
 * hold, then calls b() on the given job. create copies the captured values into a new instance for
 * each run. invoke runs that copy's invokeSuspend directly and returns Unit.
 */
package app.compose;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import upload.m2;
import upload.p1_2;

import app.ui5.FieldState;

import timber.log.Timber;


public final class FocusRequestEffect extends mx.i_2 implements vx.f_2 {
   public final boolean enabled;
   public final FieldState state;
   public final boolean focused;
   public final ra.y_2 focusRequester;
   public final m2 job;
   public final MutableState focusState;

   public FocusRequestEffect(boolean enabled, FieldState state, boolean focused, ra.y_2 focusRequester, m2 job, MutableState focusState, Continuation continuation) {
      super(2, continuation);
      this.enabled = enabled;
      this.state = state;
      this.focused = focused;
      this.focusRequester = focusRequester;
      this.job = job;
      this.focusState = focusState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      m2 job = this.job;
      MutableState focusState = this.focusState;
      return new FocusRequestEffect(this.enabled, this.state, this.focused, this.focusRequester, job, focusState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      FocusRequestEffect effect = (FocusRequestEffect) this.create((py.b0_2) scope, (Continuation) continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      lx.a_2 suspended = lx.a_2.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // Focus is requested only when all four hold: the shared focus state is true, enabled is
      // false, the field state reports focus, and focused is true. A null value in focusState
      // would throw on unboxing.
      if ((Boolean) this.focusState.getValue() && !this.enabled && this.state.isFocused && this.focused) {
         // An IllegalArgumentException from the request is logged under the PromptTextField tag
         // and swallowed, so the job is still signalled afterwards.
         try {
            ra.y_2.a(this.focusRequester);
         } catch (IllegalArgumentException e) {
            r00.a_2 tree = Timber.a;
            tree.k("PromptTextField");
            tree.b(e, "requestFocus offset OOB");
         }

         m2 job = this.job;
         if (job != null) {
            ((p1_2) job).b();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
