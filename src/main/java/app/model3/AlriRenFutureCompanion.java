/*
 * Provides the AlriRenFutureSerializer singleton, the same object each time.
 */
package app.model3;

import serialization2.Serializer;

public final class AlriRenFutureCompanion {
    public final Serializer serializer() {
        return AlriRenFutureSerializer.INSTANCE;
    }
}
