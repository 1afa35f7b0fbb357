package okhttp;

import app.coroutines2.CoroutineScope;
import java.io.Closeable;

/**
 * Lets an engine serve both as a coroutine scope and in try-with-resources.
 */
public interface CloseableScope extends CoroutineScope, Closeable {
}
