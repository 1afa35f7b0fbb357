/*
 * Gives out the shared OptionsSerializer instance through serializer().
 */
package app.guidance2;

public final class SettingsSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
