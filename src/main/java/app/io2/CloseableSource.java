/*
 * Combines Source2 with Closeable, so a source can be closed.
 */
package app.io2;

import java.io.Closeable;

public interface CloseableSource extends Source2, Closeable {}
