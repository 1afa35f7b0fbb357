/*
 * A platform Fragment that relays its lifecycle to a BlueprintExploreContentState helper. Each
 * lifecycle callback calls super first, writes a state number into the helper, and then walks the
 * helper's callbacks map so that each registered GenerationsLoader can react: onStart marks each
 * one started and updates it, onResume updates it, and onStop stops it. Creation, saved state and
 * activity results are handed straight to helper methods.
 */
package app.lifecycle3;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.lifecycle.BlueprintExploreContentState;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements CallbackHost {

    /**
     * Static and weakly keyed, so an entry can drop once nothing else holds its key.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    /**
     * Owns the callbacks map and the state field that every lifecycle method below reads or
     * writes; built with the arguments 15 and 0.
     */
    public final BlueprintExploreContentState helper = new BlueprintExploreContentState(15, (byte) 0);

    @Override
    public final GenerationsLoader getCallback() {
        // Reads the entry stored under "ConnectionlessLifecycleHelper". Class.cast lets a missing
        // entry come back as null, but throws ClassCastException if the stored value is not a
        // GenerationsLoader.
        return (GenerationsLoader) GenerationsLoader.class.cast(((Map) this.helper.callbacks).get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final void addCallback(final GenerationsLoader callback) {
        // Registration goes through the helper, so loaders added here are the ones the lifecycle
        // loops below visit.
        this.helper.addCallback(callback);
    }

    @Override
    public final Activity getActivity2() {
        return getActivity();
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
        // The state is written before the loop, so it already reads 3 when each loader updates.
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
        // States written across the lifecycle: onStart 2, onResume 3, onStop 4, onDestroy 5.
        blueprintExploreContentState.state = 2;
        for (final GenerationsLoader callback : (Collection<GenerationsLoader>) ((Map) blueprintExploreContentState.callbacks).values()) {
            // started is set before update, so update runs with the flag already true on every
            // loader.
            callback.started = true;
            callback.update();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        final BlueprintExploreContentState blueprintExploreContentState = this.helper;
        blueprintExploreContentState.state = 4;
        for (final GenerationsLoader callback : (Collection<GenerationsLoader>) ((Map) blueprintExploreContentState.callbacks).values()) {
            callback.stop();
        }
    }
}
