package app.blueprint2;

import ai.leonardo.blueprints.InputItem$InputType;

public final class InputTypeSerializerAccessor {
    public final ox.a_2 serializer() {
        // This reads the enum's cached delegate. The cast throws ClassCastException if the
        // delegate holds another type.
        return (ox.a_2) InputItem$InputType.$cachedSerializer$delegate.getValue();
    }
}
