/*
 * Implements fourteen small two-argument coroutine bodies in one SuspendLambda class, with id
 * choosing the body and target and flag carrying its inputs. A caller invokes the lambda, and
 * invoke builds a fresh instance through create, copying target and flag or taking one of them
 * from the first argument. It then runs invokeSuspend straight away. Each body reacts to one
 * boolean: some post an event or set a field, some pass Show or Hide to a channel, and three
 * rewrite a MutableStateFlow with a compare-and-set loop. No body suspends, so each invocation
 * finishes synchronously and returns Unit.
 */
package app.di;

import app.account.UserRepository;
import app.adapters.SyncState;
import app.billing4.ShareTarget;
import app.blueprint.imagestep.ImageStepViewModel;
import app.blueprint.images.ImagesStepViewModel;
import app.blueprint.video.VideoBlueprintViewModel;
import app.fenvelia.WindowFocusChanged;
import app.flow6.UpdateResult;
import app.imagepicker2.PickerComponentViewModel;
import app.imagepicker3.ImageSourceContent;
import app.imagepicker3.ImageSourceViewModel;
import app.media.ui.MediaDimens;
import app.navigation.ParcelLink;
import app.navigation.ParcelNode;
import app.navigation.ParcelableMarker;
import androidx.compose.runtime.MutableState;
import app.subscription2.NoticeState;
import app.subscription2.SubscriptionContent;
import app.subscription2.SubscriptionLoading;
import app.subscription2.SubscriptionViewModel;
import app.ui.compose3.ComposeHolder;
import app.videosource.ContentState;
import app.videosource.VideoSourceViewModel;
import app.visibility.Hide;
import app.visibility.Show;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateStateContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 to 12 have their own cases, and
     * any other value falls into the default branch, which updates the video source state.
     */
    public final int id;
    /**
     * Object the body acts on; its expected type depends on id and is checked only by the casts in
     * invokeSuspend. It is not final because create assigns it for id 3.
     */
    public Object target;
    /**
     * Boolean input to the body. It is either captured at construction or set by create from the
     * first invoke argument, and it stays false until one of those happens.
     */
    public boolean flag;

    /**
     * Leaves flag false; create sets it afterwards for the ids that take their boolean from the
     * invoke argument (1, 2, 9, 12 and the default). The arity 2 passed to super matches
     * Function2.
     */
    public UpdateStateContinuation(Object target, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.target = target;
    }

    /**
     * Returns a new instance with the same id, so each invocation has its own state. Ids 1, 2, 9,
     * 12 and the default take flag from initialState, which must then be a Boolean. Id 3 keeps
     * flag and uses initialState as the new target. Every other id copies both target and flag and
     * ignores initialState.
     */
    @Override
    public final kotlin.coroutines.Continuation create(
        Object initialState,
        kotlin.coroutines.Continuation completion
    ) {
        switch (id) {
            case 0:
                return new UpdateStateContinuation((MainViewModel) target, flag, completion, 0);
            case 1:
                UpdateStateContinuation cont1 =
                    new UpdateStateContinuation((SubscriptionViewModel) target, completion, 1);
                cont1.flag = (Boolean) initialState;
                return cont1;
            case 2:
                UpdateStateContinuation cont2 =
                    new UpdateStateContinuation((UserRepository) target, completion, 2);
                cont2.flag = (Boolean) initialState;
                return cont2;
            case 3:
                UpdateStateContinuation cont3 =
                    new UpdateStateContinuation(flag, completion);
                cont3.target = initialState;
                return cont3;
            case 4:
                return new UpdateStateContinuation(flag, (ComposeHolder) target, completion, 4);
            case 5:
                return new UpdateStateContinuation(flag, (ImageStepViewModel) target, completion, 5);
            case 6:
                return new UpdateStateContinuation(flag, (ImagesStepViewModel) target, completion, 6);
            case 7:
                return new UpdateStateContinuation((PickerComponentViewModel) target, flag, completion, 7);
            case 8:
                return new UpdateStateContinuation(flag, (VideoBlueprintViewModel) target, completion, 8);
            case 9:
                UpdateStateContinuation cont4 =
                    new UpdateStateContinuation((ImageSourceViewModel) target, completion, 9);
                cont4.flag = (Boolean) initialState;
                return cont4;
            case 10:
                return new UpdateStateContinuation(flag, (MutableState) target, completion, 10);
            case 11:
                return new UpdateStateContinuation((cy.f_2) target, flag, completion, 11);
            case 12:
                UpdateStateContinuation cont5 =
                    new UpdateStateContinuation((ShareTarget) target, completion, 12);
                cont5.flag = (Boolean) initialState;
                return cont5;
            // Always builds id 13, so any id without its own case is normalised to the video
            // source branch here.
            default:
                UpdateStateContinuation cont6 =
                    new UpdateStateContinuation((VideoSourceViewModel) target, completion, 13);
                cont6.flag = (Boolean) initialState;
                return cont6;
        }
    }

    /**
     * Casts or unboxes the first argument for its id, builds a fresh continuation with the second
     * argument as completion, and runs the body at once by calling invokeSuspend with Unit. No
     * body suspends, so the result of invokeSuspend is always Unit and is discarded. For ids 1, 2,
     * 9, 12 and the default, a null first argument throws NullPointerException and a non-Boolean
     * one throws ClassCastException before create runs.
     */
    @Override
    public final Object invoke(Object initialState, Object event) {
        switch (id) {
            // The CoroutineScope cast only checks the type; create ignores the scope for this id,
            // and the same holds for ids 4 to 8, 10 and 11.
            case 0: {
                ((UpdateStateContinuation) create(
                    (CoroutineScope) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing and reboxing keeps the same boolean value, which create then stores as
                // the new instance's flag.
                final boolean enabled = ((Boolean) initialState).booleanValue();
                ((UpdateStateContinuation) create(
                    Boolean.valueOf(enabled),
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                final boolean enabled = ((Boolean) initialState).booleanValue();
                ((UpdateStateContinuation) create(
                    Boolean.valueOf(enabled),
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // The first argument must be a jw.c_2; create turns it into the target of the new
            // instance.
            case 3: {
                ((UpdateStateContinuation) create(
                    (jw.c_2) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ((UpdateStateContinuation) create(
                    (CoroutineScope) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                ((UpdateStateContinuation) create(
                    (CoroutineScope) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                ((UpdateStateContinuation) create(
                    (CoroutineScope) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                ((UpdateStateContinuation) create(
                    (CoroutineScope) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                ((UpdateStateContinuation) create(
                    (CoroutineScope) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                final boolean enabled = ((Boolean) initialState).booleanValue();
                ((UpdateStateContinuation) create(
                    Boolean.valueOf(enabled),
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                ((UpdateStateContinuation) create(
                    (CoroutineScope) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                ((UpdateStateContinuation) create(
                    (CoroutineScope) initialState,
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                final boolean enabled = ((Boolean) initialState).booleanValue();
                ((UpdateStateContinuation) create(
                    Boolean.valueOf(enabled),
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                final boolean enabled = ((Boolean) initialState).booleanValue();
                ((UpdateStateContinuation) create(
                    Boolean.valueOf(enabled),
                    (kotlin.coroutines.Continuation) event
                )).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Rethrows a failed result first through throwOnFailure, then runs the body for id using flag
     * and target. Every branch returns Unit without suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The Show and Hide singletons are read once here and reused by the branches that send
        // them.
        final Hide localHide = Hide.instance;
        final Show localShow = Show.instance;
        final Unit localUnit = Unit.INSTANCE;
        switch (id) {
            // Wraps the flag in an OpenTokenTopUp event and passes it to the main view model.
            case 0: {
                ResultKt.throwOnFailure(result);
                final boolean flagValue = flag;
                final OpenTokenTopUp event0 = new OpenTokenTopUp(flagValue);
                ((MainViewModel) target).onTopUpEvent(event0);
                return localUnit;
            }
            case 1: {
                final boolean flagCopy = flag;
                ResultKt.throwOnFailure(result);
                // A true flag leaves the subscription state untouched; only false runs the update
                // below.
                if (!flagCopy) {
                    final MutableStateFlow stateFlow = ((SubscriptionViewModel) target).stateHolder.stateFlow;
                    Object expected;
                    ParcelableMarker current;
                    UpdateResult result0;
                    // Compare-and-set loop over the current screen state
                    do {
                        // Each retry reads the latest value again and recomputes the candidate
                        // from it, so a concurrent write between getValue and compareAndSet is
                        // never overwritten with a value based on stale state.
                        expected = stateFlow.getValue();
                        current = (ParcelableMarker) expected;
                        Pair pair;
                        // The notice state is found either as the whole state (second item false)
                        // or as the parent of a ParcelLink (second item true); any other state
                        // produces no pair.
                        if (current instanceof NoticeState) {
                            pair = new Pair(current, Boolean.FALSE);
                        } else if (current instanceof ParcelLink) {
                            ParcelNode parent = ((ParcelLink) current).getParent();
                            if (!(parent instanceof NoticeState)) {
                                parent = null;
                            }
                            final NoticeState notice = (NoticeState) parent;
                            if (notice != null) {
                                pair = new Pair(notice, Boolean.TRUE);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                        Pair nextPair;
                        // No notice state was found, so the current value is kept and
                        // compareAndSet writes it back unchanged.
                        if (pair == null) {
                            nextPair = new Pair(current, null);
                        } else {
                            final ParcelableMarker transitionState = (ParcelableMarker) pair.getFirst();
                            final boolean isLinked = (Boolean) pair.getSecond();
                            NoticeState actualBase = (NoticeState) transitionState;
                            // A loading state with content is replaced by that content, while one
                            // with null content is kept as it is. SubscriptionContent passes
                            // through, and any other NoticeState subtype throws
                            // NoWhenBranchMatchedException out of the loop. Example: for a bare
                            // SubscriptionLoading L whose content is C, the pair is (L, false),
                            // actualBase becomes C, and the flow moves from L to C.
                            if (actualBase instanceof SubscriptionLoading) {
                                final SubscriptionContent content = ((SubscriptionLoading) actualBase).content;
                                if (content != null) {
                                    actualBase = content;
                                }
                            } else if (!(actualBase instanceof SubscriptionContent)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            final Object attachedTarget;
                            // Only a notice found through a link is reattached to that link with
                            // attach; otherwise the new base replaces the whole state.
                            if (!isLinked || !(current instanceof ParcelLink) || !(actualBase instanceof ParcelNode)) {
                                attachedTarget = actualBase;
                            } else {
                                attachedTarget = ((ParcelLink) current).attach((ParcelNode) actualBase);
                            }
                            // A null from attach cancels the change, and the current value is
                            // written back.
                            if (attachedTarget == null) {
                                nextPair = new Pair(current, null);
                            } else {
                                nextPair = new Pair(attachedTarget, new UpdateResult(transitionState, actualBase));
                            }
                        }
                        final ParcelableMarker committed = (ParcelableMarker) nextPair.getFirst();
                        result0 = (UpdateResult) nextPair.getSecond();
                        // The candidate replaces current only when an update result exists;
                        // otherwise compareAndSet compares the value it read with itself.
                        if (result0 != null) {
                            current = committed;
                        }
                    } while (!stateFlow.compareAndSet(expected, current));
                    if (result0 != null) {
                        final ParcelableMarker previousState = (ParcelableMarker) result0.original;
                        final ParcelableMarker mainValue = (ParcelableMarker) result0.current;
                    }
                }
                return localUnit;
            }
            // Only a true flag calls j(null) on the repository's signedInState; false leaves it
            // alone.
            case 2: {
                final boolean flagValue0 = flag;
                ResultKt.throwOnFailure(result);
                if (flagValue0) {
                    ((UserRepository) target).signedInState.j(null);
                }
                return localUnit;
            }
            // The target here is the object passed to invoke, not one captured earlier, so each
            // call writes into the argument it was given; only the flag comes from construction.
            case 3: {
                final jw.c_2 requestBuilder = (jw.c_2) target;
                ResultKt.throwOnFailure(result);
                final vw.e_2 attributes = requestBuilder.f;
                final vw.a_2 key = ew.t_2.c;
                final boolean flagValue1 = flag;
                final com.braze.q_2 attributeValue = new com.braze.q_2(8, flagValue1);
                attributes.a(key, attributeValue);
                return localUnit;
            }
            // A true flag installs a new SyncState in the holder's composable on each call; false
            // leaves the current value.
            case 4: {
                ResultKt.throwOnFailure(result);
                final boolean flagValue2 = flag;
                if (flagValue2) {
                    final ComposeHolder localHolder = (ComposeHolder) target;
                    final SyncState localComposable = new SyncState();
                    localHolder.composable.setValue(localComposable);
                }
                return localUnit;
            }
            // Cases 5, 6 and 8 share one pattern: the shared Show instance goes to the view model
            // channel's b for true and Hide for false, so exactly one of the two is sent per call.
            case 5: {
                final ImageStepViewModel imageStepHolder = (ImageStepViewModel) target;
                ResultKt.throwOnFailure(result);
                final boolean flagValue3 = flag;
                if (flagValue3) {
                    imageStepHolder.blueprintUiStateFlow.channel.b(localShow);
                } else {
                    imageStepHolder.blueprintUiStateFlow.channel.b(localHide);
                }
                return localUnit;
            }
            case 6: {
                final ImagesStepViewModel imagesStepHolder = (ImagesStepViewModel) target;
                ResultKt.throwOnFailure(result);
                final boolean flagValue4 = flag;
                if (flagValue4) {
                    imagesStepHolder.uiStateFlow.channel.b(localShow);
                } else {
                    imagesStepHolder.uiStateFlow.channel.b(localHide);
                }
                return localUnit;
            }
            // Copies the flag straight into hasPendingUpload, overwriting it for both true and
            // false.
            case 7: {
                ResultKt.throwOnFailure(result);
                final boolean flagValue5 = flag;
                ((PickerComponentViewModel) target).hasPendingUpload = flagValue5;
                return localUnit;
            }
            case 8: {
                final VideoBlueprintViewModel videoHolder = (VideoBlueprintViewModel) target;
                ResultKt.throwOnFailure(result);
                final boolean flagValue6 = flag;
                if (flagValue6) {
                    videoHolder.uiStateFlow.channel.b(localShow);
                } else {
                    videoHolder.uiStateFlow.channel.b(localHide);
                }
                return localUnit;
            }
            // Same compare-and-set shape as case 1, but for ImageSourceContent, and it runs for
            // both flag values; the flag is written into a copy of the content made by
            // ImageSourceContent.copy with its other arguments fixed.
            case 9: {
                final boolean flagCopy2 = flag;
                ResultKt.throwOnFailure(result);
                final MutableStateFlow stateFlow2 = ((ImageSourceViewModel) target).stateStore.stateFlow;
                Object expected2;
                ParcelableMarker current2;
                UpdateResult result1;
                // Compare-and-set loop over the current screen state
                do {
                    expected2 = stateFlow2.getValue();
                    current2 = (ParcelableMarker) expected2;
                    Pair pair2;
                    if (current2 instanceof ImageSourceContent) {
                        pair2 = new Pair(current2, Boolean.FALSE);
                    } else if (current2 instanceof ParcelLink) {
                        ParcelNode parent2 = ((ParcelLink) current2).getParent();
                        if (!((Object) parent2 instanceof ImageSourceContent)) {
                            parent2 = null;
                        }
                        final ImageSourceContent image = (ImageSourceContent) (Object) parent2;
                        if (image != null) {
                            pair2 = new Pair(image, Boolean.TRUE);
                        } else {
                            pair2 = null;
                        }
                    } else {
                        pair2 = null;
                    }
                    Pair updatePair2;
                    // States that are neither ImageSourceContent nor a link whose parent is one
                    // are left unchanged.
                    if (pair2 == null) {
                        updatePair2 = new Pair(current2, null);
                    } else {
                        final ParcelableMarker transitionState2 = (ParcelableMarker) pair2.getFirst();
                        final boolean isLinked2 = (Boolean) pair2.getSecond();
                        final ImageSourceContent updatedState = ImageSourceContent.copy(
                            (ImageSourceContent) transitionState2,
                            null,
                            flagCopy2,
                            false,
                            5
                        );
                        // Unlike case 1, the result of attach is used without a null check, so
                        // whatever attach returns becomes the committed state.
                        final Object attachedTarget2 = !isLinked2 || !(current2 instanceof ParcelLink)
                                || !((Object) updatedState instanceof ParcelNode)
                                ? updatedState
                                : ((ParcelLink) current2).attach((ParcelNode) (Object) updatedState);
                        updatePair2 = new Pair(attachedTarget2, new UpdateResult(transitionState2, updatedState));
                    }
                    final ParcelableMarker committed2 = (ParcelableMarker) updatePair2.getFirst();
                    result1 = (UpdateResult) updatePair2.getSecond();
                    if (result1 != null) {
                        current2 = committed2;
                    }
                } while (!stateFlow2.compareAndSet(expected2, current2));
                if (result1 != null) {
                    final ParcelableMarker previousState2 = (ParcelableMarker) result1.original;
                    final ParcelableMarker mainValue2 = (ParcelableMarker) result1.current;
                }
                return localUnit;
            }
            // Only a false flag clears the MutableState by setting it to null; true keeps the
            // current value.
            case 10: {
                ResultKt.throwOnFailure(result);
                final boolean flagValue8 = flag;
                if (!flagValue8) {
                    final MutableState stateHandle = (MutableState) target;
                    final float defaultValue = MediaDimens.spacing;
                    stateHandle.setValue(null);
                }
                return localUnit;
            }
            // The target must implement Function1, otherwise the cast throws; it receives a
            // WindowFocusChanged carrying the flag.
            case 11: {
                ResultKt.throwOnFailure(result);
                final boolean flagValue9 = flag;
                final WindowFocusChanged focusEvent = new WindowFocusChanged(flagValue9);
                ((Function1) (cy.f_2) target).invoke(focusEvent);
                return localUnit;
            }
            // Calls share only when the flag is false.
            case 12: {
                ResultKt.throwOnFailure(result);
                final boolean flagValue10 = flag;
                if (!flagValue10) {
                    ((ShareTarget) target).share();
                }
                return localUnit;
            }
            // Handles id 13 and any id without its own case. It runs the same compare-and-set
            // update as case 9, applied to the video source ContentState, and writes the flag
            // through ContentState.copy.
            default: {
                final boolean flagCopy3 = flag;
                ResultKt.throwOnFailure(result);
                final MutableStateFlow stateFlow3 = ((VideoSourceViewModel) target).uiState.stateFlow;
                Object expected3;
                ParcelableMarker current3;
                UpdateResult result2;
                // Compare-and-set loop over the current screen state
                do {
                    expected3 = stateFlow3.getValue();
                    current3 = (ParcelableMarker) expected3;
                    Pair pair3;
                    if (current3 instanceof ContentState) {
                        pair3 = new Pair(current3, Boolean.FALSE);
                    } else if (current3 instanceof ParcelLink) {
                        ParcelNode parent3 = ((ParcelLink) current3).getParent();
                        if (!((Object) parent3 instanceof ContentState)) {
                            parent3 = null;
                        }
                        final ContentState content2 = (ContentState) (Object) parent3;
                        if (content2 != null) {
                            pair3 = new Pair(content2, Boolean.TRUE);
                        } else {
                            pair3 = null;
                        }
                    } else {
                        pair3 = null;
                    }
                    Pair updatePair3;
                    if (pair3 == null) {
                        updatePair3 = new Pair(current3, null);
                    } else {
                        // Example: for a ParcelLink whose parent is a ContentState P, the pair is
                        // (P, true); the copy of P is then attached back into the link, so the
                        // link rather than the bare copy is stored.
                        final ParcelableMarker transitionState3 = (ParcelableMarker) pair3.getFirst();
                        final boolean isLinked3 = (Boolean) pair3.getSecond();
                        final ContentState updatedState2 = ContentState.copy(
                            (ContentState) transitionState3,
                            null,
                            flagCopy3,
                            1
                        );
                        final Object attachedTarget3 = !isLinked3 || !(current3 instanceof ParcelLink)
                                || !((Object) updatedState2 instanceof ParcelNode)
                                ? updatedState2
                                : ((ParcelLink) current3).attach((ParcelNode) (Object) updatedState2);
                        updatePair3 = new Pair(attachedTarget3, new UpdateResult(transitionState3, updatedState2));
                    }
                    final ParcelableMarker committed3 = (ParcelableMarker) updatePair3.getFirst();
                    result2 = (UpdateResult) updatePair3.getSecond();
                    if (result2 != null) {
                        current3 = committed3;
                    }
                } while (!stateFlow3.compareAndSet(expected3, current3));
                if (result2 != null) {
                    final ParcelableMarker previousState3 = (ParcelableMarker) result2.original;
                    final ParcelableMarker mainValue3 = (ParcelableMarker) result2.current;
                }
                return localUnit;
            }
        }
    }

    /**
     * Constructor for when both inputs are known up front; create uses it for ids 0, 7 and 11.
     */
    public UpdateStateContinuation(Object target, boolean enabled, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.target = target;
        this.flag = enabled;
    }

    /**
     * Same as the previous constructor with the boolean first; create uses it for ids 4, 5, 6, 8
     * and 10.
     */
    public UpdateStateContinuation(boolean enabled, Object target, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.flag = enabled;
        this.target = target;
    }

    /**
     * Dedicated to id 3. Target stays null until create assigns it, so running invokeSuspend on an
     * instance made only by this constructor throws NullPointerException on the null target.
     */
    public UpdateStateContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.id = 3;
        this.flag = enabled;
    }
}
