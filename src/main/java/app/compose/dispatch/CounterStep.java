/*
 * Moves the captured counter by one step, and only while active is true. Kind 0 passes s() minus 1
 * to t, and any other kind passes s() plus 1, so s() of 3 becomes 2 or 4. When inactive, nothing
 * changes.
 */
package app.compose.dispatch;

import app.dispatch.k1_2;

public final class CounterStep
  implements ux.a_2
{
  public final int kind;
  public final boolean active;
  public final k1_2 counter;
  
  public CounterStep(boolean active, k1_2 counter, int kind)
  {
    this.kind = kind;
    this.active = active;
    this.counter = counter;
  }
  
  public final Object invoke()
  {
    switch (kind) {
    case 0:
      if (active) {
        k1_2 localCounter = counter;
        localCounter.t(localCounter.s() - 1);
      }
      return fx.f0_2.a;
    default: 
      if (active) {
        k1_2 localCounter = counter;
        localCounter.t(localCounter.s() + 1);
      }
      return fx.f0_2.a;
    }
  }
}
