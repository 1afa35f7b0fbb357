/*
 * Holds an AppModule and a factory built by passing a SessionFactory to DoubleCheck.provider,
 * so the retained lifecycle is created once, through that one provider.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComponentHolder implements ActivityRetainedComponent, GeneratedComponent {
    public final ComponentHolder self;
    public final AppModule context;
    public final Provider factory;

    public ComponentHolder(AppModule context) {
        // self always points to this same instance.
        this.self = this;
        this.context = context;
        this.factory = DoubleCheck.provider(new SessionFactory());
    }
}
