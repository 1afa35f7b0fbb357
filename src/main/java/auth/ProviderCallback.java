/*
 * No-argument callback that sends one fixed event to a one-argument callback and returns Unit; the
 * kind set at construction picks the event. Kinds 0 to 2 send a SocialProvider and kinds 3 and 4 a
 * CredentialType. Higher kinds send picker, image step, account, top-up, interaction, refresh,
 * session, no-value or empty events. Several kinds share one event, so the event alone does not
 * tell which kind fired.
 */
package auth;

import app.ui.interaction.InteractionEvent;

import app.elmelin.CancelEvent;
import app.elmelin.Close;
import app.elmelin.ResumeEvent;
import app.elmelin.TopUpEvent;

import account.ui.DeleteEvent;
import account.ui.LogoutEvent;
import account.ui.ProfileEvent;

import app.imagestep.ImageStepBack;
import app.imagestep.ImageStepNext;

import app.elmenia.PickerDismiss;
import app.elmenia.PickerDone;
import app.elmenia.PickerSelect;

import auth.SocialProvider;

import types.Unit;

import functions.Function0;
import functions.Function1;

public final
class ProviderCallback
    implements Function0
{
    /**
     * Called exactly once per invoke; its return value is discarded.
     */
    public final Function1 callback;
    /**
     * Valid kinds are 0 to 28; any other value falls to the default branch.
     */
    public final int kind;
    
    public ProviderCallback(final int kind, final Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Each case returns at once, so the order of cases in the switch has no effect.
            case 28: {
                this.callback.invoke((Object)PickerDone.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.callback.invoke((Object)PickerDismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 26 and 27, and the default branch, all send PickerDismiss.
            case 26: {
                this.callback.invoke((Object)PickerDismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                this.callback.invoke((Object)PickerSelect.INSTANCE);
                return Unit.INSTANCE;
            }
            // Sends the same event as kind 28.
            case 24: {
                this.callback.invoke((Object)PickerDone.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.callback.invoke((Object)ImageStepBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                this.callback.invoke((Object)ImageStepNext.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 21 down to 19 send the delete, logout and profile events.
            case 21: {
                this.callback.invoke((Object)DeleteEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.callback.invoke((Object)LogoutEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                this.callback.invoke((Object)ProfileEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 11, 12, 13, 15 and 18 all send Close, while 14, 16 and 17 send the top-up,
            // cancel and resume events.
            case 18: {
                this.callback.invoke((Object)Close.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.callback.invoke((Object)ResumeEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                this.callback.invoke((Object)CancelEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.callback.invoke((Object)Close.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.callback.invoke((Object)TopUpEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.callback.invoke((Object)Close.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.callback.invoke((Object)Close.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.callback.invoke((Object)Close.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 10 down to 8 send the interaction, refresh and session events.
            case 10: {
                this.callback.invoke((Object)InteractionEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.callback.invoke((Object)RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.callback.invoke((Object)SessionEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 5 and 7 both send NoValue, with kind 6 sending EmptyEvent between them.
            case 7: {
                this.callback.invoke((Object)NoValue.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke((Object)EmptyEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke((Object)NoValue.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 cover both CredentialType values, Email and Password.
            case 4: {
                this.callback.invoke((Object)CredentialType.Password);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke((Object)CredentialType.Email);
                return Unit.INSTANCE;
            }
            // Kinds 0, 1 and 2 send the Apple, Google and Microsoft providers.
            case 2: {
                this.callback.invoke((Object)SocialProvider.Microsoft);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke((Object)SocialProvider.Google);
                return Unit.INSTANCE;
            }
            case 0: {
                this.callback.invoke((Object)SocialProvider.Apple);
                return Unit.INSTANCE;
            }
            // Reached for negative kinds and for kinds above 28.
            default:
                this.callback.invoke((Object)PickerDismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
