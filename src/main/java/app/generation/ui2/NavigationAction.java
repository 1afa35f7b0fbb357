/*
 * Builds no-argument click callbacks that each forward one fixed event to a shared handler. kind
 * is fixed at construction and selects the event inside invoke. The handler is called exactly once
 * per invoke, and the result is always Unit. Singleton events are sent as their shared INSTANCE,
 * while events that take arguments are created anew on every call.
 */
package app.generation.ui2;

import app.genai.ui.AddModelModifierClickedEvent;
import app.genai.ui.DefaultModelConfig;
import app.genai.ui.GenerationViewModel;
import app.genai.ui.NegativePromptEnabledEvent;
import app.genai.ui.OnConfirmClicked;
import app.genai.ui.OnContinueClicked;
import app.genai.ui.OnCancelClicked;
import app.genai.ui.OnCloseClicked;
import app.genai.ui.OnDismissed;
import app.genai.ui.OnLearnMoreClicked;
import app.genai.ui.OnOpenSettingsClicked;
import app.genai.ui.OnPrimaryClicked;
import app.genai.ui.OnRestoreClicked;
import app.genai.ui.OnRetryClicked;
import app.genai.ui.OnSecondaryClicked;
import app.genai.ui.OnSubscribeClicked;
import app.genai.ui.OnTertiaryClicked;
import app.genai.ui.OnTopUpClicked;
import app.genai.ui.OnUpgradeClicked;
import app.genai.ui.PremiumModelConfig;
import app.navigation2.PaywallEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    /**
     * kind is not range-checked, so any value outside 0 to 28, negatives included, takes the
     * default branch.
     */
    public NavigationAction(int i, Function1 function1) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 sends ButtonState.INSTANCE; like most cases it needs no arguments, so one
                // shared object serves every click.
                this.onEvent.invoke(ButtonState.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 15 send the same event type, with true here and false for kind 15.
                this.onEvent.invoke(new AddModelModifierClickedEvent(true));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(OnPrimaryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(OnSecondaryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(OnTertiaryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Top-up kinds differ only in their entry point: 5 uses TokenBottomSheet, 12 and
                // 24 both use UpsellBanner, and 22 uses UpsellDialog.
                this.onEvent.invoke(new OnTopUpClicked(PaywallEntryPoint.TokenBottomSheet));
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(DowngradePendingDialogState.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(OnSubscribeClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(OnDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(QuasaLorState.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(AuthContentState.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(new OnTopUpClicked(PaywallEntryPoint.UpsellBanner));
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(OnLearnMoreClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(new AddModelModifierClickedEvent(false));
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(OnUpgradeClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(OnRestoreClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 and 19 both forward GenerationViewModel.INSTANCE, so the handler
                // receives identical events for them.
                this.onEvent.invoke(GenerationViewModel.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(GenerationViewModel.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(OnContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(OnConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(new OnTopUpClicked(PaywallEntryPoint.UpsellDialog));
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(OnCancelClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(new OnTopUpClicked(PaywallEntryPoint.UpsellBanner));
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(OnOpenSettingsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                // Kind 26 is the only case that sends this event, with the arguments false then
                // true.
                this.onEvent.invoke(new NegativePromptEnabledEvent(false, true));
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(Selector.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and the default branch both wrap a config in ModelConfig: the default
                // config here, the premium one below.
                this.onEvent.invoke(new ModelConfig(DefaultModelConfig.INSTANCE));
                return Unit.INSTANCE;
            default:
                // Reached by 29 and by every other unlisted kind, so an unexpected kind sends the
                // premium config rather than failing.
                this.onEvent.invoke(new ModelConfig(PremiumModelConfig.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
