/*
 * Zero-argument action that hands one fixed value, chosen by kind, to a captured one-argument
 * callback and then returns Unit. The values are mostly singleton INSTANCE objects from several
 * packages, plus Boolean.TRUE for one kind. The callback's own return value is discarded.
 */
package app.account.delete;

import app.actions.ScreenAction;
import app.events.DismissEvent;
import app.events.PrimaryEvent;
import app.events.RetryEvent;
import app.events.SecondaryEvent;
import app.explore.OpenExplore;
import app.explore.RefreshExplore;
import app.blueprints.entry.SelectExploreTab;
import app.flow.AnnotationBundle;
import app.flow.FeedState;
import app.flow.NextAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallbackInvoker implements Function0 {
    /**
     * kind picks the value, and several kinds share one: 0 and 1 give LinkAnnotation, 4 to 6 give
     * Dimens, 10, 11 and 14 give FeedState, 15 to 17 give ScreenAction, 18 and 22 give
     * PrimaryEvent, and 20, 21 and 23 give DismissEvent.
     */
    public final int kind;
    /**
     * Called exactly once per invoke. For example, kind 24 passes RetryEvent.INSTANCE, and
     * whatever the callback returns is ignored.
     */
    public final Function1 callback;

    public StateCallbackInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                callback.invoke(LinkAnnotation.INSTANCE);
                break;
            case 1:
                callback.invoke(LinkAnnotation.INSTANCE);
                break;
            case 2:
                callback.invoke(ClickableAnnotation.INSTANCE);
                break;
            case 3:
                callback.invoke(CloseAction.INSTANCE);
                break;
            case 4:
                callback.invoke(Dimens.INSTANCE);
                break;
            case 5:
                callback.invoke(Dimens.INSTANCE);
                break;
            case 6:
                callback.invoke(Dimens.INSTANCE);
                break;
            case 7:
                callback.invoke(PaymentInfo.INSTANCE);
                break;
            case 10:
                callback.invoke(FeedState.INSTANCE);
                break;
            case 11:
                callback.invoke(FeedState.INSTANCE);
                break;
            case 12:
                callback.invoke(NextAction.INSTANCE);
                break;
            case 13:
                callback.invoke(AnnotationBundle.INSTANCE);
                break;
            case 14:
                callback.invoke(FeedState.INSTANCE);
                break;
            case 15:
                callback.invoke(ScreenAction.INSTANCE);
                break;
            case 16:
                callback.invoke(ScreenAction.INSTANCE);
                break;
            case 17:
                callback.invoke(ScreenAction.INSTANCE);
                break;
            case 18:
                callback.invoke(PrimaryEvent.INSTANCE);
                break;
            case 19:
                callback.invoke(SecondaryEvent.INSTANCE);
                break;
            case 20:
                callback.invoke(DismissEvent.INSTANCE);
                break;
            case 21:
                callback.invoke(DismissEvent.INSTANCE);
                break;
            case 22:
                callback.invoke(PrimaryEvent.INSTANCE);
                break;
            case 23:
                callback.invoke(DismissEvent.INSTANCE);
                break;
            case 24:
                callback.invoke(RetryEvent.INSTANCE);
                break;
            case 25:
                // The only branch that passes a Boolean instead of a singleton object, so the
                // callback for kind 25 must accept Boolean.TRUE.
                callback.invoke(Boolean.TRUE);
                break;
            case 26:
                callback.invoke(OpenExplore.INSTANCE);
                break;
            case 27:
                callback.invoke(RefreshExplore.INSTANCE);
                break;
            // Kinds 8 and 9 have no case of their own. They, kinds 28 and above, and negative
            // kinds all pass SelectExploreTab.INSTANCE.
            default:
                callback.invoke(SelectExploreTab.INSTANCE);
                break;
        }
        return unit;
    }
}
