/*
 * A property getter that is also a no-argument function returning the value.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface Getter extends Property, Function0 {
    Object get();
}
