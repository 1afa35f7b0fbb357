/*
 * serializer() returns the shared OffMode.INSTANCE object as its KSerializer.
 */
package app.editor.action;

public final class StyleActionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return OffMode.INSTANCE;
    }
}
