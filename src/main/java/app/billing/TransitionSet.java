package app.billing;

import android.view.View;
import android.view.ViewGroup;

import com.launchdarkly.sdk.android.q0_2;

import java.util.ArrayList;

/**
 * A {@link Transition} made of child transitions. Settings given to the set are passed on to
 * its children, which run together by default or one after another.
 */
public class TransitionSet extends Transition {

    /**
     * Also replayed by addTransition(), so children added later get the propagation too.
     */
    private static final int FLAG_CHANGE_PROPAGATION = 0x8;
    /**
     * Set once notifyStart() has been passed on; children added later receive it too.
     */
    public static final int FLAG_NOTIFY_START = 0x1;
    /**
     * Set once notifyEnd() has been passed on; children added later receive it too.
     */
    public static final int FLAG_NOTIFY_END = 0x2;
    /**
     * Set once an epicenter has been given; children added later receive it too.
     */
    public static final int FLAG_CHANGE_EPICENTER = 0x4;


    /**
     * Child order is play order when playTogether is false.
     */
    public ArrayList<Transition> transitions = new ArrayList<Transition>();

    public boolean playTogether = true;

    public boolean started = false;

    /**
     * Bit set of the FLAG_ values already passed on; addTransition() replays each set bit on a new
     * child.
     */
    public int changeFlags = 0;
    /**
     * Set to the number of children each time runAnimators() runs with at least one child.
     */
    public int transitionCount;

