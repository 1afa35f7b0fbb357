/*
 * Callable function, also usable as a two-argument handler, with modifier flags such as inline and
 * suspend.
 */
package reflection;

import runtime.Handler2;

public interface KFunction extends KCallable, Handler2 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
