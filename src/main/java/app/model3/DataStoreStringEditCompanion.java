/*
 * Returns the DataStoreStringEdit singleton as the serializer, identical on every call.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class DataStoreStringEditCompanion {
    public final KSerializer serializer() {
        return DataStoreStringEdit.INSTANCE;
    }
}
