package app.generation5;

public final class ItemSerializer {

    /**
     * Nothing in this class affects the result: every call yields
     * EditElementDialogSerializer.INSTANCE.
     */
    public final iz.a_2 serializer() {
        return EditElementDialogSerializer.INSTANCE;
    }
}
