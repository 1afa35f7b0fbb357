/*
 * A no-argument callback that launches a PromptDelayCoroutine on the stored scope with a selector
 * that depends on kind. Kind 2 toggles instead: an active controller is cancelled rather than
 * starting another coroutine.
 */
package app.compose;

import app.billing4.ShareTarget;

public final class CoroutineAction implements vx.a_2 {
   public final int kind;
   public final py.b0_2 scope;
   public final ShareTarget controller;

   public CoroutineAction(py.b0_2 scope, ShareTarget controller, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.controller = controller;
   }

   /**
    * This two-argument form always builds the kind-2 toggle.
    */
   public CoroutineAction(ShareTarget controller, py.b0_2 scope) {
      this.kind = 2;
      this.controller = controller;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0: {
         PromptDelayCoroutine coroutine = new PromptDelayCoroutine(this.controller, null, 0);
         py.f0_2.z(this.scope, null, null, coroutine, 3);
         return kotlin.Unit.INSTANCE;
      }
      // Unlike the other kinds, kind 1 returns Boolean.TRUE instead of Unit.
      case 1: {
         PromptDelayCoroutine coroutine = new PromptDelayCoroutine(this.controller, null, 2);
         py.f0_2.z(this.scope, null, null, coroutine, 3);
         return Boolean.TRUE;
      }
      case 2: {
         ShareTarget controller = this.controller;
         if (controller.isActive()) {
            controller.cancel();
         } else {
            PromptDelayCoroutine coroutine = new PromptDelayCoroutine(controller, null, 4);
            py.f0_2.z(this.scope, null, null, coroutine, 3);
         }

         return kotlin.Unit.INSTANCE;
      }
      // Any kind other than 0, 1 or 2 lands here and passes selector 5.
      default: {
         PromptDelayCoroutine coroutine = new PromptDelayCoroutine(this.controller, null, 5);
         py.f0_2.z(this.scope, null, null, coroutine, 3);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
