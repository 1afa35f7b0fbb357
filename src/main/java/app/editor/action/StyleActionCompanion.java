package app.editor.action;

public final class StyleActionCompanion {
    /**
     * Returns OffMode.INSTANCE as the serializer, the same object on every call.
     */
    public final iz.a_2 serializer() {
        return OffMode.INSTANCE;
    }
}
