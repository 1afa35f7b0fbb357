/*
 * Executor subtype with no added methods, usable as a distinct type.
 */
package app.ui4;

import java.util.concurrent.Executor;

public interface MainExecutor extends Executor {
}
