/*
 * Supplies the shared AlriRenSerializer singleton; every call returns the same object.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class AlriRenCompanion {
    public final KSerializer serializer() {
        return AlriRenSerializer.INSTANCE;
    }
}