    /**
     * Sets the propagation of this TransitionSet and all of its child Transitions.
     */
    @Override
    public final void setPropagation(q0_2 propagation) {
        this.propagation = propagation;
        changeFlags |= FLAG_CHANGE_PROPAGATION;
        // The size is read once, so the loop covers only children present at the start of the
        // call.
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPropagation(propagation);
        }
    }

    /**
     * Sets the epicenter of this TransitionSet and all of its child Transitions.
     */
    @Override
    public final void setEpicenter(io.sentry.hints.i_2 epicenterCallback) {
        super.setEpicenter(epicenterCallback);
        changeFlags |= FLAG_CHANGE_EPICENTER;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                transitions.get(i).setEpicenter(epicenterCallback);
            }
        }
    }

    /**
     * Passes notifyStart() on to all child Transitions.
     */
    @Override
    public final void notifyStart() {
        changeFlags |= FLAG_NOTIFY_START;
        if (transitions != null) {
            int numTransitions = transitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                transitions.get(i).notifyStart();
            }
        }
    }

    /**
     * Sets the duration of this TransitionSet. It is added to the children's durations when
     * the animators are created.
     *
     * @param duration The length of the animation, in milliseconds.
     */
    @Override
    public final void setDuration(long duration) {
        // Children are not changed here; createAnimators() later adds this value to their
        // durations.
        this.duration = duration;
    }

    @Override
    public final String toStringWithIndent(String indent) {
        // Each child is printed on its own line, indented two spaces more than this set.
        String result = super.toStringWithIndent(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            result += "\n" + transitions.get(i).toStringWithIndent(indent + "  ");
        }
        return result;
    }

    @Override
    public final void pause() {
        super.pause();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).pause();
        }
    }


    @Override
    public final void notifyEnd() {
        changeFlags |= FLAG_NOTIFY_END;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i)
                    .notifyEnd();
        }
    }

    /**
     * Adds a child transition and passes on to it the settings already given to this set.
     */
    public final void addTransition(Transition transition)
    {
        transitions.add(transition);
        transition.parent = this;
        // Replay order is start, end, epicenter, then propagation, matching the bits set before
        // the child was added.
        if ((changeFlags & FLAG_NOTIFY_START) != 0) {
            transition.notifyStart();
        }
        if ((changeFlags & FLAG_NOTIFY_END) != 0) {
            transition.notifyEnd();
        }
        if ((changeFlags & FLAG_CHANGE_EPICENTER) != 0) {
            transition.setEpicenter(epicenter);
        }
        if ((changeFlags & FLAG_CHANGE_PROPAGATION) != 0) {
            transition.setPropagation(propagation);
        }
    }

    @Override
    public final void resumeTarget(View target)
    {
        super.resumeTarget(target);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).resumeTarget(target);
        }
    }

    /**
     * Adds a target to this set and all of its child transitions.
     */
    @Override
    public final void addTarget(View targetView) {
        // Children get the target before this set's own targets list does.
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(targetView);
        }
        targets.add(targetView);
    }

    /**
     * Removes a target from this set and all of its child transitions.
     */
    @Override
    public final void removeTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(target);
        }
        targets.remove(target);
    }

    @Override
    public final void resume(View target)
    {
        super.resume(target);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).resume(target);
        }
    }

    @Override
    public final void captureStartValues(PresetTab transitionValues)
    {
        View view = transitionValues.view;
        // A child captures only if both this set and the child target the view; every child that
        // captures is recorded in targetedTransitions.
        if (isValidTarget(view))
        {
            for (Transition child : transitions)
            {
                if (child.isValidTarget(view))
                {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureExtraValues(PresetTab transitionValues)
    {
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).captureExtraValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(PresetTab transitionValues)
    {
        // Same rule as captureStartValues(): the set and the child must both target the view.
        View view = transitionValues.view;
        if (isValidTarget(view))
        {
            for (Transition child : transitions)
            {
                if (child.isValidTarget(view))
                {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, PurchaseSyncHelper startValues, PurchaseSyncHelper endValues, ArrayList startValuesList, ArrayList endValuesList)
    {
        // Example: set duration 300, child duration 200 gives the child 500; a child with duration
        // 0 gets 300. A set duration of 0 or less leaves children as they are.
        long totalDuration = duration;
        int numTransitions = transitions.size();
        for(int index=0;index<numTransitions;index++)
        {
            Transition transition=transitions.get(index);
            // In sequence mode only the first child's duration is extended.
            if (totalDuration > 0 && (playTogether || index == 0))
            {
                long nextDuration = transition.duration;
                if (nextDuration > 0) {
                    // This changes the child's stored duration, not just the value used for this
                    // run.
                    transition.setDuration(nextDuration + totalDuration);
                } else {
                    transition.setDuration(totalDuration);
                }
            }
            transition.createAnimators(sceneRoot,startValues,endValues,startValuesList,endValuesList);
        }
    }

    @Override
    public final void runAnimators() {
        // An empty set is started and ended at once, so it still produces both events.
        if (transitions.isEmpty()) {
            start();
            end();
            return;
        }
        // One shared listener is added to every child.
        ChildTransitionListener ml = new ChildTransitionListener();
        ml.transition = this;

        for (Transition transition : transitions)
            transition.addListener(ml);

        transitionCount = transitions.size();
        if (!playTogether)
        {
            // Each child is chained to the one before it; only the first is started here.
            for (int i = 1; i < transitions.size(); ++i) {
                Transition previousTransition = transitions.get(i - 1);
                Transition nextTransition = transitions.get(i);

                ChildTransitionListener ml1 = new ChildTransitionListener(1, nextTransition);
                previousTransition.addListener(ml1);
            }
            // Only the first child is started; the others wait on the chain built above.
            Transition nextTransition = transitions.get(0);
            if (nextTransition != null) {
                nextTransition.runAnimators();
            }
        } else {
            // Together mode starts every child here, in list order.
            for (Transition transition : transitions) {
                transition.runAnimators();
            }
        }
    }

    @Override
    public final Transition clone()
    {
        // The clone gets its own list of cloned children, each with the clone as parent, so
        // changing its children leaves the original set alone.
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList<>();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i)
        {
            Transition child = transitions.get(i).clone();
            clone.transitions.add(child);
            child.parent=clone;
        }
        return clone;
    }
}
