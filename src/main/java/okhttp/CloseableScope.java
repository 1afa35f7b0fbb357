package okhttp;

import kotlinx.coroutines.CoroutineScope;
import java.io.Closeable;

/**
 * Lets an engine serve both as a coroutine scope and in try-with-resources.
 */
public interface CloseableScope extends CoroutineScope, Closeable {
}
