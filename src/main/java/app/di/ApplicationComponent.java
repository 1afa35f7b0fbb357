package app.di;

public final class ApplicationComponent implements Ka.a_2, Ka.e_2, Ma.a_2 {
    public final ApplicationComponent2 parent;

    public final Na.b_2 factoryProvider;

    public final ApplicationComponent self;

    public ApplicationComponent(final ApplicationComponent2 component2) {
        // self always refers to this same instance.
        this.self = this;
        this.parent = component2;
        // factoryProvider wraps a FactoryProvider, whose get builds a new Ja.h_2 each time.
        this.factoryProvider = Na.a_2.a(new FactoryProvider());
    }
}
