package app.generation5;

public final class ParamsSerializer {

    /**
     * Nothing in this class affects the result: every call yields
     * EditElementScreenSerializer.INSTANCE.
     */
    public final iz.a_2 serializer() {
        return EditElementScreenSerializer.INSTANCE;
    }
}
