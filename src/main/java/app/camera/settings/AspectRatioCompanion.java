/*
 * Every call hands back the same CustomSerializer.INSTANCE.
 */
package app.camera.settings;

import kotlinx.serialization.KSerializer;

public final class AspectRatioCompanion {
    public final KSerializer serializer() {
        return CustomSerializer.INSTANCE;
    }
}
