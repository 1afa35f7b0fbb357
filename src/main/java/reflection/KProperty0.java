/*
 * Property read with no receiver, so it also serves as a zero-argument function.
 */
package reflection;

import kotlin.jvm.functions.Function0;

public interface KProperty0 extends KProperty, Function0 {
    Object get();
}
