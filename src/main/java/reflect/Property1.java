/*
 * A property read by passing one object, usable as a one-argument function.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface Property1 extends Property, Function1 {
    Object get(Object obj);
}
