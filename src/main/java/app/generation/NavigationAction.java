/*
 * Turns an integer kind into a fixed event and passes it to a single callback, returning Unit. It
 * lets one callback be wired to many buttons, each getting its own action object. Most kinds send
 * a shared singleton. Kinds 0, 2, 3, 14 and 16 build a new event object on every invoke. Several
 * kinds send the same event: 5 and 6, 9 and 10, 8 and 17, 24 and 25, and 26 to 28. Kind 13 and
 * every kind outside 0 to 28, negatives included, send ContactAction.
 */
package app.generation;

import app.background.tasks.CancelTask;
import app.background.tasks.CleanupTask;
import app.background.tasks.RetryTask;
import app.background.tasks.ScheduleTask;
import app.background.tasks.SyncTask;
import app.background.tasks.UploadTask;
import app.blueprint2.BlueprintEvent;
import app.gartetix.ui.AutoOption;
import app.gartetix.ui.ManualOption;
import app.gartetix.ui.ModelOption;
import app.gartetix.ui.OnAddModelModifierClicked;
import app.core2.CoreEvent;
import app.subscription2.BackAction;
import app.subscription2.ContactAction;
import app.subscription2.PlanSelected;
import app.subscription2.PrivacyAction;
import app.subscription2.PurchaseAction;
import app.subscription2.RestoreAction;
import app.subscription2.UpgradeAction;
import app.subscription2.UrlAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction  implements Function0 {
    public final int kind;
    /**
     * Receives exactly one event per invoke.
     */
    public final Function1 callback;

    public final Object invoke() {

        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 both send AutoMode, wrapping AutoOption and ManualOption
                // respectively.
                this.callback.invoke((new AutoMode(AutoOption.INSTANCE)));
                break;
            case 1:
                this.callback.invoke(ModelOption.INSTANCE);
                break;
            case 2:
                this.callback.invoke((new AutoMode(ManualOption.INSTANCE)));
                break;
            case 3:
                // Kind 3 is the one GenerationDialogContent uses for its add-more button, so that
                // click always sends true.
                this.callback.invoke((new OnAddModelModifierClicked(true)));
                break;
            case 4:
                this.callback.invoke(HostedUiCauseMessage.INSTANCE);
                break;
            case 5:
                this.callback.invoke(TextResource.INSTANCE);
                break;
            case 6:
                this.callback.invoke(TextResource.INSTANCE);
                break;
            case 7:
                this.callback.invoke(PromptEvent.INSTANCE);
                break;
            case 8:
                this.callback.invoke(PlanSelected.INSTANCE);
                break;
            case 9:
                this.callback.invoke(UpgradeAction.INSTANCE);
                break;
            case 10:
                this.callback.invoke(UpgradeAction.INSTANCE);
                break;
            case 11:
                this.callback.invoke(BackAction.INSTANCE);
                break;
            case 12:
                this.callback.invoke(RestoreAction.INSTANCE);
                break;
            case 13:
                this.callback.invoke(ContactAction.INSTANCE);
                break;
            case 14:
               // The URL is a fixed literal, so each call sends an equal-content UrlAction.
               this.callback.invoke(new UrlAction("https://app.example/faq?hideNavigation=true"));
                break;
            case 15:
                this.callback.invoke(PrivacyAction.INSTANCE);
                break;
            case 16:
                // PurchaseAction is built with a null argument on every call.
                this.callback.invoke((new PurchaseAction(null)));
                break;
            case 17:
                this.callback.invoke(PlanSelected.INSTANCE);
                break;
            case 18:
                this.callback.invoke(SyncTask.INSTANCE);
                break;
            case 19:
                this.callback.invoke(CleanupTask.INSTANCE);
                break;
            case 20:
                this.callback.invoke(UploadTask.INSTANCE);
                break;
            case 21:
                this.callback.invoke(RetryTask.INSTANCE);
                break;
            case 22:
                this.callback.invoke(ScheduleTask.INSTANCE);
                break;
            case 23:
                this.callback.invoke(CancelTask.INSTANCE);
                break;
            case 24:
                this.callback.invoke(BlueprintEvent.INSTANCE);
                break;
            case 25:
                this.callback.invoke(BlueprintEvent.INSTANCE);
                break;
            case 26:
                this.callback.invoke(CoreEvent.INSTANCE);
                break;
            case 27:
                this.callback.invoke(CoreEvent.INSTANCE);
                break;
            case 28:
                this.callback.invoke(CoreEvent.INSTANCE);
                break;
            // Reached for any kind not listed above.
            default:
                this.callback.invoke(ContactAction.INSTANCE);
                break;
        }

        return Unit.INSTANCE;
    }

    public NavigationAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

}
