/*
 * Turns a fixed event choice into a no-argument callback. The constructor stores an integer kind
 * and a consumer. Each invoke passes one event, picked by kind, to that consumer and then returns
 * Unit. Most kinds from 0 to 28 send a shared singleton event from the auth, feature,
 * account-deletion, image, home, playback, paging or picker packages. Kinds 13 and 14 instead
 * build a new onboarding action on each call. Any kind outside 0 to 28, negatives included, falls
 * to the default branch.
 */
package app.auth.flow;

import app.home2.CloseAction;
import app.home2.ExpandAction;
import app.home2.OpenSettingsAction;
import app.home2.RefreshAction;
import app.home2.ShareAction;
import app.home2.ShowDetailsAction;

public final class EventDispatchAction implements jw.Function0 {
    /**
     * Selects the event in invoke. The value is never range-checked, so an unknown kind quietly
     * maps to the default branch instead of failing.
     */
    public final int kind;
    /**
     * Receives the chosen event. Whatever it returns is discarded, and invoke returns Unit once it
     * returns normally.
     */
    public final jw.Function1 consumer;

    public EventDispatchAction(int i10, jw.Function1 function1) {
        this.kind = i10;
        this.consumer = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: new EventDispatchAction(0, f).invoke() calls f with
                // DefaultAuthEvent.INSTANCE and returns Unit.
                this.consumer.invoke(DefaultAuthEvent.INSTANCE);
                return uv.Unit.INSTANCE;
            case 1:
                this.consumer.invoke(BlueprintInput.INSTANCE);
                return uv.Unit.INSTANCE;
            case 2:
                this.consumer.invoke(app.features.FeatureEvent.INSTANCE);
                return uv.Unit.INSTANCE;
            case 3:
                this.consumer.invoke(accountdeletion.ConfirmDelete.INSTANCE);
                return uv.Unit.INSTANCE;
            case 4:
                this.consumer.invoke(accountdeletion.CancelDelete.INSTANCE);
                return uv.Unit.INSTANCE;
            case 5:
                this.consumer.invoke(accountdeletion.ReviewDeletion.INSTANCE);
                return uv.Unit.INSTANCE;
            case 6:
                this.consumer.invoke(app.blueprint.images.ImageSelectAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 7:
                this.consumer.invoke(app.blueprint.images.ImageDismissAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 8:
                // Kinds 8, 10, 11 and 18 all send CloseAction, so several kinds share one event.
                this.consumer.invoke(CloseAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 9:
                this.consumer.invoke(ShareAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 10:
                this.consumer.invoke(CloseAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 11:
                this.consumer.invoke(CloseAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 12:
                this.consumer.invoke(ExpandAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 13:
                // Unlike the singleton cases, this allocates a fresh OnOnboardingAction on every
                // invoke. Kind 13 carries BannerAction.CTA and kind 14 carries
                // BannerAction.DISMISS.
                this.consumer.invoke(new app.home2.OnOnboardingAction(app.home2.BannerAction.CTA));
                return uv.Unit.INSTANCE;
            case 14:
                this.consumer.invoke(new app.home2.OnOnboardingAction(app.home2.BannerAction.DISMISS));
                return uv.Unit.INSTANCE;
            case 15:
                this.consumer.invoke(ShowDetailsAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 16:
                this.consumer.invoke(OpenSettingsAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 17:
                this.consumer.invoke(RefreshAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 18:
                this.consumer.invoke(CloseAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 19:
                // Kinds 19 to 22 send play, pause, stop and reset, in that order.
                this.consumer.invoke(app.dispatch4.PlayAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 20:
                this.consumer.invoke(app.dispatch4.PauseAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 21:
                this.consumer.invoke(app.dispatch4.StopAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 22:
                this.consumer.invoke(app.dispatch4.ResetAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 23:
                this.consumer.invoke(app.flow5.LoadMoreAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 24:
                this.consumer.invoke(app.flow5.SyncAction.INSTANCE);
                return uv.Unit.INSTANCE;
            case 25:
                this.consumer.invoke(app.picker.ConfirmEvent.INSTANCE);
                return uv.Unit.INSTANCE;
            case 26:
                this.consumer.invoke(app.picker.DismissEvent.INSTANCE);
                return uv.Unit.INSTANCE;
            case 27:
                this.consumer.invoke(app.picker.CancelEvent.INSTANCE);
                return uv.Unit.INSTANCE;
            case 28:
                this.consumer.invoke(app.picker.SaveEvent.INSTANCE);
                return uv.Unit.INSTANCE;
            // Example: kind 29 and kind -1 both land here and send DeleteDialogDismissed.
            default:
                this.consumer.invoke(app.picker.DeleteDialogDismissed.INSTANCE);
                return uv.Unit.INSTANCE;
        }
    }
}
