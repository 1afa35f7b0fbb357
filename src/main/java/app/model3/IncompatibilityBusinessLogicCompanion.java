/*
 * Returns the shared IncompatibilityBusinessLogicSerializer singleton on every call.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class IncompatibilityBusinessLogicCompanion {
    public final KSerializer serializer() {
        return IncompatibilityBusinessLogicSerializer.INSTANCE;
    }
}
