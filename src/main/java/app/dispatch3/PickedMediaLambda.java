/*
 * Runs in a coroutine scope to report a picked SelectedGuidanceMedia to an event handler. create
 * makes a fresh instance with the same fields and kind, and invoke runs it at once and returns
 * Unit. invokeSuspend sends OnImagePicked for kind 0 and OnVideoGenerationPicked for any other
 * kind. Each event carries the media and the isAtLeastMedium flag, and the NavController's back
 * stack is consulted afterwards.
 */
package app.dispatch3;

import androidx.lifecycle.t0_2;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.domain.models.SelectedGuidanceMedia;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class PickedMediaLambda extends SuspendLambda implements Function2 {
    /**
     * 0 reports the media as an image pick; every other value reports it as a video generation
     * pick.
     */
    public final int kind;
    public final Function1 onEvent;
    public final boolean isAtLeastMedium;
    public final SelectedGuidanceMedia pickedMedia;
    public final NavController navController;

    /**
     * All fields are final and copied unchanged into each instance create builds, so the same
     * setup can be started more than once.
     */
    public PickedMediaLambda(Function1 onEvent, boolean z, SelectedGuidanceMedia selectedGuidanceMedia, NavController navController, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.onEvent = onEvent;
        this.isAtLeastMedium = z;
        this.pickedMedia = selectedGuidanceMedia;
        this.navController = navController;
    }

    /**
     * The scope argument is neither stored nor read. The new instance differs from this one only
     * in its continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                NavController navController = this.navController;
                return new PickedMediaLambda(this.onEvent, this.isAtLeastMedium, this.pickedMedia, navController, continuation, 0);
            default:
                NavController navController2 = this.navController;
                return new PickedMediaLambda(this.onEvent, this.isAtLeastMedium, this.pickedMedia, navController2, continuation, 1);
        }
    }

    /**
     * Called with a CoroutineScope and a Continuation. It runs the body synchronously on the fresh
     * instance and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                PickedMediaLambda lambda = (PickedMediaLambda) create(scope, continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda.invokeSuspend(unit3);
                return unit3;
            default:
                PickedMediaLambda lambda2 = (PickedMediaLambda) create(scope, continuation);
                Unit unit4 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        SelectedGuidanceMedia selectedGuidanceMedia = this.pickedMedia;
        boolean z = this.isAtLeastMedium;
        Function1 onEvent = this.onEvent;
        switch (i) {
            case 0:
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried by the resumed value before any event is sent.
                ResultKt.throwOnFailure(obj);
                // The event goes out before the back stack is read, so onEvent sees the pick even
                // when there is no previous entry.
                onEvent.invoke(new OnImagePicked(selectedGuidanceMedia, z));
                NavBackStackEntry backStackEntry = navController.backStack.previousBackStackEntry();
                if (backStackEntry != null) {
                    t0_2 savedStateHandle = backStackEntry.savedStateHandle();
                    if (savedStateHandle != null) {
                        SelectedGuidanceMedia previousResult = (SelectedGuidanceMedia) savedStateHandle.c("picked_media_result_key");
                    }
                }
                return unit;
            default:
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same steps as kind 0, but the event type marks the media as a video generation
                // pick.
                onEvent.invoke(new OnVideoGenerationPicked(selectedGuidanceMedia, z));
                NavBackStackEntry backStackEntry2 = navController.backStack.previousBackStackEntry();
                if (backStackEntry2 != null) {
                    t0_2 savedStateHandle = backStackEntry2.savedStateHandle();
                    if (savedStateHandle != null) {
                        SelectedGuidanceMedia previousResult = (SelectedGuidanceMedia) savedStateHandle.c("picked_media_result_key");
                    }
                }
                return unit;
        }
    }
}
