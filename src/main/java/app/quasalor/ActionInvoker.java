/*
 * Maps one fixed index to one event object and hands that event to a callback each time invoke
 * runs. The index is bound at construction, so a given instance always sends the same kind of
 * event, while many instances can share one callback. Indexes 0 to 2 send events from this package
 * and 3 to 28 send generation-detail events. Any index outside 0 to 28 sends DetailActionFallback.
 * Most events are shared singletons; only indexes 16 and 25 build a new object on each call.
 */
package app.quasalor;

import garvinia.DetailActionEight;
import garvinia.DetailActionEleven;
import garvinia.DetailActionFallback;
import garvinia.DetailActionFifteen;
import garvinia.DetailActionFour;
import garvinia.DetailActionNine;
import garvinia.DetailActionNineteen;
import garvinia.DetailActionSeventeen;
import garvinia.DetailActionSix;
import garvinia.DetailActionTen;
import garvinia.DetailActionThirteen;
import garvinia.DetailActionThree;
import garvinia.DetailActionTwelve;
import garvinia.DetailActionTwenty;
import garvinia.DetailActionTwentyEight;
import garvinia.DetailActionTwentyFour;
import garvinia.DetailActionTwentyOne;
import garvinia.DetailActionTwentySeven;
import garvinia.DetailActionTwentySix;
import garvinia.DetailActionTwentyThree;
import garvinia.DetailActionTwentyTwo;
import garvinia.OnAddModelModifierClicked;
import garvinia.ReportReasonAction;
import garvinia.ReportReasonType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Click handler; actionIndex selects which event is passed to onEvent. */
public final class ActionInvoker implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 28, negatives included, reach the default branch,
     * so 29 and -1 both send DetailActionFallback.
     */
    public final int actionIndex;
    /**
     * Called exactly once per invoke with the chosen event; whatever it returns is ignored.
     */
    public final Function1 onEvent;

    public ActionInvoker(int actionIndex, Function1 onEvent) {
        this.actionIndex = actionIndex;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                // Singleton events are reused, so the callback may receive the very same instance
                // on every click.
                this.onEvent.invoke(EditActionZero.INSTANCE);
                break;
            case 1:
                this.onEvent.invoke(EditActionOne.INSTANCE);
                break;
            case 2:
                this.onEvent.invoke(EditActionTwo.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(DetailActionThree.INSTANCE);
                break;
            case 4:
                this.onEvent.invoke(DetailActionFour.INSTANCE);
                break;
            case 5:
                this.onEvent.invoke(DetailActionFour.INSTANCE);
                break;
            case 6:
                this.onEvent.invoke(DetailActionSix.INSTANCE);
                break;
            case 7:
                this.onEvent.invoke(DetailActionThree.INSTANCE);
                break;
            case 8:
                this.onEvent.invoke(DetailActionEight.INSTANCE);
                break;
            case 9:
                this.onEvent.invoke(DetailActionNine.INSTANCE);
                break;
            case 10:
                this.onEvent.invoke(DetailActionTen.INSTANCE);
                break;
            case 11:
                this.onEvent.invoke(DetailActionEleven.INSTANCE);
                break;
            case 12:
                this.onEvent.invoke(DetailActionTwelve.INSTANCE);
                break;
            case 13:
                this.onEvent.invoke(DetailActionThirteen.INSTANCE);
                break;
            case 14:
                this.onEvent.invoke(DetailActionSix.INSTANCE);
                break;
            case 15:
                this.onEvent.invoke(DetailActionFifteen.INSTANCE);
                break;
            case 16: {
                // A fresh instance is made per click. Its equals treats all
                // OnAddModelModifierClicked objects as equal, so consumers comparing events see no
                // difference from a singleton.
                OnAddModelModifierClicked event = new OnAddModelModifierClicked();
                this.onEvent.invoke(event);
                break;
            }
            case 17:
                this.onEvent.invoke(DetailActionSeventeen.INSTANCE);
                break;
            case 18:
                this.onEvent.invoke(DetailActionFifteen.INSTANCE);
                break;
            case 19:
                this.onEvent.invoke(DetailActionNineteen.INSTANCE);
                break;
            case 20:
                this.onEvent.invoke(DetailActionTwenty.INSTANCE);
                break;
            case 21:
                this.onEvent.invoke(DetailActionTwentyOne.INSTANCE);
                break;
            case 22:
                this.onEvent.invoke(DetailActionTwentyTwo.INSTANCE);
                break;
            case 23:
                this.onEvent.invoke(DetailActionTwentyThree.INSTANCE);
                break;
            case 24:
                this.onEvent.invoke(DetailActionTwentyFour.INSTANCE);
                break;
            case 25: {
                // Built per click around ReportReasonType.ReportReason, the only constant of that
                // enum.
                ReportReasonAction event = new ReportReasonAction(ReportReasonType.ReportReason);
                this.onEvent.invoke(event);
                break;
            }
            case 26:
                this.onEvent.invoke(DetailActionTwentySix.INSTANCE);
                break;
            case 27:
                this.onEvent.invoke(DetailActionTwentySeven.INSTANCE);
                break;
            case 28:
                this.onEvent.invoke(DetailActionTwentyEight.INSTANCE);
                break;
            default:
                // Catch-all for any index without its own case, so an unexpected index still
                // delivers an event instead of doing nothing.
                this.onEvent.invoke(DetailActionFallback.INSTANCE);
                break;
        }
        // Unit is returned on every path, letting this object stand in wherever a no-result
        // Function0 is expected.
        return Unit.INSTANCE;
    }
}
