/*
 * Runs one of eleven error handlers on a GarviNiaViewModel, chosen by caseIndex, as a two-argument
 * suspend lambda that receives an AppException and a continuation. invoke builds a fresh instance
 * through create, which stores the exception in input, and then runs invokeSuspend straight away
 * with Unit. Every branch returns Unit.INSTANCE without suspending. Several handlers only forward
 * the exception to GarviNiaViewModel.updateVariantState. The others also clear flags and rewrite
 * the ContentState held in the view model's stateHolder, either directly or inside a ParcelLink,
 * through a compare-and-set retry loop.
 */
package app.generation5;

import app.error2.AppException;
import app.flow6.UpdateResult;
import app.navigation.ParcelLink;
import app.navigation.ParcelNode;
import app.navigation.ParcelableMarker;
import app.ui3.AuthErrors;
import app.ui5.SnackbarState;
import kotlin.ResultKt;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance is bound to one case, and create keeps that case for the copy it returns, so the
 * caseIndex chosen at construction governs every later invocation.
 */
public final class SearchAction extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 to 9 have their own branches and
     * every other value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * View model whose flags, stateHolder and updateVariantState the handlers act on; every copy
     * made in create shares it.
     */
    public final GarviNiaViewModel store;
    /**
     * Exception for this run, set by create before invokeSuspend reads it and casts it to
     * AppException; it stays null on an instance that create did not produce.
     */
    public Object input;

    public SearchAction(GarviNiaViewModel store, Continuation continuation, int caseIndex) {
        this.caseIndex = caseIndex;
        this.store = store;
        // Arity 2 matches Function2: the lambda takes the exception and a continuation.
        super(2, continuation);
    }

    /**
     * Returns a new instance with the same store and case, bound to the given continuation and
     * carrying obj as input. This instance is left unchanged, so one template can serve many
     * calls.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                SearchAction searchAction = new SearchAction(this.store, continuation, 0);
                searchAction.input = obj;
                return searchAction;
            case 1:
                SearchAction searchAction2 = new SearchAction(this.store, continuation, 1);
                searchAction2.input = obj;
                return searchAction2;
            case 2:
                SearchAction searchAction3 = new SearchAction(this.store, continuation, 2);
                searchAction3.input = obj;
                return searchAction3;
            case 3:
                SearchAction searchAction4 = new SearchAction(this.store, continuation, 3);
                searchAction4.input = obj;
                return searchAction4;
            case 4:
                SearchAction searchAction5 = new SearchAction(this.store, continuation, 4);
                searchAction5.input = obj;
                return searchAction5;
            case 5:
                SearchAction searchAction6 = new SearchAction(this.store, continuation, 5);
                searchAction6.input = obj;
                return searchAction6;
            case 6:
                SearchAction searchAction7 = new SearchAction(this.store, continuation, 6);
                searchAction7.input = obj;
                return searchAction7;
            case 7:
                SearchAction searchAction8 = new SearchAction(this.store, continuation, 7);
                searchAction8.input = obj;
                return searchAction8;
            case 8:
                SearchAction searchAction9 = new SearchAction(this.store, continuation, 8);
                searchAction9.input = obj;
                return searchAction9;
            case 9:
                SearchAction searchAction10 = new SearchAction(this.store, continuation, 9);
                searchAction10.input = obj;
                return searchAction10;
            // Any caseIndex above 9 or below 0 lands here, and the copy is built with 10. For
            // example, a template made with 12 yields copies with caseIndex 10, and invokeSuspend
            // routes both to its default branch.
            default:
                SearchAction searchAction11 = new SearchAction(this.store, continuation, 10);
                searchAction11.input = obj;
                return searchAction11;
        }
    }

    /**
     * Entry point for callers of Function2: obj must be an AppException and obj2 a Continuation,
     * or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                AppException e = (AppException) obj;
                Continuation continuation = (Continuation) obj2;
                // A fresh instance per call keeps the input of repeated or concurrent calls apart;
                // invoke never writes the template's own input.
                SearchAction searchAction = (SearchAction) create(e, continuation);
                Unit unitValue = Unit.INSTANCE;
                // Runs the handler synchronously with Unit as the resumed value. Its return is
                // dropped and Unit is returned, which matches every branch of invokeSuspend, since
                // each ends with Unit.INSTANCE.
                searchAction.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                AppException e2 = (AppException) obj;
                Continuation continuation2 = (Continuation) obj2;
                SearchAction searchAction2 = (SearchAction) create(e2, continuation2);
                Unit unitValue2 = Unit.INSTANCE;
                searchAction2.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
                AppException e3 = (AppException) obj;
                Continuation continuation3 = (Continuation) obj2;
                SearchAction searchAction3 = (SearchAction) create(e3, continuation3);
                Unit unitValue3 = Unit.INSTANCE;
                searchAction3.invokeSuspend(unitValue3);
                return unitValue3;
            case 3:
                AppException e4 = (AppException) obj;
                Continuation continuation4 = (Continuation) obj2;
                SearchAction searchAction4 = (SearchAction) create(e4, continuation4);
                Unit unitValue4 = Unit.INSTANCE;
                searchAction4.invokeSuspend(unitValue4);
                return unitValue4;
            case 4:
                AppException e5 = (AppException) obj;
                Continuation continuation5 = (Continuation) obj2;
                SearchAction searchAction5 = (SearchAction) create(e5, continuation5);
                Unit unitValue5 = Unit.INSTANCE;
                searchAction5.invokeSuspend(unitValue5);
                return unitValue5;
            case 5:
                AppException e6 = (AppException) obj;
                Continuation continuation6 = (Continuation) obj2;
                SearchAction searchAction6 = (SearchAction) create(e6, continuation6);
                Unit unitValue6 = Unit.INSTANCE;
                searchAction6.invokeSuspend(unitValue6);
                return unitValue6;
            case 6:
                AppException e7 = (AppException) obj;
                Continuation continuation7 = (Continuation) obj2;
                SearchAction searchAction7 = (SearchAction) create(e7, continuation7);
                Unit unitValue7 = Unit.INSTANCE;
                searchAction7.invokeSuspend(unitValue7);
                return unitValue7;
            case 7:
                AppException e8 = (AppException) obj;
                Continuation continuation8 = (Continuation) obj2;
                SearchAction searchAction8 = (SearchAction) create(e8, continuation8);
                Unit unitValue8 = Unit.INSTANCE;
                searchAction8.invokeSuspend(unitValue8);
                return unitValue8;
            case 8:
                AppException e9 = (AppException) obj;
                Continuation continuation9 = (Continuation) obj2;
                SearchAction searchAction9 = (SearchAction) create(e9, continuation9);
                Unit unitValue9 = Unit.INSTANCE;
                searchAction9.invokeSuspend(unitValue9);
                return unitValue9;
            case 9:
                AppException e10 = (AppException) obj;
                Continuation continuation10 = (Continuation) obj2;
                SearchAction searchAction10 = (SearchAction) create(e10, continuation10);
                Unit unitValue10 = Unit.INSTANCE;
                searchAction10.invokeSuspend(unitValue10);
                return unitValue10;
            // Same steps as cases 0 to 9; all eleven branches here are identical, and the case
            // only matters once invokeSuspend reads the copy's caseIndex.
            default:
                AppException e11 = (AppException) obj;
                Continuation continuation11 = (Continuation) obj2;
                SearchAction searchAction11 = (SearchAction) create(e11, continuation11);
                Unit unitValue11 = Unit.INSTANCE;
                searchAction11.invokeSuspend(unitValue11);
                return unitValue11;
        }
    }

    /**
     * Performs the handler chosen by caseIndex on the exception in input. obj is the value the
     * coroutine was resumed with, which is Unit when called from invoke.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AppException appException = (AppException) this.input;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception when obj is a failed Result; with Unit from invoke it
                // returns and the handler goes on.
                ResultKt.throwOnFailure(obj);
                // Cases 0, 1, 4, 7, 8 and 9 do nothing but forward the exception to
                // updateVariantState.
                GarviNiaViewModel.updateVariantState(this.store, appException);
                return Unit.INSTANCE;
            case 1:
                AppException appException2 = (AppException) this.input;
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GarviNiaViewModel.updateVariantState(this.store, appException2);
                return Unit.INSTANCE;
            // Clears the flag in featureFlags and turns the exception into a SnackbarState through
            // AuthErrors.errorMapper. It then stores that state in the current content and prunes
            // an empty selection. updateVariantState is not called in this case.
            case 2:
                AppException appException3 = (AppException) this.input;
                CoroutineSingletons coroutineState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((AtomicBoolean) this.store.featureFlags.flag).set(false);
                // Mapped once, outside the loop, so a retry reuses the same snackbar state instead
                // of mapping again.
                SnackbarState snackbarState = (SnackbarState) AuthErrors.errorMapper.invoke(appException3);
                // The state must hold ParcelableMarker values; the cast inside the loop throws for
                // anything else.
                MutableStateFlow state = this.store.stateHolder.state;
                Object previous;
                ParcelableMarker candidate;
                UpdateResult updateResult;
                // Atomically replace the content state (directly or as a link's parent)
                do {
                    Object value;
                    // Each pass starts from a fresh read; previous is the exact object that
                    // compareAndSet later expects to still be there.
                    previous = value = state.getValue();
                    candidate = (ParcelableMarker) value;
                    Pair found;
                    // found pairs the ContentState to change with whether it sits inside a
                    // ParcelLink (TRUE) or is the state itself (FALSE); it is null when neither
                    // holds.
                    if (candidate instanceof ContentState) {
                        found = new Pair(candidate, Boolean.FALSE);
                    } else if (candidate instanceof ParcelLink) {
                        ParcelNode parent = ((ParcelLink) candidate).getParent();
                        // A link whose parent is some other node, or null, counts as no match.
                        if (!((Object) parent instanceof ContentState)) {
                            parent = null;
                        }
                        ContentState content = (ContentState) (Object) parent;
                        if (content != null) {
                            found = new Pair(content, Boolean.TRUE);
                        } else {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                    Pair next;
                    if (found == null) {
                        // With no ContentState to change, candidate stays the value just read.
                        // compareAndSet then writes the same object back, leaving the state as it
                        // was unless it changed meanwhile; in that case the loop reads again.
                        next = new Pair(candidate, null);
                    } else {
                        ParcelableMarker original = (ParcelableMarker) found.getFirst();
                        boolean nested = (Boolean) found.getSecond();
                        ContentState content = (ContentState) original;
                        // Selection rule: an empty set becomes null, while null and non-empty sets
                        // pass through. For example, a selection of size 0 is stored as null, and
                        // one of size 2 is kept as is.
                        Set selection = content.selection;
                        ContentState updated = ContentState.copy(content, null, false, null,
                                selection != null && selection.isEmpty() ? null : content.selection, null, false, false,
                                null, 0, snackbarState, false, null, false, null, null, false, null, null, null,
                                536838127);
                        // For a nested match, withParent puts the updated content back into the
                        // same link, so the link survives. For a direct match, or when the updated
                        // value is not a ParcelNode, the content itself is stored.
                        Object replacement = !nested || !(candidate instanceof ParcelLink)
                                || !((Object) updated instanceof ParcelNode) ? updated
                                : ((ParcelLink) candidate).withParent((ParcelNode) (Object) updated);
                        next = new Pair(replacement, new UpdateResult(original, updated));
                    }
                    // UpdateResult pairs the content before and after the change, and it is
                    // non-null only when a change was made; only then does candidate take the new
                    // value.
                    ParcelableMarker newValue = (ParcelableMarker) next.getFirst();
                    updateResult = (UpdateResult) next.getSecond();
                    // The loop ends only when compareAndSet finds previous still in place. If
                    // another writer got in first, the update is recomputed from that writer's
                    // value, so neither change is lost.
                    if (updateResult != null) {
                        candidate = newValue;
                    }
                } while (!state.compareAndSet(previous, candidate));
                if (updateResult != null) {
                    Object originalValue = updateResult.original;
                    Object currentValue = updateResult.current;
                    ParcelableMarker before = (ParcelableMarker) originalValue;
                    ParcelableMarker after = (ParcelableMarker) currentValue;
                }
                return Unit.INSTANCE;
            // Rewrites the content through ContentState.copy with only null, false and 0 arguments
            // besides the fixed mask, then forwards the exception to updateVariantState.
            case 3:
                AppException appException4 = (AppException) this.input;
                CoroutineSingletons coroutineState4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow state2 = this.store.stateHolder.state;
                Object previous2;
                ParcelableMarker candidate2;
                UpdateResult updateResult2;
                // Same lookup and retry scheme as case 2. A ContentState is changed directly, one
                // under a ParcelLink is changed and rewrapped, and anything else is written back
                // as read.
                do {
                    Object value;
                    previous2 = value = state2.getValue();
                    candidate2 = (ParcelableMarker) value;
                    Pair found;
                    if (candidate2 instanceof ContentState) {
                        found = new Pair(candidate2, Boolean.FALSE);
                    } else if (candidate2 instanceof ParcelLink) {
                        ParcelNode parent = ((ParcelLink) candidate2).getParent();
                        if (!((Object) parent instanceof ContentState)) {
                            parent = null;
                        }
                        ContentState content = (ContentState) (Object) parent;
                        if (content != null) {
                            found = new Pair(content, Boolean.TRUE);
                        } else {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                    Pair next;
                    if (found == null) {
                        next = new Pair(candidate2, null);
                    } else {
                        ParcelableMarker original = (ParcelableMarker) found.getFirst();
                        boolean nested = (Boolean) found.getSecond();
                        // Unlike case 2, neither the selection nor a snackbar state is passed, so
                        // the copy depends only on the original content and the mask.
                        ContentState updated = ContentState.copy((ContentState) original, null, false, null, null, null,
                                false, false, null, 0, null, false, null, false, null, null, false, null, null, null,
                                134217727);
                        Object replacement = !nested || !(candidate2 instanceof ParcelLink)
                                || !((Object) updated instanceof ParcelNode) ? updated
                                : ((ParcelLink) candidate2).withParent((ParcelNode) (Object) updated);
                        next = new Pair(replacement, new UpdateResult(original, updated));
                    }
                    ParcelableMarker newValue = (ParcelableMarker) next.getFirst();
                    updateResult2 = (UpdateResult) next.getSecond();
                    if (updateResult2 != null) {
                        candidate2 = newValue;
                    }
                } while (!state2.compareAndSet(previous2, candidate2));
                if (updateResult2 != null) {
                    Object originalValue = updateResult2.original;
                    Object currentValue = updateResult2.current;
                    ParcelableMarker before = (ParcelableMarker) originalValue;
                    ParcelableMarker after = (ParcelableMarker) currentValue;
                }
                // Called only after the swap has succeeded, so the content change happens before
                // the exception is forwarded.
                GarviNiaViewModel.updateVariantState(this.store, appException4);
                return Unit.INSTANCE;
            case 4:
                AppException appException5 = (AppException) this.input;
                CoroutineSingletons coroutineState5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GarviNiaViewModel.updateVariantState(this.store, appException5);
                return Unit.INSTANCE;
            // Clears refreshFlag, rewrites the nested editingState of the content, then forwards
            // the exception.
            case 5:
                AppException appException6 = (AppException) this.input;
                CoroutineSingletons coroutineState6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Cleared before the loop, so the flag ends up false even when the state holds no
                // ContentState and nothing else changes.
                this.store.refreshFlag.set(false);
                MutableStateFlow state3 = this.store.stateHolder.state;
                Object previous3;
                ParcelableMarker candidate3;
                UpdateResult updateResult3;
                do {
                    Object value;
                    previous3 = value = state3.getValue();
                    candidate3 = (ParcelableMarker) value;
                    Pair found;
                    if (candidate3 instanceof ContentState) {
                        found = new Pair(candidate3, Boolean.FALSE);
                    } else if (candidate3 instanceof ParcelLink) {
                        ParcelNode parent = ((ParcelLink) candidate3).getParent();
                        if (!((Object) parent instanceof ContentState)) {
                            parent = null;
                        }
                        ContentState content = (ContentState) (Object) parent;
                        if (content != null) {
                            found = new Pair(content, Boolean.TRUE);
                        } else {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                    Pair next;
                    if (found == null) {
                        next = new Pair(candidate3, null);
                    } else {
                        ParcelableMarker original = (ParcelableMarker) found.getFirst();
                        boolean nested = (Boolean) found.getSecond();
                        ContentState content = (ContentState) original;
                        // A null editingState stays null. Otherwise it is replaced by a
                        // PrireRoState.copy of itself with that call's own fixed mask, and the
                        // result goes into ContentState.copy alongside the outer mask.
                        PrireRoState editingState = content.editingState;
                        ContentState updated = ContentState.copy(content, null, false, null, null, null, false, false,
                                null, 0, null, false, null, false, null, null, false,
                                editingState != null
                                ? PrireRoState.copy(editingState, null, null, null, null, false, null, null, null,
                                false, false, false, null, null, null, null, null, false, null, 261119) : null,
                                null, null, 503316479);
                        Object replacement = !nested || !(candidate3 instanceof ParcelLink)
                                || !((Object) updated instanceof ParcelNode) ? updated
                                : ((ParcelLink) candidate3).withParent((ParcelNode) (Object) updated);
                        next = new Pair(replacement, new UpdateResult(original, updated));
                    }
                    ParcelableMarker newValue = (ParcelableMarker) next.getFirst();
                    updateResult3 = (UpdateResult) next.getSecond();
                    if (updateResult3 != null) {
                        candidate3 = newValue;
                    }
                } while (!state3.compareAndSet(previous3, candidate3));
                if (updateResult3 != null) {
                    Object originalValue = updateResult3.original;
                    Object currentValue = updateResult3.current;
                    ParcelableMarker before = (ParcelableMarker) originalValue;
                    ParcelableMarker after = (ParcelableMarker) currentValue;
                }
                // As in case 3, the exception is forwarded only after the state swap completes.
                GarviNiaViewModel.updateVariantState(this.store, appException6);
                return Unit.INSTANCE;
            // Replaces the whole state, whatever it held, with an Error carrying the mapped
            // snackbar state. A plain setValue is enough here because the new value does not
            // depend on the old one.
            case 6:
                AppException appException7 = (AppException) this.input;
                CoroutineSingletons coroutineState7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.store.stateHolder.setValue(new Error((SnackbarState) AuthErrors.errorMapper.invoke(appException7)));
                return Unit.INSTANCE;
            case 7:
                AppException appException8 = (AppException) this.input;
                CoroutineSingletons coroutineState8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GarviNiaViewModel.updateVariantState(this.store, appException8);
                return Unit.INSTANCE;
            case 8:
                AppException appException9 = (AppException) this.input;
                CoroutineSingletons coroutineState9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GarviNiaViewModel.updateVariantState(this.store, appException9);
                return Unit.INSTANCE;
            case 9:
                AppException appException10 = (AppException) this.input;
                CoroutineSingletons coroutineState10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GarviNiaViewModel.updateVariantState(this.store, appException10);
                return Unit.INSTANCE;
            // Runs for caseIndex 10 and any value outside 0 to 9. It stores the mapped snackbar
            // state in the content with the same lookup and retry loop, without touching flags or
            // calling updateVariantState.
            default:
                AppException appException11 = (AppException) this.input;
                CoroutineSingletons coroutineState11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow state4 = this.store.stateHolder.state;
                Object previous4;
                ParcelableMarker candidate4;
                UpdateResult updateResult4;
                do {
                    Object value;
                    previous4 = value = state4.getValue();
                    candidate4 = (ParcelableMarker) value;
                    Pair found;
                    if (candidate4 instanceof ContentState) {
                        found = new Pair(candidate4, Boolean.FALSE);
                    } else if (candidate4 instanceof ParcelLink) {
                        ParcelNode parent = ((ParcelLink) candidate4).getParent();
                        if (!((Object) parent instanceof ContentState)) {
                            parent = null;
                        }
                        ContentState content = (ContentState) (Object) parent;
                        if (content != null) {
                            found = new Pair(content, Boolean.TRUE);
                        } else {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                    Pair next;
                    if (found == null) {
                        next = new Pair(candidate4, null);
                    } else {
                        ParcelableMarker original = (ParcelableMarker) found.getFirst();
                        boolean nested = (Boolean) found.getSecond();
                        // Unlike case 2, the exception is mapped inside the loop, so errorMapper
                        // runs again on every retry.
                        ContentState updated = ContentState.copy((ContentState) original, null, false, null, null, null,
                                false, false, null, 0, (SnackbarState) AuthErrors.errorMapper.invoke(appException11),
                                false, null, false, null, null, false, null, null, null, 536575999);
                        Object replacement = !nested || !(candidate4 instanceof ParcelLink)
                                || !((Object) updated instanceof ParcelNode) ? updated
                                : ((ParcelLink) candidate4).withParent((ParcelNode) (Object) updated);
                        next = new Pair(replacement, new UpdateResult(original, updated));
                    }
                    ParcelableMarker newValue = (ParcelableMarker) next.getFirst();
                    updateResult4 = (UpdateResult) next.getSecond();
                    if (updateResult4 != null) {
                        candidate4 = newValue;
                    }
                } while (!state4.compareAndSet(previous4, candidate4));
                if (updateResult4 != null) {
                    Object originalValue = updateResult4.original;
                    Object currentValue = updateResult4.current;
                    ParcelableMarker before = (ParcelableMarker) originalValue;
                    ParcelableMarker after = (ParcelableMarker) currentValue;
                }
                // Returns Unit whether or not a ContentState was found.
                return Unit.INSTANCE;
        }
    }
}
