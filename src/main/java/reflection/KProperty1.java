/*
 * Property read from one receiver, so it also works as a one-argument function through get.
 */
package reflection;

import kotlin.jvm.functions.Function1;

public interface KProperty1 extends KProperty, Function1 {
    Object get(Object receiver);
}
