/*
 * Property read with no receiver, so it also serves as a zero-argument function.
 */
package reflection;

import lambdas.Function0;

public interface KProperty0 extends KProperty, Function0 {
    Object get();
}
