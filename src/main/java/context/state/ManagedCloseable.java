/*
 * Closeable subtype with no extra methods, used as a common type for managed resources.
 */
package context.state;

import java.io.Closeable;

public interface ManagedCloseable extends Closeable {
}
