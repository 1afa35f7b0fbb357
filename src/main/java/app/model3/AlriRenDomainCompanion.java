/*
 * Returns the one AlriRenDomainSerializer instance, shared by every caller.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class AlriRenDomainCompanion {
    public final KSerializer serializer() {
        return AlriRenDomainSerializer.INSTANCE;
    }
}
