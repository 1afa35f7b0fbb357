/*
 * Compose callback that takes a Composer and an Integer and recomposes one of two failover
 * composables with the stored owner and action. Kind 0 calls FailoverContentView and any other
 * kind calls FailoverContentHost. It returns Unit.
 */
package app.core2;

import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import vx.Function1;
import vx.Function2;

public final class RetryAction implements Function2 {
  public final int kind;
  public final FailoverContent owner;
  public final Function1 action;
  public final int index;

  public RetryAction(FailoverContent content, Function1 function1, int index, int kind) {
    this.kind = kind;
    this.owner = content;
    this.action = function1;
    this.index = index;
  }

  @Override
  public final Object invoke(Object p, Object n) {
    int kind = this.kind;
    Composer composer = (Composer) p;
    ((Integer) n).intValue();
    switch (kind) {
      default:
        // index | 1 sets the lowest bit before updateChangedFlags runs, so index 4 becomes 5. The
        // Integer argument is unboxed but otherwise ignored.
        int params = RecomposeScopeImplKt.updateChangedFlags(index | 1);
        FailoverKt.FailoverContentHost(owner, action, composer, params);
        break;
      case 0:
        int i = RecomposeScopeImplKt.updateChangedFlags(index | 1);
        FailoverKt.FailoverContentView(owner, action, composer, i);
        break;
    }

    return UnitValue.INSTANCE;
  }
}
