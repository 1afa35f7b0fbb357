/*
 * A Function0 that builds a new object on each invoke, chosen by kind. Kind 0 creates an
 * ActiveTopUpState and hands it to the builder's navigation event dispatcher through b before
 * returning it. Every other kind returns a MediaEvent around a Forwarder built from 7 and the
 * builder.
 */
package app.ui4;

import app.forward.Forwarder;
import app.navigation.ActiveTopUpState;

import kotlin.jvm.functions.Function0;

public final class DispatcherFactory implements Function0 {
    public final int kind;
    public final ContentBuilder builder;

    public DispatcherFactory(ContentBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                ActiveTopUpState activeTopUpState = new ActiveTopUpState();
                this.builder.getNavigationEventDispatcher().b(activeTopUpState);
                return activeTopUpState;
            }
            default: {
                return new MediaEvent(new Forwarder(7, this.builder));
            }
        }
    }
}
