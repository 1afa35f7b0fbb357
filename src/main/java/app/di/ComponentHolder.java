/*
 * Holds an AppModule and a factory built by passing a SessionFactory to ProviderSingleton.create,
 * so Storage creation goes through that one provider.
 */
package app.di;

import bindings.Binding;
import bindings.Registrar;
import handles.Handle;
import inject.Provider2;
import inject.ProviderSingleton;

public final class ComponentHolder implements Binding, Registrar, Handle {
    public final ComponentHolder self;
    public final AppModule context;
    public final Provider2 factory;

    public ComponentHolder(AppModule context) {
        // self always points to this same instance.
        this.self = this;
        this.context = context;
        this.factory = ProviderSingleton.create(new SessionFactory());
    }
}
