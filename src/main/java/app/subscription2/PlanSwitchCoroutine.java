/*
 * Runs one of three subscription-screen reactions as a suspend lambda chosen by variant: 0 swaps
 * in a new NoticeState, 1 passes an AppException to SubscriptionViewModel.handleError, and 2 logs
 * and reports an AppException and then shows an error snackbar. create stores each emitted value
 * in argument on a fresh instance, and invoke then runs invokeSuspend at once. Variants 0 and 2
 * update the view model's shared state flow in a compare-and-set loop that finds the NoticeState
 * at the top of the state or inside a ParcelLink, and rewrite only that part.
 */
package app.subscription2;

import ai.leonardo.leonardo.R;
import app.billing4.SnackbarDuration;
import app.error2.AppException;
import app.flow6.UpdateResult;
import app.flows.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.lambdas.SuspendLambda;
import app.lazy.LazyException;
import app.lazy.Pair2;
import app.lazy.UnitValue;
import app.lists.TraceUtils;
import app.mapping.ErrorReport;
import app.navigation.ParcelLink;
import app.navigation.ParcelNode;
import app.navigation.ParcelableMarker;
import app.ui.components.ErrorState;
import app.ui3.Resource;
import app.ui5.SnackbarState;
import kotlin.ResultKt;
import coroutines.CoroutineState;
import kotlin.coroutines.Continuation;
import timber.log.Timber;

import java.util.Arrays;

