/*
 * One coroutine lambda class that serves variants 0 to 12; each variant applies one UI state
 * change to target, driven by flag. create makes a fresh instance for each call. Variants 1, 3, 7,
 * 10 and 12 take the flag from the call argument, variant 11 takes the target from it, and the
 * rest keep both captured values. invoke casts the arguments, creates that instance and runs
 * invokeSuspend at once. Variants 3, 10 and 12 rewrite a MutableStateFlow in a compare-and-set
 * loop that handles the state either on its own or as the destination of a NavigationRoute.
 */
package app.flow;

import androidx.fragment.app.a0_2;
import app.blueprint.images.BlueprintImagesViewModel;
import com.braze.ui.inappmessage.j_2;
import app.flow5.ImagePickerViewModel;
import images.ImageSource;
import imagesource.ImageSourceContent;
import imagesource.ImageSourceViewModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.mediamenu.MediaMenuKt;
import messaging.EventHolder;
import nav.Destination;
import app.nav.NavigationParcelable;
import app.nav.NavigationRoute;
import pending.PendingAction;
import app.subscription3.LoadingState;
import plans.PlanContent;
import plans.PlanPickerViewModel;
import plans.PlanState;
import pollmodels.PollState;
import polls.PollStateHolder;
import sheets.CollapsedState;
import sheets.ExpandedState;
import toggles.ToggleState;
import tooltips.TooltipState;
import app.state3.UpdateResult;
import app.user.UserRepository;
import app.client.plugins.ValidationKey;
import app.blueprint.video.VideoBlueprintViewModel;
import videosource.ContentState;
import app.videosource.VideoPickerViewModel;

