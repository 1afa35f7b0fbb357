/*
 * Returns the shared IncompatibilityBusinessLogicSerializer singleton on every call.
 */
package app.model3;

import serialization2.Serializer;

public final class IncompatibilityBusinessLogicCompanion {
    public final Serializer serializer() {
        return IncompatibilityBusinessLogicSerializer.INSTANCE;
    }
}
