/*
 * Holds one shared ExecutionKey built with the argument 8.
 */
package coroutine;

public abstract class OperationDefaults {
    public static final ExecutionKey DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = new ExecutionKey(8);
    }
}
