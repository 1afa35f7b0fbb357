/*
 * Packs fourteen small coroutine bodies into one class, chosen by id: each resets, flips or
 * replaces one piece of state on a target object according to a boolean. A configured instance
 * acts as a template. invoke calls create to build a fresh instance for the call, then runs
 * invokeSuspend on that instance with Unit. For ids 0, 2, 4, 10 and 13 the boolean arrives as the
 * call's first argument, while the other ids fix it when the template is built. No branch
 * suspends, so every run finishes in one step and returns Unit.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;

import app.blueprint4.ProviderHolder;
import app.bridge.Session;
import app.di.MainViewModel;
import app.di.OpenTokenTopUp;
import app.filter.WindowFocusChanged;
import app.httpclient.PluginKeys;
import app.imagepicker2.PickerComponentViewModel;
import app.images.step.ImagesStepViewModel;
import app.imagesource.ImageSourcePickerState;
import app.imagesource.ImageSourcePickerViewModel;
import app.imagestep.BlueprintViewModel;
import app.mediasource.ui.MediaSourceMenus;
import app.scope.ActionOff;
import app.scope.ActionOn;
import app.state.InnerState;
import app.state.NestedState;
import app.state.ScreenState;
import app.subscription.SubscriptionBaseState;
import app.subscription.SubscriptionOverlayState;
import app.subscription.SubscriptionScreenState;
import app.subscription.SubscriptionViewModel;
import app.transition.StateChange;
import app.ui.panel.ButtonColors;
import app.user.UserRepository;
import app.video.picker.VideoPickerState;
import app.video.picker.VideoPickerViewModel;
import app.video2.VideoStepViewModel;
import http.builder.RequestBuilder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class StateSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the behaviour in create and invokeSuspend; create's default branch always builds id
     * 13, and invokeSuspend's default branch treats every unlisted id like 13.
     */
    public final int id;
    /**
     * Receiver the selected body acts on; its type depends on id (UserRepository for 2,
     * MutableState for 11). For id 3 it is the RequestBuilder passed to the call, not a captured
     * object.
     */
    public Object target;
    /**
     * Boolean the body branches on or passes along; create copies it from the template for ids 1,
     * 3, 5 to 9, 11 and 12, and unboxes it from the call argument for the others.
     */
    public boolean flag;

    /**
     * Used by create for ids 5 to 8 and 11; it differs from the next constructor only in argument
     * order.
     */
    public StateSuspendLambda(boolean flag, Object target, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Used by create for ids 1, 9 and 12, where the template's flag is carried over.
     */
    public StateSuspendLambda(Object target, boolean flag, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Leaves flag false; create sets it right after construction for the ids whose boolean comes
     * from the call argument.
     */
    public StateSuspendLambda(Object target, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.target = target;
    }

    /**
     * Hard-wires id 3 with no target; create fills target with the RequestBuilder the lambda is
     * invoked with.
     */
    public StateSuspendLambda(boolean flag, Continuation continuation) {
        super(2, continuation);
        this.id = 3;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches differ only in the cast applied to the first argument, which must match what
        // create expects for that id: a CoroutineScope, which create ignores, a RequestBuilder for
        // id 3, or a Boolean for ids 0, 2, 4, 10 and 13. A wrong argument type fails here with
        // ClassCastException.
        switch (this.id) {
            case 1:
                return ((StateSuspendLambda) create((CoroutineScope) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateSuspendLambda) create((RequestBuilder) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StateSuspendLambda) create((CoroutineScope) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StateSuspendLambda) create((CoroutineScope) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StateSuspendLambda) create((CoroutineScope) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StateSuspendLambda) create((CoroutineScope) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StateSuspendLambda) create((CoroutineScope) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((StateSuspendLambda) create((CoroutineScope) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((StateSuspendLambda) create((CoroutineScope) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateSuspendLambda) create((Boolean) obj, (Continuation<? super Unit>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance per call, so repeated or concurrent runs never share the flag and
        // target of one object; the template itself is not modified here.
        switch (this.id) {
            case 0:
                StateSuspendLambda buttonLambda = new StateSuspendLambda((ButtonColors) this.target, continuation, 0);
                // The argument must be a non-null Boolean; anything else fails the cast or the
                // unboxing.
                buttonLambda.flag = ((Boolean) obj).booleanValue();
                return buttonLambda;
            case 1:
                return new StateSuspendLambda((MainViewModel) this.target, this.flag, continuation, 1);
            case 2:
                // Example: a template new StateSuspendLambda(repo, cont, 2) invoked with
                // Boolean.TRUE yields an instance with target repo and flag true, whose
                // invokeSuspend then clears repo.currentUser.
                StateSuspendLambda userLambda = new StateSuspendLambda((UserRepository) this.target, continuation, 2);
                userLambda.flag = ((Boolean) obj).booleanValue();
                return userLambda;
            case 3:
                // Here flag comes from the template and the receiver from the argument, the
                // reverse of ids 0, 2, 4, 10 and 13.
                StateSuspendLambda requestLambda = new StateSuspendLambda(this.flag, continuation);
                requestLambda.target = obj;
                return requestLambda;
            case 4:
                StateSuspendLambda subscriptionLambda = new StateSuspendLambda((SubscriptionViewModel) this.target, continuation, 4);
                subscriptionLambda.flag = ((Boolean) obj).booleanValue();
                return subscriptionLambda;
            case 5:
                return new StateSuspendLambda(this.flag, (ProviderHolder) this.target, continuation, 5);
            case 6:
                return new StateSuspendLambda(this.flag, (BlueprintViewModel) this.target, continuation, 6);
            case 7:
                return new StateSuspendLambda(this.flag, (ImagesStepViewModel) this.target, continuation, 7);
            case 8:
                return new StateSuspendLambda(this.flag, (VideoStepViewModel) this.target, continuation, 8);
            case 9:
                return new StateSuspendLambda((PickerComponentViewModel) this.target, this.flag, continuation, 9);
            case 10:
                StateSuspendLambda imageSourceLambda = new StateSuspendLambda((ImageSourcePickerViewModel) this.target, continuation, 10);
                imageSourceLambda.flag = ((Boolean) obj).booleanValue();
                return imageSourceLambda;
            case 11:
                return new StateSuspendLambda(this.flag, (MutableState) this.target, continuation, 11);
            case 12:
                return new StateSuspendLambda((KFunction) this.target, this.flag, continuation, 12);
            // Any id not listed, not only 13, yields an id-13 instance, so target must then be a
            // VideoPickerViewModel.
            default:
                StateSuspendLambda videoPickerLambda = new StateSuspendLambda((VideoPickerViewModel) this.target, continuation, 13);
                videoPickerLambda.flag = ((Boolean) obj).booleanValue();
                return videoPickerLambda;
        }
    }

    /**
     * Every branch passes obj to ResultKt.throwOnFailure before touching any state; the cast on
     * target matches the type create used for the same id.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared by ids 6 to 8, which store one of these two singletons depending on flag.
        ActionOff actionOff = ActionOff.INSTANCE;
        ActionOn actionOn = ActionOn.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Resets the ButtonColors only when the flag is false; true leaves it as it is.
                if (!this.flag) {
                    ((ButtonColors) this.target).reset();
                }
                return unit;
            }
            // Forwards the flag to the MainViewModel inside an OpenTokenTopUp action, for either
            // value.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((MainViewModel) this.target).dispatch(new OpenTokenTopUp(this.flag));
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only true clears currentUser by setting it to null; false leaves the stored user
                // untouched.
                if (this.flag) {
                    ((UserRepository) this.target).currentUser.set(null);
                }
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RequestBuilder requestBuilder = (RequestBuilder) this.target;
                // Stores an object built from the flag under PluginKeys.key in the request's
                // attributes.
                requestBuilder.attributes.put(PluginKeys.key, new com.braze.q_2(8, this.flag));
                return unit;
            }
            case 4: {
                // The subscription state is rewritten only when the flag is false; true returns at
                // once.
                boolean flag = this.flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (!flag) {
                    MutableStateFlow stateFlow = ((SubscriptionViewModel) this.target).uiStateHolder.state;
                    Object expected;
                    ScreenState next;
                    StateChange change;
                    // Atomically replace an overlay state with the state beneath it
                    do {
                        // Reads the current value, computes a replacement from it, and retries
                        // through compareAndSet until no other writer has changed the flow in
                        // between. The stored result is therefore always derived from the value it
                        // replaces.
                        Object value;
                        expected = value = stateFlow.getValue();
                        next = (ScreenState) value;
                        // match pairs the subscription screen found with whether it sat inside a
                        // NestedState; null means the current state holds no subscription screen.
                        Pair match;
                        if (next instanceof SubscriptionScreenState) {
                            match = new Pair(next, Boolean.FALSE);
                        } else if (next instanceof NestedState) {
                            InnerState inner = ((NestedState) next).getInner();
                            // An inner state of another type counts as no match, leaving the flow
                            // unchanged.
                            if (!(inner instanceof SubscriptionScreenState)) {
                                inner = null;
                            }
                            SubscriptionScreenState screen = (SubscriptionScreenState) inner;
                            if (screen != null) {
                                match = new Pair(screen, Boolean.TRUE);
                            } else {
                                match = null;
                            }
                        } else {
                            match = null;
                        }
                        Pair result;
                        // No match: the result keeps the current value and carries no change.
                        if (match == null) {
                            result = new Pair(next, null);
                        } else {
                            ScreenState matched = (ScreenState) match.getFirst();
                            boolean nested = (Boolean) match.getSecond();
                            SubscriptionScreenState screen = (SubscriptionScreenState) matched;
                            // An overlay is swapped for its base. Example: an overlay whose base
                            // is B moves the flow to B; an overlay with a null base keeps itself,
                            // so the write changes nothing.
                            if (screen instanceof SubscriptionOverlayState) {
                                SubscriptionBaseState base = ((SubscriptionOverlayState) screen).base;
                                if (base != null) {
                                    screen = base;
                                }
                            } else if (!(screen instanceof SubscriptionBaseState)) {
                                // A subscription screen that is neither an overlay nor a base
                                // state ends the coroutine with NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                            }
                            Object updated;
                            if (!nested || !(next instanceof NestedState) || !(screen instanceof InnerState)) {
                                updated = screen;
                            } else {
                                updated = ((NestedState) next).withInner((InnerState) screen);
                            }
                            if (updated == null) {
                                result = new Pair(next, null);
                            } else {
                                // The StateChange is not stored or emitted here; a non-null change
                                // only tells the code below to adopt the computed state.
                                StateChange stateChange = new StateChange(matched, screen);
                                result = new Pair(updated, stateChange);
                            }
                        }
                        ScreenState resolved = (ScreenState) result.getFirst();
                        change = (StateChange) result.getSecond();
                        // Only a found replacement is adopted; otherwise next stays the value just
                        // read, so compareAndSet writes that same value back and ends the loop at
                        // once.
                        if (change != null) {
                            next = resolved;
                        }
                    } while (!stateFlow.compareAndSet(expected, next));
                }
                return unit;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A new Session is installed only when the flag is true; false keeps the current
                // one.
                if (this.flag) {
                    ProviderHolder providerHolder = (ProviderHolder) this.target;
                    // Fails with NullPointerException before any Session is built if target is
                    // null.
                    providerHolder.getClass();
                    Session session = new Session();
                    providerHolder.service.setValue(session);
                }
                return unit;
            }
            case 6: {
                BlueprintViewModel blueprintViewModel = (BlueprintViewModel) this.target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True stores ActionOn and false stores ActionOff; ids 7 and 8 do the same on
                // their own view models.
                if (this.flag) {
                    blueprintViewModel.blueprintUiStateFlow.state.set(actionOn);
                } else {
                    blueprintViewModel.blueprintUiStateFlow.state.set(actionOff);
                }
                return unit;
            }
            case 7: {
                ImagesStepViewModel imagesStepViewModel = (ImagesStepViewModel) this.target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (this.flag) {
                    imagesStepViewModel.blueprintUiStateFlow.state.set(actionOn);
                } else {
                    imagesStepViewModel.blueprintUiStateFlow.state.set(actionOff);
                }
                return unit;
            }
            case 8: {
                VideoStepViewModel videoStepViewModel = (VideoStepViewModel) this.target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (this.flag) {
                    videoStepViewModel.blueprintUiStateFlow.state.set(actionOn);
                } else {
                    videoStepViewModel.blueprintUiStateFlow.state.set(actionOff);
                }
                return unit;
            }
            // Copies the flag straight into hasPendingUpload, with no other effect.
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((PickerComponentViewModel) this.target).hasPendingUpload = this.flag;
                return unit;
            }
            case 10: {
                // Unlike id 4, this runs for both flag values: the flag is written into the picker
                // state either way.
                boolean flag = this.flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlow = ((ImageSourcePickerViewModel) this.target).uiStateHolder.state;
                Object expected;
                ScreenState next;
                StateChange change;
                // Atomically replace the picker state with a copy carrying the new flag
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    next = (ScreenState) value;
                    Pair match;
                    // Matches the picker state either as the whole screen state or as the inner
                    // state of a NestedState; any other state is written back unchanged.
                    if (next instanceof ImageSourcePickerState) {
                        match = new Pair(next, Boolean.FALSE);
                    } else if (next instanceof NestedState) {
                        InnerState inner = ((NestedState) next).getInner();
                        if (!((Object) inner instanceof ImageSourcePickerState)) {
                            inner = null;
                        }
                        ImageSourcePickerState pickerState = (ImageSourcePickerState) (Object) inner;
                        if (pickerState != null) {
                            match = new Pair(pickerState, Boolean.TRUE);
                        } else {
                            match = null;
                        }
                    } else {
                        match = null;
                    }
                    Pair result;
                    if (match == null) {
                        result = new Pair(next, null);
                    } else {
                        ScreenState matched = (ScreenState) match.getFirst();
                        boolean nested = (Boolean) match.getSecond();
                        // Copies the matched state with the flag as its second argument and the
                        // other arguments exactly as shown. Each retry rebuilds the copy from the
                        // freshly read value, so a lost race never writes a stale copy.
                        ImageSourcePickerState pickerState = ImageSourcePickerState.copy((ImageSourcePickerState) matched, null, flag, false, null, 13);
                        Object updated = !nested || !(next instanceof NestedState)
                                || !((Object) pickerState instanceof InnerState) ? pickerState : ((NestedState) next).withInner((InnerState) (Object) pickerState);
                        StateChange stateChange = new StateChange(matched, pickerState);
                        result = new Pair(updated, stateChange);
                    }
                    ScreenState resolved = (ScreenState) result.getFirst();
                    change = (StateChange) result.getSecond();
                    if (change != null) {
                        next = resolved;
                    }
                } while (!stateFlow.compareAndSet(expected, next));
                return unit;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Clears the MutableState to null only when the flag is false.
                if (!this.flag) {
                    MutableState mutableState = (MutableState) this.target;
                    float spacing = MediaSourceMenus.MediaMenuSpacing;
                    mutableState.setValue(null);
                }
                return unit;
            }
            // Invokes the target as a one-argument function with a WindowFocusChanged carrying the
            // flag; the target must also implement Function1 or the cast fails.
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((Function1) ((KFunction) this.target)).invoke(new WindowFocusChanged(this.flag));
                return unit;
            }
            default: {
                // Same retry loop as id 10, applied to the video picker state and run for either
                // flag value.
                boolean flag = this.flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlow = ((VideoPickerViewModel) this.target).uiState.state;
                Object expected;
                ScreenState next;
                StateChange change;
                // Atomically replace the picker state with a copy carrying the new flag
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    next = (ScreenState) value;
                    Pair match;
                    if (next instanceof VideoPickerState) {
                        match = new Pair(next, Boolean.FALSE);
                    } else if (next instanceof NestedState) {
                        InnerState inner = ((NestedState) next).getInner();
                        if (!((Object) inner instanceof VideoPickerState)) {
                            inner = null;
                        }
                        VideoPickerState pickerState = (VideoPickerState) (Object) inner;
                        if (pickerState != null) {
                            match = new Pair(pickerState, Boolean.TRUE);
                        } else {
                            match = null;
                        }
                    } else {
                        match = null;
                    }
                    Pair result;
                    if (match == null) {
                        result = new Pair(next, null);
                    } else {
                        ScreenState matched = (ScreenState) match.getFirst();
                        boolean nested = (Boolean) match.getSecond();
                        // Copies the matched state with the flag as its second argument and the
                        // other arguments as shown; each retry rebuilds it from the value just
                        // read.
                        VideoPickerState pickerState = VideoPickerState.copy((VideoPickerState) matched, null, flag, 1);
                        Object updated = !nested || !(next instanceof NestedState)
                                || !((Object) pickerState instanceof InnerState) ? pickerState : ((NestedState) next).withInner((InnerState) (Object) pickerState);
                        StateChange stateChange = new StateChange(matched, pickerState);
                        result = new Pair(updated, stateChange);
                    }
                    ScreenState resolved = (ScreenState) result.getFirst();
                    change = (StateChange) result.getSecond();
                    if (change != null) {
                        next = resolved;
                    }
                } while (!stateFlow.compareAndSet(expected, next));
                return unit;
            }
        }
    }
}
