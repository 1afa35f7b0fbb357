/*
 * Process-wide static state: a listener set, the current visibility starting as unknown, and a
 * fair lock that grants access in arrival order.
 */
package app.lifecycle4;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public abstract class VisibilityHolder {
  public static final LinkedHashSet listeners = new LinkedHashSet();
  public static VisibilityState state;
  public static final ReentrantLock lock;

  static {
    state = VisibilityState.VISIBILITY_STATE_UNKNOWN;
    lock = new ReentrantLock(true);
  }
}
