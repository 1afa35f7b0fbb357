/*
 * ASYNCHRONOUS maps to case 1 and SYNCHRONOUS to case 2; any slot never set stays 0.
 */
package runtime;

// Switch case indices for ExecutionMode constants.
public abstract class ExecutionModeMapping {

  public static final int[] $SwitchMap$runtime$ExecutionMode;

  static {
    int[] indices = new int[ExecutionMode.values().length];
    // If a constant is missing at run time, its NoSuchFieldError is caught and that slot just
    // stays 0.
    try {
      indices[ExecutionMode.ASYNCHRONOUS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      indices[ExecutionMode.SYNCHRONOUS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$runtime$ExecutionMode = indices;
  }
}
