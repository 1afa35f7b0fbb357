/*
 * Runs a one-shot coroutine body that delivers a SelectedGuidanceMedia value. It reads the media
 * from one snapshot state and removes the captured key from the SavedStateHandle of the back stack
 * entry held in a second state. It then passes the media to the callback held in a third state.
 * Both classId values run the same steps, and create copies the key and the three states into a
 * fresh instance, which invoke runs at once.
 */
package imagesource;

import androidx.lifecycle.SavedStateHandle;

import app.domain.models.SelectedGuidanceMedia;

import app.coroutines.SuspendLambda;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.util4.ResultKt;

import n9.SnapshotMutableState;
import n9.State;

import kotlin.Unit;

import zv.CoroutineSingletons;

public final class ImageSourceResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Judged by how invokeSuspend uses them, $valueFlow holds the media, $configFlow holds the
     * NavBackStackEntry and $callbackFlow holds the Function1 that receives the media.
     */
    public final SnapshotMutableState $callbackFlow;
    public final String $key;
    public final SnapshotMutableState $configFlow;
    public final SnapshotMutableState $valueFlow;
    public final int classId;

    /**
     * The parameters map in order to $key, $valueFlow, $configFlow and $callbackFlow, and i
     * becomes classId.
     */
    public ImageSourceResultCollector(String name, SnapshotMutableState origin, SnapshotMutableState originalClass, SnapshotMutableState apiRateLimitDetector, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$key = name;
        this.$valueFlow = origin;
        this.$configFlow = originalClass;
        this.$callbackFlow = apiRateLimitDetector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String key = this.$key;
        SnapshotMutableState state = this.$valueFlow;
        SnapshotMutableState state2 = this.$configFlow;
        SnapshotMutableState state3 = this.$callbackFlow;
        switch (this.classId) {
            case 0:
                return new ImageSourceResultCollector(key, state, state2, state3, continuation, 0);
            default:
                return new ImageSourceResultCollector(key, state, state2, state3, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Object obj1 = obj;
        Continuation continuation = (Continuation) obj2;
        switch (classId) {
            case 0:
                ImageSourceResultCollector imagesourceresultcollector2 = (ImageSourceResultCollector) create(obj1, continuation);
                Unit unit2 = Unit.INSTANCE;
                imagesourceresultcollector2.invokeSuspend(unit2);
                return unit2;
            default:
                ImageSourceResultCollector imagesourceresultcollector3 = (ImageSourceResultCollector) create(obj1, continuation);
                Unit unit3 = Unit.INSTANCE;
                imagesourceresultcollector3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.classId;
        String key = this.$key;
        State state = this.$valueFlow;
        State state2 = this.$configFlow;
        State state3 = this.$callbackFlow;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result, before any state is
                // read.
                ResultKt.throwOnFailure(obj);
                SelectedGuidanceMedia key2 = (SelectedGuidanceMedia) state.getValue();
                // A null media value ends the body with no removal and no callback.
                if (key2 != null) {
                    NavBackStackEntry state4 = (NavBackStackEntry) state2.getValue();
                    // A missing entry or SavedStateHandle only skips the removal, and the callback
                    // still runs. The callback is read from its state at this moment, so the
                    // latest stored lambda receives the media.
                    if (state4 != null) {
                        SavedStateHandle savedStateHandle = state4.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            // Consume the stored result so it is handled only once
                            SelectedGuidanceMedia removed = (SelectedGuidanceMedia) savedStateHandle.remove(key);
                        }
                    }
                    ((Function1) state3.getValue()).invoke(key2);
                    return unit;
                }
                return unit;
            default:
                // The same steps as case 0, reading the same fields.
                CoroutineSingletons coroutinesingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SelectedGuidanceMedia key3 = (SelectedGuidanceMedia) state.getValue();
                if (key3 != null) {
                    NavBackStackEntry state5 = (NavBackStackEntry) state2.getValue();
                    if (state5 != null) {
                        SavedStateHandle savedStateHandle2 = state5.getSavedStateHandle();
                        if (savedStateHandle2 != null) {
                            SelectedGuidanceMedia removed2 = (SelectedGuidanceMedia) savedStateHandle2.remove(key);
                        }
                    }
                    ((Function1) state3.getValue()).invoke(key3);
                    return unit;
                }
                return unit;
        }
    }
}
