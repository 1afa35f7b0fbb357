/*
 * Provides the AlriRenFutureSerializer singleton, the same object each time.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class AlriRenFutureCompanion {
    public final KSerializer serializer() {
        return AlriRenFutureSerializer.INSTANCE;
    }
}
