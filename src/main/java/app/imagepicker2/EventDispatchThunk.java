/*
 * Lets one Function0 class serve many click handlers: the integer fixed at construction decides
 * which constant is handed to the stored Function1 each time invoke runs. No state changes between
 * calls, so repeated invocations send the same value every time, and invoke returns Unit.INSTANCE.
 */
package app.imagepicker2;

import app.blueprint.video.PauseVideoEvent;
import app.blueprint.video.PlayVideoEvent;
import app.blueprint.video.SeekEvent;
import app.compose2.CancelEvent;
import app.compose2.DismissEvent;
import app.compose2.HideOptions;
import app.compose2.RetryEvent;
import app.compose2.ShowOptions;
import app.imagepicker3.PickerTapped;
import app.navigation.events.CloseEvent;
import app.navigation.events.ContinueEvent;
import app.navigation.events.ResendEvent;
import app.navigation.events.ResetMethod;
import app.picker.BackEvent;
import app.signup.FocusedField;
import app.signup.NextEvent;
import app.signup.SignUpEvent;
import app.signup.SkipEvent;
import app.signup.socials.SocialClickedEvent;
import app.signup.socials.SocialDismissedEvent;
import app.ui3.SocialProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes a fixed event, chosen by {@code kind}, to the callback.
 */
public final class EventDispatchThunk implements Function0 {
    public final int kind;
    public final Function1 callback;

    public EventDispatchThunk(int kind, Function1 callback) {
        this.kind = kind; this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Lookup by kind: for example, kind 23 sends SocialProvider.Apple and kind 19 sends
        // FocusedField.Password. Several kinds share a value: 5 and 6 both send CloseEvent, and 20
        // and 21 both send SkipEvent.
        switch (kind) {
            case 0: callback.invoke(MediaEvent.INSTANCE); break;
            // Kind 1 passes a String rather than an event object or enum constant, so a callback
            // used with this kind must take a String.
            case 1: callback.invoke(""); break;
            case 2: callback.invoke(ResendEvent.INSTANCE); break;
            case 3: callback.invoke(ResetMethod.Email); break;
            case 4: callback.invoke(ResetMethod.Password); break;
            case 5: callback.invoke(CloseEvent.INSTANCE); break;
            case 6: callback.invoke(CloseEvent.INSTANCE); break;
            case 7: callback.invoke(ContinueEvent.INSTANCE); break;
            case 8: callback.invoke(PlayVideoEvent.INSTANCE); break;
            case 9: callback.invoke(PauseVideoEvent.INSTANCE); break;
            case 10: callback.invoke(SeekEvent.INSTANCE); break;
            case 11: callback.invoke(PickerTapped.INSTANCE); break;
            case 12: callback.invoke(ShowOptions.INSTANCE); break;
            case 13: callback.invoke(HideOptions.INSTANCE); break;
            case 14: callback.invoke(DismissEvent.INSTANCE); break;
            case 15: callback.invoke(RetryEvent.INSTANCE); break;
            case 16: callback.invoke(CancelEvent.INSTANCE); break;
            case 17: callback.invoke(SignUpEvent.INSTANCE); break;
            case 18: callback.invoke(FocusedField.Email); break;
            case 19: callback.invoke(FocusedField.Password); break;
            case 20: callback.invoke(SkipEvent.INSTANCE); break;
            case 21: callback.invoke(SkipEvent.INSTANCE); break;
            case 22: callback.invoke(NextEvent.INSTANCE); break;
            case 23: callback.invoke(SocialProvider.Apple); break;
            case 24: callback.invoke(SocialProvider.Google); break;
            case 25: callback.invoke(SocialProvider.Microsoft); break;
            case 26: callback.invoke(SocialClickedEvent.INSTANCE); break;
            case 27: callback.invoke(SocialDismissedEvent.INSTANCE); break;
            case 28: callback.invoke(SocialProvider.Canva); break;
            // Kind 29, any larger value and any negative kind all land here and send
            // BackEvent.INSTANCE.
            default: callback.invoke(BackEvent.INSTANCE); break;
        }
        return Unit.INSTANCE;
    }
}
