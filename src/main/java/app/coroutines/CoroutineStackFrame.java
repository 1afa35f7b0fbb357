/*
 * Each frame exposes its caller's frame, so frames form a chain.
 */
package app.coroutines;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
