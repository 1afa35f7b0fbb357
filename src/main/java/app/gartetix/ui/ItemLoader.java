package app.gartetix.ui;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ItemLoader {
  /**
   * Calls {@link #fetch} with default values for the arguments selected by {@code mask}.
   */
  static Object fetch$default(
      ItemLoader itemLoader,
      Map arguments,
      Integer args2,
      ContinuationImpl coroutine,
      int mask
  ) {
    // Mask bit 2 turns args2 into null and bit 4 turns scroll off. Mask 6 calls fetch(arguments,
    // null, false, coroutine).
    return itemLoader.fetch(arguments, (mask & 2) != 0 ? null : args2, (mask & 4) == 0, coroutine);
  }

  public Object fetch(
      Map arguments,
      Integer args2,
      boolean scroll,
      ContinuationImpl coroutine
  );
}
