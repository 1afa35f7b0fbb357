/*
 * Returns the InputType serializer, read from the enum's cached delegate through getValue and cast
 * to KSerializer.
 */
package app.blueprint2;

import ai.leonardo.blueprints.InputItem$InputType;

public final class InputTypeSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) InputItem$InputType.$cachedSerializer$delegate.getValue();
    }
}