public final class StateUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the behaviour in create, invoke and invokeSuspend. In create, any value not listed
     * there is handled as 12.
     */
    public final int variant;
    public Object target;
    public boolean flag;

    /**
     * Used for variants 0 and 9, which capture both target and flag.
     */
    public StateUpdateLambda(Object target, boolean flag, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Used for variants 1, 3, 7, 10 and 12. flag stays false until create copies in the call
     * argument.
     */
    public StateUpdateLambda(Object stateHolder, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = stateHolder;
    }

    /**
     * Used for variants 2, 4, 5, 6 and 8. It sets the same fields as the first constructor, with
     * the arguments in the other order.
     */
    public StateUpdateLambda(boolean flag, Object target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Fixes the variant at 11. target stays null until create assigns the call argument.
     */
    public StateUpdateLambda(boolean startEdit, Continuation continuation) {
        super(2, continuation);
        this.variant = 11;
        this.flag = startEdit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateUpdateLambda statePlusContent;
        switch (variant) {
            case 1:
                // Assigning the Boolean to the primitive field unboxes it, so a null argument
                // throws NullPointerException. The same holds for variants 3, 7, 10 and the
                // default branch.
                statePlusContent = new StateUpdateLambda((UserRepository) target, continuation, 1);
                statePlusContent.flag = (Boolean) value;
                return statePlusContent;
            case 3:
                statePlusContent = new StateUpdateLambda((ImageSourceViewModel) target, continuation,3);
                statePlusContent.flag = (Boolean) value;
                return statePlusContent;
            case 7:
                statePlusContent = new StateUpdateLambda((TooltipState) target, continuation, 7);
                statePlusContent.flag = (Boolean) value;
                return statePlusContent;
            case 10:
                statePlusContent = new StateUpdateLambda((VideoPickerViewModel) target, continuation,10);
                statePlusContent.flag = (Boolean) value;
                return statePlusContent;
            case 11:
                // Variant 11 keeps the captured flag and takes its target from the argument.
                statePlusContent = new StateUpdateLambda(flag, continuation);
                statePlusContent.target = value;
                return statePlusContent;
            case 0:
                // For variants 0, 2, 4, 5, 6, 8 and 9 the argument is ignored, and both captured
                // values are copied.
                return new StateUpdateLambda(target, flag, continuation,0);
            case 2:
                return new StateUpdateLambda(flag, target, continuation,2);
            case 4:
                return new StateUpdateLambda(flag, target, continuation,4);
            case 5:
                return new StateUpdateLambda(flag, target, continuation,5);
            case 6:
                return new StateUpdateLambda(flag, target, continuation,6);
            case 8:
                return new StateUpdateLambda(flag, target, continuation,8);
            case 9:
                return new StateUpdateLambda(target, flag, continuation,9);
            default:
                // Any variant not listed above, including 12, casts target to PlanPickerViewModel
                // and becomes variant 12.
                statePlusContent = new StateUpdateLambda((PlanPickerViewModel) target, continuation, 12);
                statePlusContent.flag = (Boolean) value;
                return statePlusContent;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to Boolean, EventHolder or CoroutineScope according to the
        // variant. In the CoroutineScope case it is only type-checked, because create ignores it.
        switch (variant) {
            case 1:
            case 3:
            case 7:
            case 10:
            case 12: {
                StateUpdateLambda stateLambda = (StateUpdateLambda) create((Boolean) p1, (Continuation)p2);
                Unit result1 = Unit.INSTANCE;
                stateLambda.invokeSuspend(result1);
                return result1;
            }
            case 11: {
                StateUpdateLambda stateLambda = (StateUpdateLambda) create((EventHolder) p1, (Continuation) p2);
                Unit result2 = Unit.INSTANCE;
                stateLambda.invokeSuspend(result2);
                return result2;
            }
            default: {
                StateUpdateLambda stateLambda = (StateUpdateLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                stateLambda.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollapsedState collapsedState = CollapsedState.INSTANCE;
        ExpandedState expandedState = ExpandedState.INSTANCE;
        Unit result1 = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // In every branch, a failed resume result is rethrown before any state is touched.
                ResultKt.throwOnFailure(result);
                ((SubscriptionViewModel) target).onAction(new ToggleAction(this.flag));
                return result1;
            }
            case 1: {
                boolean hasConsented = this.flag;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variant 1 sends null on tosState only when the flag is true. A false flag does
                // nothing.
                if (hasConsented) {
                    UserRepository repository = (UserRepository) target;
                    repository.tosState.send(null);
                }
                return result1;
            }
            case 2: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variant 2 resets the poll holder to a new PollState only when the flag is true.
                if (this.flag) {
                    PollStateHolder pollStateHolder = (PollStateHolder) target;
                    // getClass only dereferences the holder, so a null target throws
                    // NullPointerException here.
                    pollStateHolder.getClass();
                    PollState pollState = new PollState();
                    pollStateHolder.state.setValue(pollState);
                }
                return result1;
            }
            case 3: {
                boolean selected = this.flag;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                MutableStateFlow stateFlow = ((ImageSourceViewModel) target).uiStateHolder.flow;
                Object expected;
                NavigationParcelable value;
                UpdateResult update;
                // retry until the state flow accepts the updated value
                do {
                    expected = stateFlow.getValue();
                    value = (NavigationParcelable) expected;
                    Pair tuple;
                    // The state matches in two ways: directly as ImageSourceContent (second
                    // element false), or as a NavigationRoute whose destination is
                    // ImageSourceContent (true). Anything else leaves tuple null, and the state is
                    // written back unchanged.
                    if (value instanceof ImageSourceContent) {
                        tuple = new Pair(value, Boolean.FALSE);
                    } else if (value instanceof NavigationRoute) {
                        Destination route = ((NavigationRoute) value).getDestination();
                        if (!((Object) route instanceof ImageSourceContent)) {
                            route = null;
                        }
                        ImageSourceContent routeTyped = (ImageSourceContent) (Object) route;
                        if (routeTyped != null) {
                            tuple = new Pair(routeTyped, Boolean.TRUE);
                        } else {
                            tuple = null;
                        }
                    } else {
                        tuple = null;
                    }
                    Pair updated;
                    if (tuple == null) {
                        updated = new Pair(value, null);
                    } else {
                        NavigationParcelable original = (NavigationParcelable) tuple.getFirst();
                        boolean wasDestination = (Boolean) tuple.getSecond();
                        // Builds the updated content from the matched one, passing the flag into
                        // the copy.
                        ImageSourceContent updatedTyped = ImageSourceContent.copy((ImageSourceContent) original, null, selected, 1);
                        // For a wrapped match, the copy is put back inside the same route through
                        // withDestination, so the route survives. If there was no wrapper, or the
                        // copy is not a Destination, the bare copy replaces the whole state.
                        Object replacement = !wasDestination || !(value instanceof NavigationRoute)
                                || !((Object) updatedTyped instanceof Destination) ? updatedTyped : ((NavigationRoute) value).withDestination((Destination) (Object) updatedTyped);
                        UpdateResult change = new UpdateResult(original, updatedTyped);
                        updated = new Pair(replacement, change);
                    }
                    NavigationParcelable candidate = (NavigationParcelable) updated.getFirst();
                    update = (UpdateResult) updated.getSecond();
                    if (update != null) {
                        value = candidate;
                    }
                } while (!stateFlow.compareAndSet(expected, value));
                if (update != null) {
                    NavigationParcelable original = (NavigationParcelable) update.before;
                    NavigationParcelable changed = (NavigationParcelable) update.after;
                }
                return result1;
            }
            case 4: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variant 4 clears the image source only when the flag is false.
                if (!this.flag) {
                    ImageSource imageSource = (ImageSource) target;
                    float padding = MediaMenuKt.iconPadding;
                    imageSource.setValue(null);
                }
                return result1;
            }
            case 5: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BlueprintImagesViewModel blueprintImagesViewModel = (BlueprintImagesViewModel) target;
                // Variant 5: true sets the blueprint images sheet to expanded, false to collapsed.
                if (this.flag) {
                    blueprintImagesViewModel.blueprintUiStateFlow.state.set(expandedState);
                } else {
                    blueprintImagesViewModel.blueprintUiStateFlow.state.set(collapsedState);
                }
                return result1;
            }
            case 6: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ImagePickerViewModel imagePickerViewModel = (ImagePickerViewModel) target;
                // Variant 6 applies the same expanded/collapsed mapping to the image picker's
                // state.
                if (this.flag) {
                    imagePickerViewModel.blueprintUiStateFlow.state.set(expandedState);
                } else {
                    imagePickerViewModel.blueprintUiStateFlow.state.set(collapsedState);
                }
                return result1;
            }
            case 7: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variant 7 dismisses the tooltip only when the flag is false.
                if (!this.flag) {
                    TooltipState tooltipState = (TooltipState) target;
                    tooltipState.dismiss();
                }
                return result1;
            }
            case 8: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                VideoBlueprintViewModel videoBlueprintViewModel = (VideoBlueprintViewModel) target;
                // Variant 8 applies the same expanded/collapsed mapping to the video blueprint
                // state.
                if (this.flag) {
                    videoBlueprintViewModel.uiStateFlow.state.set(expandedState);
                } else {
                    videoBlueprintViewModel.uiStateFlow.state.set(collapsedState);
                }
                return result1;
            }
            case 9: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ToggleState textState = (ToggleState) target;
                boolean newValue = this.flag;
                // Variant 9 runs the pending action only when hiding a visible state that is not
                // dismissed, and it does so before visibility changes. For example, visible true,
                // dismissed false and flag false runs the action, then calls setVisible(false). A
                // true flag never runs it.
                if (!newValue && !textState.dismissed && textState.visible) {
                    PendingAction action = textState.pendingAction;
                    if (action != null) {
                        action.execute();
                    }
                }
                // Visibility is set to the flag in every case, whether or not an action ran.
                textState.setVisible(newValue);
                return result1;
            }
            case 10: {
                boolean selected = this.flag;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                MutableStateFlow stateFlow = ((VideoPickerViewModel) target).stateHolder.flow;
                Object expected;
                NavigationParcelable value;
                UpdateResult update;
                // retry until the state flow accepts the updated value
                do {
                    expected = stateFlow.getValue();
                    value = (NavigationParcelable) expected;
                    Pair tuple;
                    if (value instanceof ContentState) {
                        tuple = new Pair(value, Boolean.FALSE);
                    } else if (value instanceof NavigationRoute) {
                        Destination route = ((NavigationRoute) value).getDestination();
                        if (!((Object) route instanceof ContentState)) {
                            route = null;
                        }
                        ContentState routeTyped = (ContentState) (Object) route;
                        if (routeTyped != null) {
                            tuple = new Pair(routeTyped, Boolean.TRUE);
                        } else {
                            tuple = null;
                        }
                    } else {
                        tuple = null;
                    }
                    Pair updated;
                    if (tuple == null) {
                        updated = new Pair(value, null);
                    } else {
                        NavigationParcelable original = (NavigationParcelable) tuple.getFirst();
                        boolean wasDestination = (Boolean) tuple.getSecond();
                        ContentState updatedTyped = ContentState.copy((ContentState) original, null, selected, 1);
                        Object replacement = !wasDestination || !(value instanceof NavigationRoute)
                                || !((Object) updatedTyped instanceof Destination) ? updatedTyped : ((NavigationRoute) value).withDestination((Destination) (Object) updatedTyped);
                        UpdateResult change = new UpdateResult(original, updatedTyped);
                        updated = new Pair(replacement, change);
                    }
                    NavigationParcelable candidate = (NavigationParcelable) updated.getFirst();
                    update = (UpdateResult) updated.getSecond();
                    if (update != null) {
                        value = candidate;
                    }
                } while (!stateFlow.compareAndSet(expected, value));
                if (update != null) {
                    NavigationParcelable original = (NavigationParcelable) update.before;
                    NavigationParcelable changed = (NavigationParcelable) update.after;
                }
                return result1;
            }
            case 11: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((EventHolder)target).bus.put(ValidationKey.KEY, new j_2(4, this.flag));
                return result1;
            }
            default: {
                boolean isLoading = this.flag;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variant 12 changes the plan state only when the flag is false. A true flag
                // returns without touching the flow.
                if (!isLoading) {
                    MutableStateFlow stateFlow = ((PlanPickerViewModel) target).stateHolder.flow;
                    Object expected;
                    NavigationParcelable value;
                    UpdateResult update;
                    // retry until the state flow accepts the updated value
                    do {
                        expected = stateFlow.getValue();
                        value = (NavigationParcelable) expected;
                        Pair tuple;
                        // Matching works as in variant 3, but on PlanState, either on its own or
                        // as a route's destination.
                        if (value instanceof PlanState) {
                            tuple = new Pair(value, Boolean.FALSE);
                        } else if (value instanceof NavigationRoute) {
                            Destination route = ((NavigationRoute) value).getDestination();
                            if (!(route instanceof PlanState)) {
                                route = null;
                            }
                            PlanState routeTyped = (PlanState) route;
                            if (routeTyped != null) {
                                tuple = new Pair(routeTyped, Boolean.TRUE);
                            } else {
                                tuple = null;
                            }
                        } else {
                            tuple = null;
                        }
                        Pair update1;
                        if (tuple == null) {
                            update1 = new Pair(value, null);
                        } else {
                            NavigationParcelable original = (NavigationParcelable) tuple.getFirst();
                            boolean wasDestination = (Boolean) tuple.getSecond();
                            PlanState loadingState = (PlanState) original;
                            // A LoadingState with non-null content is replaced by that content. A
                            // LoadingState with null content, or a PlanContent, is kept as it is.
                            // Any other PlanState throws, which ends the loop with no write.
                            if (loadingState instanceof LoadingState) {
                                PlanContent content = ((LoadingState) loadingState).content;
                                if (content != null) {
                                    loadingState = content;
                                }
                            } else if (!(loadingState instanceof PlanContent)) {
                                throw new a0_2();
                            }
                            Object replacement;
                            // As in variant 3, a wrapped match goes back inside its route.
                            // Otherwise the plain state replaces the whole value.
                            if (!wasDestination || !(value instanceof NavigationRoute) || !(loadingState instanceof Destination)) {
                                replacement = loadingState;
                            } else {
                                replacement = ((NavigationRoute) value).withDestination((Destination) loadingState);
                            }
                            // A null replacement leaves the state as read and records no update.
                            if (replacement == null) {
                                update1 = new Pair(value, null);
                            } else {
                                UpdateResult change = new UpdateResult(original, loadingState);
                                update1 = new Pair(replacement, change);
                            }
                        }
                        NavigationParcelable candidate = (NavigationParcelable) update1.getFirst();
                        update = (UpdateResult) update1.getSecond();
                        if (update != null) {
                            value = candidate;
                        }
                    } while (!stateFlow.compareAndSet(expected, value));
                    if (update != null) {
                        NavigationParcelable original = (NavigationParcelable) update.before;
                        NavigationParcelable changed = (NavigationParcelable) update.after;
                    }
                }
                return result1;
            }
        }
    }
}
