/*
 * Moves the captured counter by one step, and only while active is true. Kind 0 sets the int value minus 1,
 * and any other kind the int value plus 1, so 3 becomes 2 or 4. When inactive, nothing
 * changes.
 */
package app.compose.dispatch;

import androidx.compose.runtime.MutableIntState;

public final class CounterStep
  implements kotlin.jvm.functions.Function0
{
  public final int kind;
  public final boolean active;
  public final MutableIntState counter;
  
  public CounterStep(boolean active, MutableIntState counter, int kind)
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
        MutableIntState localCounter = counter;
        localCounter.setIntValue(localCounter.getIntValue() - 1);
      }
      return kotlin.Unit.INSTANCE;
    default: 
      if (active) {
        MutableIntState localCounter = counter;
        localCounter.setIntValue(localCounter.getIntValue() + 1);
      }
      return kotlin.Unit.INSTANCE;
    }
  }
}
