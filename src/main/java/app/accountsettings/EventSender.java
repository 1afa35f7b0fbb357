/*
 * Turns a numeric index into a no-argument action that hands one fixed event object to onEvent and
 * returns Unit. The index is fixed at construction, so each instance always sends the same event,
 * and the mapping lives only in the switch in invoke. Several indices share an event: 0 to 2 send
 * PresetOptionsState, 5 and 8 send LazyInitializer, 15 and 16 send ImagePickerEvent, and 22 and 23
 * send FieldSideEffects.
 */
package app.accountsettings;

import app.blueprint5.AppComponent;
import app.blueprint5.ConfirmEvent;
import app.functions2.CredentialType;
import app.functions2.FieldSideEffects;
import app.functions2.FunctionsEvent;
import app.functions2.PresetOptionsLoadedState;
import app.imagepicker.FlagClient;
import app.imagepicker.ImagePickerDoneEvent;
import app.imagepicker.ImagePickerEvent;
import app.imagepicker2.ElementsRequest;
import app.imagepicker2.NavAction;
import app.onboarding.CompleteEvent;
import app.onboarding.FieldValue;
import ai.leonardo.onboarding.FocusedFieldChanged;
import app.onboarding.LazyInitializer;
import app.onboarding.Permissions;
import app.onboarding.QueryFlow;
import app.onboarding.RetryEvent;
import app.onboarding.ShowDetailsEvent;
import app.video2.AuthRepository;
import app.video2.CustomResolutionSetting;
import app.video2.VideoDoneEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Sends the fixed event selected by {@link #index} to the callback. */
public final class EventSender implements Function0 {
  /**
   * Picks the event in invoke; the values 0 to 28 each have a case, and anything else, negative
   * values included, falls to the default.
   */
  public final int index;
  /**
   * Receives events of unrelated types, so it must accept every object the switch can send,
   * including a Boolean and CredentialType values.
   */
  public final Function1 onEvent;

  public EventSender(int index, Function1 onEvent) {
    this.index = index;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        onEvent.invoke(PresetOptionsState.INSTANCE);
        break;
      case 1:
        onEvent.invoke(PresetOptionsState.INSTANCE);
        break;
      case 2:
        onEvent.invoke(PresetOptionsState.INSTANCE);
        break;
      case 3:
        onEvent.invoke(ClickEvent.INSTANCE);
        break;
      case 4:
        onEvent.invoke(Permissions.INSTANCE);
        break;
      case 5:
        onEvent.invoke(LazyInitializer.INSTANCE);
        break;
      case 6:
        // Unlike the other cases, this builds a new FocusedFieldChanged for Username on every call
        // instead of reusing a singleton.
        FocusedFieldChanged p = new FocusedFieldChanged(FieldValue.Username);
        onEvent.invoke(p);
        break;
      case 7:
        onEvent.invoke(QueryFlow.INSTANCE);
        break;
      case 8:
        onEvent.invoke(LazyInitializer.INSTANCE);
        break;
      case 9:
        onEvent.invoke(ShowDetailsEvent.INSTANCE);
        break;
      case 10:
        onEvent.invoke(RetryEvent.INSTANCE);
        break;
      case 11:
        onEvent.invoke(CompleteEvent.INSTANCE);
        break;
      case 12:
        onEvent.invoke(AppComponent.INSTANCE);
        break;
      case 13:
        onEvent.invoke(ConfirmEvent.INSTANCE);
        break;
      case 14:
        onEvent.invoke(FlagClient.INSTANCE);
        break;
      case 15:
        onEvent.invoke(ImagePickerEvent.INSTANCE);
        break;
      case 16:
        onEvent.invoke(ImagePickerEvent.INSTANCE);
        break;
      case 17:
        onEvent.invoke(ImagePickerDoneEvent.INSTANCE);
        break;
      case 18:
        // Index 18 sends Boolean.TRUE itself rather than an event object.
        onEvent.invoke(Boolean.TRUE);
        break;
      case 19:
        onEvent.invoke(FunctionsEvent.INSTANCE);
        break;
      case 20:
        // Indices 20 and 21 differ only in the CredentialType constant they send: Email, then
        // Password.
        onEvent.invoke(CredentialType.Email);
        break;
      case 21:
        onEvent.invoke(CredentialType.Password);
        break;
      case 22:
        onEvent.invoke(FieldSideEffects.INSTANCE);
        break;
      case 23:
        onEvent.invoke(FieldSideEffects.INSTANCE);
        break;
      case 24:
        onEvent.invoke(PresetOptionsLoadedState.INSTANCE);
        break;
      case 25:
        onEvent.invoke(CustomResolutionSetting.INSTANCE);
        break;
      case 26:
        onEvent.invoke(AuthRepository.INSTANCE);
        break;
      case 27:
        onEvent.invoke(VideoDoneEvent.INSTANCE);
        break;
      case 28:
        onEvent.invoke(ElementsRequest.INSTANCE);
        break;
      // Reached for every index outside 0 to 28, for example 29 or -1, and all of them send
      // NavAction.
      default:
        onEvent.invoke(NavAction.INSTANCE);
        break;
    }
    return Unit.INSTANCE;
  }
}
