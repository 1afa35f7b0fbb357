/*
 * A relay on the androidx Fragment: lifecycle calls go to a BlueprintExploreContentState helper
 * after super. The fragment records a state number in the helper and lets each GenerationsLoader
 * in the helper's callbacks map react: on start it is flagged started and updated, on resume it is
 * updated, and on stop it is stopped. Saved state, creation and activity results pass straight to
 * the helper. Unlike LifecycleFragment, it has no getActivity2 override here.
 */
package app.lifecycle3;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.lifecycle.BlueprintExploreContentState;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragmentCompat extends Fragment implements CallbackHost {

    /**
     * Weak keys let an entry vanish once its key is no longer referenced elsewhere.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    /**
     * Holds the callbacks map and state field used by every lifecycle override; created with 15
     * and 0.
     */
    public final BlueprintExploreContentState helper = new BlueprintExploreContentState(15, (byte) 0);

    @Override
    public final GenerationsLoader getCallback() {
        // Looks up the "ConnectionlessLifecycleHelper" entry. An absent entry yields null through
        // Class.cast, and a value of another type throws ClassCastException.
        return (GenerationsLoader) GenerationsLoader.class.cast(((Map) this.helper.callbacks).get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final void addCallback(final GenerationsLoader callback) {
        // Loaders added here land in the helper's map, which is the map every lifecycle loop
        // iterates.
        this.helper.addCallback(callback);
    }

    @Override
    public final void dump(final String prefix, final FileDescriptor descriptor, final PrintWriter writer, final String[] args) {
        super.dump(prefix, descriptor, writer, args);
        for (final GenerationsLoader callback : (Collection<GenerationsLoader>) ((Map) this.helper.callbacks).values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.helper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.helper.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final BlueprintExploreContentState blueprintExploreContentState = this.helper;
        blueprintExploreContentState.state = 5;
        for (final GenerationsLoader callback : (Collection<GenerationsLoader>) ((Map) blueprintExploreContentState.callbacks).values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final BlueprintExploreContentState blueprintExploreContentState = this.helper;
        // The state is set before any loader updates, so it already holds 3 during the loop.
        blueprintExploreContentState.state = 3;
        for (final GenerationsLoader callback : (Collection<GenerationsLoader>) ((Map) blueprintExploreContentState.callbacks).values()) {
            callback.update();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        this.helper.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        final BlueprintExploreContentState blueprintExploreContentState = this.helper;
        // The state values are 2 for start, 3 for resume, 4 for stop and 5 for destroy.
        blueprintExploreContentState.state = 2;
        for (final GenerationsLoader callback : (Collection<GenerationsLoader>) ((Map) blueprintExploreContentState.callbacks).values()) {
            // The flag is written before update, so each loader updates with started already true.
            callback.started = true;
            callback.update();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        final BlueprintExploreContentState blueprintExploreContentState = this.helper;
        blueprintExploreContentState.state = 4;
        // Each registered loader is stopped after the state becomes 4.
        for (final GenerationsLoader callback : (Collection<GenerationsLoader>) ((Map) blueprintExploreContentState.callbacks).values()) {
            callback.stop();
        }
    }
}
