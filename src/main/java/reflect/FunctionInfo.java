/*
 * A named callable with extra function flags such as suspend and inline.
 */
package reflect;

import lang.Named;

public interface FunctionInfo extends Callable2, Named {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
