/*
 * FlowLoader with no state, exposed as a shared INSTANCE created at class load.
 */
package contract;

public final class DefaultIntentFactory implements FlowLoader {
    public static final DefaultIntentFactory INSTANCE = new DefaultIntentFactory();
}
