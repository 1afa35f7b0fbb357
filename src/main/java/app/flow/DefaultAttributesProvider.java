/*
 * Attributes holder that always returns the same EmptyResolveContext singleton, whichever instance
 * is asked.
 */
package app.flow;

import attributes.EmptyResolveContext;
import attributes.ResolveContext;

import resolve.AttributesHolder;

public final class DefaultAttributesProvider implements AttributesHolder {

    public static final DefaultAttributesProvider INSTANCE = new DefaultAttributesProvider();

    public static final EmptyResolveContext ATTRIBUTES = EmptyResolveContext.INSTANCE;

    @Override
    public final ResolveContext getAttributes() {
        return ATTRIBUTES;
    }

}
