/*
 * Turns a no-argument click action into one fixed event sent to a stored callback, with classId
 * choosing the event. Several ids send the same event: 4 and 5 send OnDismissClicked, 14 and 15
 * ContactSupportClicked, 13 and 22 HelpBackClicked, 23 and 24 UpgradeClicked, and 25 to 27
 * OnboardingDismissed. Any id above 28, or below 0, falls to GalleryBackClicked. Every call
 * returns Unit after exactly one callback invocation.
 */
package app.generation;

import app.account.AccountBackClicked;
import app.account.DeleteAccountClicked;
import app.account.EditProfileClicked;
import app.account.SignOutClicked;
import app.account.SubscriptionClicked;
import app.account.SupportClicked;
import app.gallery.GalleryBackClicked;
import app.gallery.GalleryRefreshClicked;
import app.help.CommunityClicked;
import app.help.ContactSupportClicked;
import app.help.FeedbackClicked;
import app.help.HelpBackClicked;
import app.help.OpenUrl;
import app.help.PrivacyPolicyClicked;
import app.help.TermsClicked;
import app.help.TutorialsClicked;
import app.onboarding.OnboardingDismissed;
import app.ui.common.CloseClicked;
import app.ui.common.RetryClicked;
import app.ui.common.SheetVisibilityChanged;
import app.upgrade.UpgradeClicked;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchAction implements Function0 {
    public final int classId;
    /**
     * Raw Function1 that receives objects of unrelated types across ids, so its receiver must
     * accept every event sent here.
     */
    public final Function1 $callback;

    public EventDispatchAction(int classId, Function1 $callback) {
        this.classId = classId;
        this.$callback = $callback;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Id 0 sends CloseClicked bare, while id 1 wraps RetryClicked in OnCommonUiEvent,
                // so the two common events reach the callback in different shapes.
                this.$callback.invoke(CloseClicked.INSTANCE);
                break;
            case 1:
                OnCommonUiEvent event = new OnCommonUiEvent(RetryClicked.INSTANCE);
                this.$callback.invoke(event);
                break;
            case 2:
                // Always reports visible as true; no id in this class sends false.
                SheetVisibilityChanged visibilityChanged = new SheetVisibilityChanged(true);
                this.$callback.invoke(visibilityChanged);
                break;
            case 3:
                this.$callback.invoke(OnAdvancedSettingsClicked.INSTANCE);
                break;
            case 4:
                this.$callback.invoke(OnDismissClicked.INSTANCE);
                break;
            case 5:
                this.$callback.invoke(OnDismissClicked.INSTANCE);
                break;
            case 6:
                this.$callback.invoke(OnSettingsClosed.INSTANCE);
                break;
            case 7:
                this.$callback.invoke(EditProfileClicked.INSTANCE);
                break;
            case 8:
                this.$callback.invoke(SignOutClicked.INSTANCE);
                break;
            case 9:
                this.$callback.invoke(SubscriptionClicked.INSTANCE);
                break;
            case 10:
                this.$callback.invoke(SupportClicked.INSTANCE);
                break;
            case 11:
                this.$callback.invoke(DeleteAccountClicked.INSTANCE);
                break;
            case 12:
                this.$callback.invoke(AccountBackClicked.INSTANCE);
                break;
            case 13:
                this.$callback.invoke(HelpBackClicked.INSTANCE);
                break;
            case 14:
                this.$callback.invoke(ContactSupportClicked.INSTANCE);
                break;
            case 15:
                this.$callback.invoke(ContactSupportClicked.INSTANCE);
                break;
            case 16:
                this.$callback.invoke(TermsClicked.INSTANCE);
                break;
            case 17:
                this.$callback.invoke(PrivacyPolicyClicked.INSTANCE);
                break;
            case 18:
                this.$callback.invoke(CommunityClicked.INSTANCE);
                break;
            case 19:
                // Builds a new OpenUrl on every call from a fixed address string, so the target
                // changes only by editing this literal.
                OpenUrl openUrl = new OpenUrl("https://vendor.example/faq?hideNavigation=true");
                this.$callback.invoke(openUrl);
                break;
            case 20:
                this.$callback.invoke(TutorialsClicked.INSTANCE);
                break;
            case 21:
                // FeedbackClicked is built with a null argument on every call.
                FeedbackClicked feedback = new FeedbackClicked(null);
                this.$callback.invoke(feedback);
                break;
            case 22:
                this.$callback.invoke(HelpBackClicked.INSTANCE);
                break;
            case 23:
                this.$callback.invoke(UpgradeClicked.INSTANCE);
                break;
            case 24:
                this.$callback.invoke(UpgradeClicked.INSTANCE);
                break;
            case 25:
                this.$callback.invoke(OnboardingDismissed.INSTANCE);
                break;
            case 26:
                this.$callback.invoke(OnboardingDismissed.INSTANCE);
                break;
            case 27:
                this.$callback.invoke(OnboardingDismissed.INSTANCE);
                break;
            case 28:
                this.$callback.invoke(GalleryRefreshClicked.INSTANCE);
                break;
            // Catches every id not listed above, not only 29.
            default:
                this.$callback.invoke(GalleryBackClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
