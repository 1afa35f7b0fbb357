/*
 * Coroutine body that delivers a picked guidance media result. It reads a SelectedGuidanceMedia
 * from one state holder. If one is present, it passes the key string to the saved state of the
 * current back stack entry, if there is one, and then calls the callback held in a third state
 * holder with the media. The three class ids lead to identical bodies. invoke builds a fresh
 * instance through create and runs it at once; the work never suspends.
 */
package app.imagepicker3;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.r0_2;

import kotlin.coroutines.Continuation;

import app.model4.SelectedGuidanceMedia;
import kotlin.Unit;
import coroutines.CoroutineSingletons;
import mx.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ImageSourceResultCollector extends SuspendLambda implements Function2 {
    /**
     * Only selects a branch, and create copies it, so a copy keeps its variant. All three branches
     * shown do the same work.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Key string given to the back stack entry's saved state through c.
     */
    public final /* synthetic */ String f$0;
    /**
     * State holding the SelectedGuidanceMedia, where null means nothing was picked.
     */
    public final /* synthetic */ MutableState f$1;
    /**
     * State holding the current NavBackStackEntry, which may be null.
     */
    public final /* synthetic */ MutableState f$2;
    /**
     * State holding the Function1 that receives the picked media; it is read at run time, so the
     * latest callback is used.
     */
    public final /* synthetic */ MutableState f$3;

    public /* synthetic */ ImageSourceResultCollector(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation, int i) {
        // Arity 2 matches Function2, which takes a CoroutineScope and a Continuation.
        super(2, continuation);
        this.$r8$classId = i;
        this.f$0 = str;
        this.f$1 = mutableState;
        this.f$2 = mutableState2;
        this.f$3 = mutableState3;
    }

    @Override // mx.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                Object obj2 = this.f$0;
                Object obj3 = this.f$1;
                Object obj4 = this.f$2;
                Object obj5 = this.f$3;
                return new ImageSourceResultCollector((String) obj2, (MutableState) obj3, (MutableState) obj4, (MutableState) obj5, continuation, 0);
            case 1:
                Object obj6 = this.f$0;
                Object obj7 = this.f$1;
                Object obj8 = this.f$2;
                Object obj9 = this.f$3;
                return new ImageSourceResultCollector((String) obj6, (MutableState) obj7, (MutableState) obj8, (MutableState) obj9, continuation, 1);
            default:
                Object obj10 = this.f$0;
                Object obj11 = this.f$1;
                Object obj12 = this.f$2;
                Object obj13 = this.f$3;
                return new ImageSourceResultCollector((String) obj10, (MutableState) obj11, (MutableState) obj12, (MutableState) obj13, continuation, 2);
        }
    }

    @Override // vx.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.$r8$classId) {
            case 0:
                ImageSourceResultCollector imageSourceResultCollector = (ImageSourceResultCollector) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                imageSourceResultCollector.invokeSuspend(unit);
                return unit;
            case 1:
                ImageSourceResultCollector imageSourceResultCollector2 = (ImageSourceResultCollector) create((CoroutineScope) obj, continuation);
                Unit unit2 = Unit.INSTANCE;
                imageSourceResultCollector2.invokeSuspend(unit2);
                return unit2;
            default:
                ImageSourceResultCollector imageSourceResultCollector3 = (ImageSourceResultCollector) create((CoroutineScope) obj, continuation);
                Unit unit3 = Unit.INSTANCE;
                imageSourceResultCollector3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // mx.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows first if the coroutine was resumed with a failure, so no state is read
                // or callback run in that case.
                kotlin.ResultKt.throwOnFailure(obj);
                SelectedGuidanceMedia selectedGuidanceMedia = (SelectedGuidanceMedia) this.f$1.getValue();
                // With no media selected, the body does nothing and returns.
                if (selectedGuidanceMedia != null) {
                    // The saved-state call comes before the callback. If the entry is null, or a()
                    // returns null, only that step is skipped: with media M and a null entry, the
                    // callback still receives M.
                    MutableState mutableState = this.f$2;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) mutableState.getValue();
                    if (backStackEntry != null) {
                        r0_2 savedState = backStackEntry.a();
                        if (savedState != null) {
                            savedState.c(this.f$0);
                        }
                    }
                    ((Function1) this.f$3.getValue()).invoke(selectedGuidanceMedia);
                }
                return Unit.INSTANCE;
            // Identical to branch 0: same null checks, same key handling, then the callback.
            case 1:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SelectedGuidanceMedia selectedGuidanceMedia2 = (SelectedGuidanceMedia) this.f$1.getValue();
                if (selectedGuidanceMedia2 != null) {
                    MutableState mutableState2 = this.f$2;
                    androidx.navigation.NavBackStackEntry backStackEntry2 = (androidx.navigation.NavBackStackEntry) mutableState2.getValue();
                    if (backStackEntry2 != null) {
                        r0_2 savedState2 = backStackEntry2.a();
                        if (savedState2 != null) {
                            savedState2.c(this.f$0);
                        }
                    }
                    ((Function1) this.f$3.getValue()).invoke(selectedGuidanceMedia2);
                }
                return Unit.INSTANCE;
            // Identical to branch 0, reached by class id 2 or any other value.
            default:
                CoroutineSingletons coroutineState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SelectedGuidanceMedia selectedGuidanceMedia3 = (SelectedGuidanceMedia) this.f$1.getValue();
                if (selectedGuidanceMedia3 != null) {
                    MutableState mutableState3 = this.f$2;
                    androidx.navigation.NavBackStackEntry backStackEntry3 = (androidx.navigation.NavBackStackEntry) mutableState3.getValue();
                    if (backStackEntry3 != null) {
                        r0_2 savedState3 = backStackEntry3.a();
                        if (savedState3 != null) {
                            savedState3.c(this.f$0);
                        }
                    }
                    ((Function1) this.f$3.getValue()).invoke(selectedGuidanceMedia3);
                }
                return Unit.INSTANCE;
        }
    }
}
