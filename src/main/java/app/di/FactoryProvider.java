package app.di;

public final class FactoryProvider implements Na.b_2 {
    @Override
    public final Object get() {
        // Builds a new Ja.h_2 on every call; nothing is cached here.
        return new Ja.h_2();
    }
}
