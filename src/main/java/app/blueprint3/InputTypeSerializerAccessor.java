/*
 * Returns the InputType serializer held by the enum's cached serializer delegate, cast to
 * KSerializer.
 */
package app.blueprint3;

import ai.leonardo.blueprints.InputItem;

import kotlinx.serialization.KSerializer;

public final class InputTypeSerializerAccessor {

    public final KSerializer serializer() {
        return (KSerializer) InputItem.InputType.$cachedSerializer$delegate.getValue();
    }
}
