package app.generation5;

public final class ParamsSerializer {

    /**
     * Nothing in this class affects the result: every call yields
     * EditElementScreenSerializer.INSTANCE.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return EditElementScreenSerializer.INSTANCE;
    }
}
