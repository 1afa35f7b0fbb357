/*
 * Supplies the shared AlriRenSerializer singleton; every call returns the same object.
 */
package app.model3;

import serialization2.Serializer;

public final class AlriRenCompanion {
    public final Serializer serializer() {
        return AlriRenSerializer.INSTANCE;
    }
}
