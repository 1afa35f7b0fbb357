package app.generation5;

public final class OptionSerializer {

    /**
     * Nothing in this class affects the result: every call yields
     * QuasaLorDialogSerializer.INSTANCE.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return QuasaLorDialogSerializer.INSTANCE;
    }
}
