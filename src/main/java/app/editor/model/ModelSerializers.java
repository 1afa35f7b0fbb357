/*
 * Returns the value held by AccountTier's shared static serializerDelegate lazy on every call.
 */
package app.editor.model;

import app.lazy.Lazy;

import serialization.ObjectSerializer;

public final class ModelSerializers {

    public final ObjectSerializer serializer() {
        return (ObjectSerializer)((Lazy)AccountTier.serializerDelegate).getValue();
    }
}
