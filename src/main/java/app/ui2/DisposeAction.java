/*
 * Disposable that undoes one registration chosen by kind, using a stored target and argument. Most
 * kinds remove a listener or observer from the target. Others release navigation entries from a
 * registry, hand a pending flow holder to an emitter, drop a view's insets callbacks once its
 * attach count reaches zero, or tear down a pooled video player and cancel its media-session job.
 * The constructor checks nothing, so kind, target and argument must be created as a matching set;
 * dispose casts them and throws ClassCastException on a mismatch.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import androidx.navigation.NavBackStackEntry;
import app.coroutines.CoroutineJob;
import app.dispatch2.ChangeListener;
import app.dispatch2.StreamSource;
import app.events.EventDispatcher;
import app.flow4.LongValueWrapperK;
import app.flow4.SharedFlowHolder;
import app.flow4.ValueEmitter;
import kotlin.jvm.functions.Function1;
import app.holders.ObserverHolder;
import app.layout.AttachTracker;
import app.listeners.PrimaryListener;
import app.listeners.SecondaryListener;
import app.media3.StateHolder;
import app.observers.ScreenLifecycleObserver;
import app.playback.PlayerPool;
import app.playback2.PlaybackPlayer;
import app.purchase.Binding;
import app.purchase.Listener;
import app.purchase.LoadedDocument;
import app.purchase.Ref;
import app.purchase.Registry;
import app.purchase.Token;
import app.state8.Disposable;
import androidx.compose.runtime.MutableState;
import app.state8.StateFlowHolder;
import app.ui.components.AspectRatioListener;
import app.ui.components.VideoLifecycleObserver;
import app.viewcompat.ViewCompatUtils;
import app.viewcompat.ViewInsetsCompat;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DisposeAction implements Disposable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public DisposeAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                f0_2 source = (g0_2) this.target;
                // The target may be null, in which case there is nothing to unregister and this
                // kind does nothing.
                if (source != null) {
                    source.g((ValueObserver) this.argument);
                }
                break;
            case 1:
                ((q_2) this.target).b((v_2) this.argument);
                break;
            case 2:
                ((NavBackStackEntry) this.target).owner.observers.removeListener((ChangeListener) this.argument);
                break;
            case 3:
                // Reads the entry list when dispose runs, not when the action was built, and
                // releases each entry through the argument's registry; an empty list releases
                // nothing.
                for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((StateFlowHolder) this.target).getValue()) {
                    ((StreamSource) this.argument).getRegistry().release(entry);
                }
                break;
            case 4:
                MutableState mutableState = (MutableState) this.target;
                SharedFlowHolder sharedFlowHolder = (SharedFlowHolder) mutableState.getValue();
                // Only a present holder is wrapped and emitted. If no emitter was given, emission
                // is skipped but the state is still cleared to null, so a second dispose finds
                // nothing to send.
                if (sharedFlowHolder != null) {
                    LongValueWrapperK longValueWrapperK = new LongValueWrapperK(sharedFlowHolder);
                    ValueEmitter emitter = (ValueEmitter) this.argument;
                    if (emitter != null) {
                        emitter.tryEmitValue(longValueWrapperK);
                    }
                    mutableState.setValue(null);
                }
                break;
            case 5:
                ((StateHolder) this.target).listeners.remove((Function1) this.argument);
                break;
            // Kinds 6 and 15 differ only in the observer type they remove from the owner's
            // lifecycle.
            case 6:
                ((x_2) this.target).getLifecycle().b((ScreenLifecycleObserver) this.argument);
                break;
            case 7:
                Registry registry = (Registry) this.target;
                Listener listener = (Listener) this.argument;
                // Removes this one listener from the registry's entries; the other entries stay
                // registered.
                registry.entries.remove(listener);
                break;
            case 8:
                LoadedDocument loadedDocument = (LoadedDocument) this.target;
                LoadedDocument child = (LoadedDocument) this.argument;
                loadedDocument.listeners.remove(child);
                break;
            case 9:
                LoadedDocument registry2 = (LoadedDocument) this.target;
                Ref ref = (Ref) this.argument;
                // getClass() is a null check on the target before the ref's state is read.
                registry2.getClass();
                Binding binding = (Binding) ref.state.getValue();
                // With no binding in the ref's state there is no key to drop, so the keys are left
                // untouched.
                if (binding != null) {
                    Token token = binding.key;
                    registry2.keys.remove(token);
                }
                break;
            case 10:
                LoadedDocument loadedDocument2 = (LoadedDocument) this.target;
                Token token2 = (Token) this.argument;
                // Same effect as kind 9 when the token is already known, without looking it up
                // through a ref's binding.
                loadedDocument2.keys.remove(token2);
                break;
            case 11:
                ((EventDispatcher) this.target).removeListener((PrimaryListener) this.argument);
                break;
            case 12:
                ((EventDispatcher) this.target).removeListener((SecondaryListener) this.argument);
                break;
            case 13:
                // The count drops on every dispose, so each attach must pair with exactly one
                // dispose. With a count of 2 the first dispose leaves the callbacks in place; the
                // second reaches 0 and clears them.
                AttachTracker attachTracker = (AttachTracker) this.target;
                View view = (View) this.argument;
                // Detach the insets callbacks once the last user is gone
                if (--attachTracker.attachCount == 0) {
                    Field field = ViewCompatUtils.cachedField;
                    // Clears both the insets listener and the insets animation callback, then
                    // removes the tracker's attach-state listener so the view stops reporting
                    // attach changes to it.
                    ViewInsetsCompat.setOnApplyInsetsListener(view, null);
                    ViewCompatUtils.setInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(attachTracker.listener);
                }
                break;
            case 14:
                ExoPlayer player = (ExoPlayer) this.target;
                // A null player has nothing attached, so the aspect-ratio listener is removed only
                // from a live player.
                if (player != null) {
                    AspectRatioListener aspectRatioListener = (AspectRatioListener) this.argument;
                    ((PlaybackPlayer) player).removeListener(aspectRatioListener);
                }
                break;
            case 15:
                ((x_2) this.target).getLifecycle().b((VideoLifecycleObserver) this.argument);
                break;
            case 16:
                String key = (String) this.target;
                MutableState playerState = (MutableState) this.argument;
                PlayerView playerView = (PlayerView) playerState.getValue();
                if (playerView != null) {
                    // Detaches the player from the view before the pool releases it by key, so the
                    // view no longer references it; the state is then cleared even when no view
                    // was set.
                    playerView.setPlayer(null);
                }
                playerState.setValue(null);
                PlayerPool pool = PlayerPool.INSTANCE;
                PlayerPool.release(key);
                ConcurrentHashMap mediaSessions = PlayerPool.mediaSessions;
                // Any media-session job stored under the same key is cancelled, and the map entry
                // is removed whether or not a job was found.
                CoroutineJob job = (CoroutineJob) mediaSessions.get(key);
                if (job != null) {
                    job.cancel(null);
                }
                mediaSessions.remove(key);
                break;
            // Every other kind, including negative values and values above 16, removes the
            // argument from an ObserverHolder's listeners.
            default:
                ((ObserverHolder) this.target).listeners.remove(this.argument);
                break;
        }
    }
}
