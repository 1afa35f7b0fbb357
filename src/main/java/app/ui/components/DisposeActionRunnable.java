/*
 * Undoes one registration per instance when an effect ends. Depending on the selector, it detaches
 * a listener or observer, releases a player by id, clears held state or drops a playback token.
 * The field first holds the object something was registered on, and second holds what was
 * registered; each branch casts them to the types it expects. A selector paired with the wrong
 * objects fails with ClassCastException at dispose time.
 */
package app.ui.components;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.braze.bridge.ComposeActionHandler;
import app.collect.CollectedSnapshot;
import app.collect.CollectedValue;
import app.collect.InteractionSource;
import app.collections.ItemHolder;
import app.compose.media.StateObserver;
import app.coroutines.Job;
import app.dispatch.DisposeHandle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.events.LifecycleCallback;
import app.events.ListenerRegistry;
import app.events.PlayerEventListener;
import app.events.PlayerListener;
import kotlin.jvm.functions.Function1;
import app.layout.SurfaceDefaults;
import app.media.PlayerImpl;
import app.navigation3.NavigationListener;
import app.player.PlayerManager;
import app.playback.PlaybackCallback;
import app.playback.PlaybackCallbacks;
import app.playback.PlaybackEntry;
import app.playback.PlaybackSnapshot;
import app.playback.PlaybackState;
import app.playback.PlaybackToken;
import app.views.ViewHelper;
import app.views.ViewHooks;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// Each selector undoes a different registration when the effect leaves composition.
public final class DisposeActionRunnable implements DisposeHandle {
    /**
     * Values 0 to 16 map to distinct actions. Any other value removes a token held in second from
     * a PlaybackState.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    public DisposeActionRunnable(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (selector) {
            case 0 -> {
                ExoPlayer player = (ExoPlayer) first;
                // A null player means there is nothing to detach, so removal is skipped.
                if (player != null) {
                    VideoSizeListener listener = (VideoSizeListener) second;
                    ((PlayerImpl) player).removeListener(listener);
                }
            }
            case 1 ->
                    ((LifecycleOwner) first).getLifecycle().b((VideoLifecycleObserver) second);
            // Tears down a player view and its background job, both keyed by playerId.
            case 2 -> {
                String playerId = (String) first;
                MutableState viewState = (MutableState) second;
                PlayerView view = (PlayerView) viewState.getValue();
                // The view is detached from its player before the state is cleared.
                if (view != null) {
                    view.setPlayer(null);
                }
                viewState.setValue(null);
                PlayerManager manager = PlayerManager.INSTANCE;
                // Release runs through the shared PlayerManager even when no view was held.
                PlayerManager.release(playerId);
                ConcurrentHashMap jobs = PlayerManager.jobs;
                Job job = (Job) jobs.get(playerId);
                // The job is cancelled before its map entry is removed, and remove also runs when
                // no job was stored.
                if (job != null) {
                    job.cancel(null);
                }
                jobs.remove(playerId);
            }
            case 3 -> {
                androidx.lifecycle.f0_2 liveData = (androidx.lifecycle.g0_2) first;
                // A null source skips removal of the observer.
                if (liveData != null) {
                    liveData.g((StateObserver) second);
                }
            }
            case 4 ->
                    ((ListenerRegistry) first).removeListener((PlayerListener) second);
            case 5 ->
                    ((ListenerRegistry) first).removeListener((PlayerEventListener) second);
            case 6 -> {
                SurfaceDefaults surface = (SurfaceDefaults) first;
                View view = (View) second;
                // Only the last detach clears the view hooks.
                if (--surface.attachCount == 0) {
                    Field field = ViewHooks.cachedField;
                    ViewHelper.setListener(view, null);
                    ViewHooks.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(surface.attachListener);
                }
            }
            case 7 ->
                    ((ItemHolder) first).listeners.remove(second);
            case 8 ->
                    ((androidx.lifecycle.q_2) first).b((androidx.lifecycle.v_2) second);
            case 9 ->
                    ((gh.l_2) first).h.j.b((NavigationListener) second);
            case 10 -> {
                // The route list is read at dispose time, and b().c(route) is called once per
                // route. An empty list does nothing.
                for (gh.l_2 route : (List<gh.l_2>) ((State) first).getValue()) {
                    ((ih.i_2) second).b().c(route);
                }
            }
            case 11 -> {
                MutableState pressState = (MutableState) first;
                CollectedValue value = (CollectedValue) pressState.getValue();
                // Only a pending value is reported. It is wrapped in a CollectedSnapshot, emitted
                // to the source if one exists, and then cleared, so a second dispose emits
                // nothing.
                if (value != null) {
                    CollectedSnapshot snapshot = new CollectedSnapshot(value);
                    InteractionSource source = (InteractionSource) second;
                    if (source != null) {
                        source.emit(snapshot);
                    }
                    pressState.setValue(null);
                }
            }
            case 12 ->
                    ((ComposeActionHandler) first).callbacks.remove((Function1) second);
            case 13 ->
                    ((LifecycleOwner) first).getLifecycle().b((LifecycleCallback) second);
            case 14 -> {
                PlaybackCallbacks callbacks = (PlaybackCallbacks) first;
                PlaybackCallback callback = (PlaybackCallback) second;
                callbacks.registry.remove(callback);
            }
            case 15 -> {
                PlaybackState state = (PlaybackState) first;
                PlaybackState playerNode = (PlaybackState) second;
                state.observers.remove(playerNode);
            }
            case 16 -> {
                PlaybackState state = (PlaybackState) first;
                PlaybackEntry entry = (PlaybackEntry) second;
                PlaybackSnapshot value = (PlaybackSnapshot) entry.snapshot.getValue();
                // The token comes from the entry's current snapshot. With no snapshot, no token is
                // removed.
                if (value != null) {
                    PlaybackToken token = value.token;
                    state.tokens.remove(token);
                }
            }
            // Covers selector 17 and every other unlisted value; here second is the token itself.
            default -> {
                PlaybackState state = (PlaybackState) first;
                PlaybackToken playerId = (PlaybackToken) second;
                state.tokens.remove(playerId);
            }
        }
    }
}
