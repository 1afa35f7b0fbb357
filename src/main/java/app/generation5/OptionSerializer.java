package app.generation5;

public final class OptionSerializer {

    /**
     * Nothing in this class affects the result: every call yields
     * QuasaLorDialogSerializer.INSTANCE.
     */
    public final iz.a_2 serializer() {
        return QuasaLorDialogSerializer.INSTANCE;
    }
}
