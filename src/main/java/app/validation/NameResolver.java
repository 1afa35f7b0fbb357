/*
 * Abstract hook whose subclasses map a name string to a `ValidityResult`.
 */
package app.validation;

import validation.ValidityResult;

public abstract class NameResolver {
    public abstract ValidityResult resolve(String name);
}
