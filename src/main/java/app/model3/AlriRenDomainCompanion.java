/*
 * Returns the one AlriRenDomainSerializer instance, shared by every caller.
 */
package app.model3;

import serialization2.Serializer;

public final class AlriRenDomainCompanion {
    public final Serializer serializer() {
        return AlriRenDomainSerializer.INSTANCE;
    }
}
