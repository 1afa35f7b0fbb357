/*
 * Zero-argument callback that, each time it runs, sends exactly one fixed value to the stored
 * Function1 and then returns Unit. The index fixed at construction picks that value through a
 * switch. One class can therefore back many handlers, each built with its own index and a shared
 * callback. The values are singleton events, CredentialField and SsoProvider enum constants, and a
 * string.
 */
package app.imagepicker2;

import app.core2.SsoProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the event chosen by index to the callback.
public final class ActionDispatcher implements Function0 {
    /**
     * Selects the value sent on every invoke; it is final, so a given instance always sends the
     * same value.
     */
    public final int index;

    /**
     * Receives the chosen value; it must be non-null, since every branch calls it.
     */
    public final Function1 callback;

    public ActionDispatcher(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        // Several indices share a value: 2 and 4 both send QueryFlow, 3 and 5 send SliderState,
        // and 19 and 20 send SecondLoginEvent. Those indices behave the same at their call sites.
        switch (i) {
            case 0:
                callback.invoke(SerializerHolderSource.INSTANCE);
                return unit;
            case 1:
                callback.invoke(ElementsRequest.INSTANCE);
                return unit;
            case 2:
                callback.invoke(QueryFlow.INSTANCE);
                return unit;
            case 3:
                callback.invoke(SliderState.INSTANCE);
                return unit;
            case 4:
                callback.invoke(QueryFlow.INSTANCE);
                return unit;
            case 5:
                callback.invoke(SliderState.INSTANCE);
                return unit;
            case 6:
                callback.invoke(DeleteInitImageContinuation.INSTANCE);
                return unit;
            case 7:
                callback.invoke(ResultTransformer.INSTANCE);
                return unit;
            case 8:
                callback.invoke(ModelConfig.INSTANCE);
                return unit;
            case 9:
                callback.invoke("");
                return unit;
            case 10:
                callback.invoke(app.blueprints.overview.FirstOverviewAction.INSTANCE);
                return unit;
            case 11:
                callback.invoke(app.blueprints.overview.SecondOverviewAction.INSTANCE);
                return unit;
            case 12:
                callback.invoke(app.blueprints.overview.ThirdOverviewAction.INSTANCE);
                return unit;
            case 13:
                callback.invoke(app.blueprints.overview.FourthOverviewAction.INSTANCE);
                return unit;
            case 14:
                callback.invoke(app.blueprints.overview.FifthOverviewAction.INSTANCE);
                return unit;
            case 15:
                callback.invoke(app.imagesource.ImageSourceEvent.INSTANCE);
                return unit;
            case 16:
                callback.invoke(app.navigation4.FirstLoginEvent.INSTANCE);
                return unit;
            case 17:
                // Indices 17 and 18 send CredentialField enum constants, Email and then Password,
                // rather than singleton objects.
                callback.invoke(app.navigation4.CredentialField.Email);
                return unit;
            case 18:
                callback.invoke(app.navigation4.CredentialField.Password);
                return unit;
            case 19:
                callback.invoke(app.navigation4.SecondLoginEvent.INSTANCE);
                return unit;
            case 20:
                callback.invoke(app.navigation4.SecondLoginEvent.INSTANCE);
                return unit;
            case 21:
                callback.invoke(app.navigation4.ThirdLoginEvent.INSTANCE);
                return unit;
            case 22:
                // Indices 22 to 24 and 27 send SsoProvider constants. Canva sits apart at 27,
                // after the two signup events at 25 and 26.
                callback.invoke(SsoProvider.Apple);
                return unit;
            case 23:
                callback.invoke(SsoProvider.Google);
                return unit;
            case 24:
                callback.invoke(SsoProvider.Microsoft);
                return unit;
            case 25:
                callback.invoke(app.signup.FirstSignupEvent.INSTANCE);
                return unit;
            case 26:
                callback.invoke(app.signup.SecondSignupEvent.INSTANCE);
                return unit;
            case 27:
                callback.invoke(SsoProvider.Canva);
                return unit;
            case 28:
                callback.invoke(app.navigation5.FirstNavigationEvent.INSTANCE);
                return unit;
            // Any index not matched above lands here, including negatives and values above 28. For
            // example, index 29 or -1 sends SecondNavigationEvent.
            default:
                callback.invoke(app.navigation5.SecondNavigationEvent.INSTANCE);
                return unit;
        }
    }
}
