/*
 * `EmailValidator` subclass with no overrides, exposed as a singleton built with `FeatureItem.LTR`
 * as its resolver.
 */
package app.validation;

public final class LeftToRightRules extends EmailValidator {

    public static final LeftToRightRules INSTANCE = new LeftToRightRules(FeatureItem.LTR);

    public LeftToRightRules(NameResolver resolver) {
        super(resolver);
    }
}
