package app.billing;

import ai.leonardo.leonardo.R;

import android.view.ViewGroup;

import app.callbacks.TransitionArrayMap;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

import viewutil.ViewUtils2;

/**
 * Coordinates delayed {@link Transition} animations on scene roots. When no transition is
 * given, {@link #DEFAULT_TRANSITION} is played.
 */
public abstract class TransitionManager {

    /**
     * The transition played when none is given. Its children run one after another.
     */
    public static final AutoTransition DEFAULT_TRANSITION;

    static {
        final AutoTransition transitionSet = new AutoTransition();
        // Children run in the order they are added below, each starting after the one before ends.
        transitionSet.playTogether = false;
        transitionSet.addTransition(new Fade(2));
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new Fade(1));
        DEFAULT_TRANSITION = transitionSet;
    }

    /**
     * Each thread has its own map, held only weakly; once it is collected, getRunningTransitions()
     * makes a new empty one.
     */
    public static final ThreadLocal<WeakReference<TransitionArrayMap>> runningTransitions =
            new ThreadLocal<>();

    /**
     * Scene roots that already have a delayed transition; beginDelayedTransition() ignores any
     * root found here.
     */
    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<ViewGroup>();


    /**
     * Starts the given transition, or the default one when it is null, on a scene root that is
     * laid out and not already pending.
     */
    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        // A root that is already pending is skipped entirely, so a second call before it is
        // cleared has no effect.
        if (!pendingScenes.contains(sceneRoot)) {
            // Reading the field loads the view helper class.
            Field helperField = ViewUtils2.cachedField;
            // A root that is not yet laid out gets no transition and is not added to
            // pendingScenes.
            if (sceneRoot.isLaidOut()) {
                pendingScenes.add(sceneRoot);
                if (transition == null) {
                    transition = DEFAULT_TRANSITION;
                }
                // The clone is what runs, so the shared DEFAULT_TRANSITION or the caller's
                // instance keeps its own state.
                Transition transitionClone = transition.clone();

                TransitionArrayMap runningTransitions = getRunningTransitions();
                ArrayList<Transition> currentTransitions = (ArrayList<Transition>) runningTransitions.get(sceneRoot);
                // Transitions already recorded for this root are paused before the new one is
                // played.
                if (currentTransitions != null && currentTransitions.size() > 0) {
                    for (final Transition runningTransition : currentTransitions) {
                        runningTransition.pause(sceneRoot);
                    }
                }
                if (transitionClone != null) {
                    transitionClone.playTransition(sceneRoot, true);
                }

                if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                    throw new ClassCastException();
                }
                sceneRoot.setTag(R.id.transition_current_scene, null);

                // The same listener watches both attach state and the next pre-draw pass of the
                // root.
                if (transitionClone != null) {
                    SceneChangeListener wwl = new SceneChangeListener();
                    wwl.transition = transitionClone;
                    wwl.sceneRoot = sceneRoot;

                    sceneRoot.addOnAttachStateChangeListener(wwl);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(wwl);
                }
            }
        }
    }


    /**
     * Never returns null: if this thread has no map, or its map was collected, an empty one is
     * created and stored.
     */
    public static TransitionArrayMap getRunningTransitions() {
        WeakReference<TransitionArrayMap> runningTransitions = TransitionManager.runningTransitions.get();
        TransitionArrayMap transitions = null;
        if (runningTransitions != null) {
            transitions = runningTransitions.get();
        }
        if (transitions == null) {
            transitions = new TransitionArrayMap(0);
            TransitionManager.runningTransitions.set(new WeakReference<TransitionArrayMap>(transitions));
        }
        return transitions;
    }
}
