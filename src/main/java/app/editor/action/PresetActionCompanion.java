/*
 * serializer() returns the shared CustomRatioSerializer.INSTANCE object on every call.
 */
package app.editor.action;

public final class PresetActionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CustomRatioSerializer.INSTANCE;
    }
}