public final class PlanSwitchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the value passed to create: a NoticeState for variant 0 and an AppException for 1 and
     * 2; it is read once at the start of invokeSuspend.
     */
    public Object argument;
    public final int variant;
    public final SubscriptionViewModel viewModel;

    public PlanSwitchCoroutine(SubscriptionViewModel subscriptionViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = subscriptionViewModel;
    }

    /**
     * Each call yields a new instance for the given continuation, so two emissions never share the
     * argument field; for variants 0, 1 and 2 the new instance keeps the same variant.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                PlanSwitchCoroutine planSwitchCoroutine = new PlanSwitchCoroutine(this.viewModel, continuation, 0);
                planSwitchCoroutine.argument = obj;
                return planSwitchCoroutine;
            case 1:
                PlanSwitchCoroutine planSwitchCoroutine2 = new PlanSwitchCoroutine(this.viewModel, continuation, 1);
                planSwitchCoroutine2.argument = obj;
                return planSwitchCoroutine2;
            default:
                PlanSwitchCoroutine planSwitchCoroutine3 = new PlanSwitchCoroutine(this.viewModel, continuation, 2);
                planSwitchCoroutine3.argument = obj;
                return planSwitchCoroutine3;
        }
    }

    /**
     * Builds a fresh instance and runs invokeSuspend with Unit directly; no branch of
     * invokeSuspend suspends, and each returns Unit, so invoke returns Unit as well.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                PlanSwitchCoroutine planSwitchCoroutine = (PlanSwitchCoroutine) create((NoticeState) obj, (Continuation) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                planSwitchCoroutine.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                PlanSwitchCoroutine planSwitchCoroutine2 = (PlanSwitchCoroutine) create((AppException) obj, (Continuation) obj2);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                planSwitchCoroutine2.invokeSuspend(unitValue2);
                return unitValue2;
            default:
                PlanSwitchCoroutine planSwitchCoroutine3 = (PlanSwitchCoroutine) create((AppException) obj, (Continuation) obj2);
                UnitValue unitValue3 = UnitValue.INSTANCE;
                planSwitchCoroutine3.invokeSuspend(unitValue3);
                return unitValue3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        switch (i) {
            case 0: {
                NoticeState noticeState = (NoticeState) this.argument;
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                // Rethrows the exception carried by obj when the lambda resumes with a failed
                // Result; otherwise the incoming value is ignored.
                ResultKt.throwOnFailure(obj);
                // All writes go through this flow of the view model's state holder, which variant
                // 2 updates in the same way.
                MutableStateFlow mutableStateFlow = subscriptionViewModel.stateHolder.stateFlow;
                Object value;
                ParcelableMarker parcelableMarker;
                UpdateResult updateResult;
                // Read, compute, then compareAndSet: if another writer changes the flow between
                // getValue and compareAndSet, the loop runs again on the newer state so that write
                // is not lost.
                do {
                    value = mutableStateFlow.getValue();
                    parcelableMarker = (ParcelableMarker) value;
                    // find the notice state, either at the top level or nested in a link
                    Pair2 located;
                    // A top-level NoticeState is marked false (not nested), and a ParcelLink's
                    // node is marked true when it is a NoticeState; anything else gives null and
                    // leaves the state as it is.
                    if (parcelableMarker instanceof NoticeState) {
                        located = new Pair2(parcelableMarker, Boolean.FALSE);
                    } else if (parcelableMarker instanceof ParcelLink) {
                        ParcelNode node = ((ParcelLink) parcelableMarker).getNode();
                        if (!(node instanceof NoticeState)) {
                            node = null;
                        }
                        NoticeState nestedNotice = (NoticeState) node;
                        if (nestedNotice != null) {
                            located = new Pair2(nestedNotice, Boolean.TRUE);
                        } else {
                            located = null;
                        }
                    } else {
                        located = null;
                    }
                    Pair2 content;
                    if (located == null) {
                        content = new Pair2(parcelableMarker, null);
                    } else {
                        ParcelableMarker parcelableMarker2 = (ParcelableMarker) located.first;
                        boolean booleanValue = (Boolean) located.second;
                        NoticeState noticeState2 = (NoticeState) parcelableMarker2;
                        Object replacement;
                        // The argument replaces the found notice directly unless it was nested,
                        // the outer state is a ParcelLink and the argument is a ParcelNode, in
                        // which case attach puts it into the link; if the notice was nested but
                        // the argument is not a ParcelNode, the argument replaces the whole outer
                        // state.
                        if (!booleanValue || !(parcelableMarker instanceof ParcelLink) || !(noticeState instanceof ParcelNode)) {
                            replacement = noticeState;
                        } else {
                            replacement = ((ParcelLink) parcelableMarker).attach((ParcelNode) noticeState);
                        }
                        // A null result from attach counts as no update: the state is kept and
                        // updateResult stays null.
                        if (replacement == null) {
                            content = new Pair2(parcelableMarker, null);
                        } else {
                            content = new Pair2(replacement, new UpdateResult(parcelableMarker2, noticeState));
                        }
                    }
                    ParcelableMarker result = (ParcelableMarker) content.first;
                    updateResult = (UpdateResult) content.second;
                    // With no update, parcelableMarker still holds the value just read, so
                    // compareAndSet(value, value) changes nothing but still forces a retry if the
                    // flow moved in the meantime.
                    if (updateResult != null) {
                        parcelableMarker = result;
                    }
                } while (!mutableStateFlow.compareAndSet(value, parcelableMarker));
                if (updateResult != null) {
                    Object value2 = updateResult.original;
                    Object value3 = updateResult.current;
                    ParcelableMarker original = (ParcelableMarker) value2;
                    ParcelableMarker current = (ParcelableMarker) value3;
                }
                return unitValue;
            }
            case 1: {
                AppException appException = (AppException) this.argument;
                CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Error handling is left entirely to the view model's static handleError.
                SubscriptionViewModel.handleError(subscriptionViewModel, appException);
                return unitValue;
            }
            // The error is reported before any state change, so the report is made even if the
            // snackbar update below throws LazyException.
            default: {
                AppException appException2 = (AppException) this.argument;
                CoroutineState coroutineState3 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.d(appException2);
                String message = appException2.getMessage();
                // A null message becomes an empty string before the ErrorReport is built.
                subscriptionViewModel.errorReporter.reportIfFailed(new ErrorReport(message == null ? "" : message, appException2));
                // The snackbar wraps the exception in an ErrorState, uses the
                // subscription_error_snackbar string with no format arguments and has the duration
                // Indefinite.
                SnackbarState sb = new SnackbarState(new ErrorState(appException2), new Resource(R.string.subscription_error_snackbar, TraceUtils.listOfElements(Arrays.copyOf(new Object[0], 0))), null, SnackbarDuration.Indefinite, null, 52);
                MutableStateFlow mutableStateFlow2 = subscriptionViewModel.stateHolder.stateFlow;
                Object currentVal;
                ParcelableMarker parcelableMarker4;
                UpdateResult finalOriginalCurrent;
                // Same locate-and-replace loop as variant 0, except that the replacement is the
                // found notice copied with this snackbar rather than a value passed in.
                do {
                    currentVal = mutableStateFlow2.getValue();
                    parcelableMarker4 = (ParcelableMarker) currentVal;
                    // find the notice state, either at the top level or nested in a link
                    Pair2 located2;
                    if (parcelableMarker4 instanceof NoticeState) {
                        located2 = new Pair2(parcelableMarker4, Boolean.FALSE);
                    } else if (parcelableMarker4 instanceof ParcelLink) {
                        ParcelNode node2 = ((ParcelLink) parcelableMarker4).getNode();
                        if (!(node2 instanceof NoticeState)) {
                            node2 = null;
                        }
                        NoticeState nestedNotice2 = (NoticeState) node2;
                        if (nestedNotice2 != null) {
                            located2 = new Pair2(nestedNotice2, Boolean.TRUE);
                        } else {
                            located2 = null;
                        }
                    } else {
                        located2 = null;
                    }
                    Pair2 content2;
                    if (located2 == null) {
                        content2 = new Pair2(parcelableMarker4, null);
                    } else {
                        ParcelableMarker parcelableMarker5 = (ParcelableMarker) located2.first;
                        boolean booleanValue2 = (Boolean) located2.second;
                        NoticeState noticeState3 = (NoticeState) parcelableMarker5;
                        Object attachedParent;
                        // Only SubscriptionContent and SubscriptionLoading are handled, each
                        // copied through copy$default with sb as an argument; any other
                        // NoticeState throws LazyException out of invokeSuspend before
                        // compareAndSet, so the flow keeps its value.
                        if (noticeState3 instanceof SubscriptionContent) {
                            attachedParent = SubscriptionContent.copy$default((SubscriptionContent) noticeState3, null, null, null, sb, 32767);
                        } else {
                            if (!(noticeState3 instanceof SubscriptionLoading)) {
                                throw new LazyException();
                            }
                            attachedParent = SubscriptionLoading.copy$default((SubscriptionLoading) noticeState3, sb, 3);
                        }
                        // As in variant 0, a nested notice is put back into its ParcelLink with
                        // attach only when the copy is a ParcelNode; otherwise the copy replaces
                        // the whole state.
                        Object replacement2 = !booleanValue2 || !(parcelableMarker4 instanceof ParcelLink)
                                || !(attachedParent instanceof ParcelNode) ? attachedParent : ((ParcelLink) parcelableMarker4).attach((ParcelNode) attachedParent);
                        // Unlike variant 0, the attach result is not checked for null, so an
                        // UpdateResult is recorded whenever a notice is found.
                        content2 = new Pair2(replacement2, new UpdateResult(parcelableMarker5, attachedParent));
                    }
                    ParcelableMarker result2 = (ParcelableMarker) content2.first;
                    finalOriginalCurrent = (UpdateResult) content2.second;
                    if (finalOriginalCurrent != null) {
                        parcelableMarker4 = result2;
                    }
                } while (!mutableStateFlow2.compareAndSet(currentVal, parcelableMarker4));
                if (finalOriginalCurrent != null) {
                    Object value4 = finalOriginalCurrent.original;
                    Object value5 = finalOriginalCurrent.current;
                    ParcelableMarker original2 = (ParcelableMarker) value4;
                    ParcelableMarker current2 = (ParcelableMarker) value5;
                }
                return unitValue;
            }
        }
    }
}
