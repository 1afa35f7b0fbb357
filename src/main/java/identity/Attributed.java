/*
 * Implemented by anything that exposes an Attributes2 set.
 */
package identity;

import attributes.Attributes2;

public interface Attributed {
    Attributes2 getAttributes();
}
