/*
 * Singleton subclass of OperationDefaults with no members of its own.
 */
package coroutine;

public final class DefaultOperation extends OperationDefaults {
    public static final DefaultOperation INSTANCE = new DefaultOperation();
}
