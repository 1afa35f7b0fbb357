/*
 * Animates a ConstraintSet taken from the given releaser and keeps its flags in observable Compose
 * MutableState. Its work runs in coroutines launched on the given scope. updateAnimation launches
 * a SuspendTaskLambda once a primary tracker and a set exist; otherwise it moves a visible set to
 * progress 1 and launches a follow-up. restartAnimation relaunches work while a start is
 * requested. reset clears every flag and returns the set to the releaser. ProgressBinding copies
 * animator values into the set and then calls onFinished.
 */
package foundation;

import animation.AnimationSpecs;
import app.purchase.FloatAnimator;
import app.purchase.ProgressTracker;
import callback.Callback;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import graphics.ConstraintReleaser;
import layer.ConstraintSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.generation.SuspendTaskLambda;
import units.DurationValue;

public final class AnimationController {
    public static final int INITIAL_STATE;
    public static final long MAX_PACKED;

    /**
     * Set true when updateAnimation takes its first branch; while it is true that branch is
     * skipped, and reset clears it.
     */
    public final MutableState enterState;

    /**
     * Read through isVisible; it picks progress 0 or 1 in updateAnimation, and reset clears it.
     */
    public final MutableState exitState;

    /**
     * Must be non-null, together with constraintSet, for updateAnimation's first branch; reset
     * nulls it along with the other two trackers.
     */
    public ProgressTracker primaryTracker;

    public ProgressTracker secondaryTracker;

    /**
     * Written by setPlaying; restartAnimation launches work only while it is true, and reset
     * clears it.
     */
    public final MutableState startRequested;
    public boolean stopping;

    public ProgressTracker tertiaryTracker;

    public final CoroutineScope scope;

    public final ConstraintReleaser releaser;

    /**
     * Invoked by ProgressBinding right after it writes the animator's progress into the constraint
     * set.
     */
    public final Callback onFinished;

    public final MutableState playingState;
    public long lastValue;
    public long startOffset;
    /**
     * Created in the constructor when a releaser exists. reset hands it back to the releaser and
     * nulls it, so updateAnimation's first branch cannot run again until the field is reassigned.
     */
    public ConstraintSet constraintSet;

    public final FloatAnimator durationAnimator;
    public final FloatAnimator alphaAnimator;
    public final MutableState offsetState;
    public long lastOffset;

    static {
        INITIAL_STATE = 0;
        // Integer.MAX_VALUE is 0x7FFFFFFF, so MAX_PACKED is 0x7FFFFFFF7FFFFFFF; the mask keeps
        // only the low half of the first operand.
        long max = Integer.MAX_VALUE;
        // The same value packed into the high and low 32 bits.
        MAX_PACKED = max & 0xffffffffL | max << 32;
    }

    public AnimationController(CoroutineScope scope, ConstraintReleaser releaser, Callback onFinished) {
        this.scope = scope;
        this.releaser = releaser;
        this.onFinished = onFinished;
        Boolean bool = Boolean.FALSE;
        this.startRequested = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.enterState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.exitState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.playingState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        long initial = this.lastValue = MAX_PACKED;
        this.startOffset = 0L;
        this.constraintSet = releaser != null ? releaser.createConstraintSet() : null;
        this.durationAnimator = new FloatAnimator(new DurationValue(0L), AnimationSpecs.LINEAR_EASING, null, 12);
        this.alphaAnimator = new FloatAnimator(Float.valueOf(1.0F), AnimationSpecs.FAST_EASING, null, 12);
        this.offsetState = SnapshotStateKt.mutableStateOf(new DurationValue(0L), SnapshotStateKt.structuralEqualityPolicy());
        this.lastOffset = initial;
    }

    public final void updateAnimation() {
        ConstraintSet constraintSet = this.constraintSet;
        ProgressTracker primaryTracker = this.primaryTracker;
        boolean entering = (Boolean) this.enterState.getValue();
        CoroutineScope scope = this.scope;
        // Example: a first call with tracker and set present and not visible sets enterState,
        // forces progress to 0 and launches the task with true. A later call skips this branch.
        if (!entering && primaryTracker != null && constraintSet != null) {
            setEnterState(true);
            boolean visible = isVisible();
            boolean z = !visible;
            if (!visible) {
                constraintSet.setProgress(0.0f);
            }
            BuildersKt.launch(scope, null, null, new SuspendTaskLambda(z, this, primaryTracker, constraintSet, null), 3);
            return;
        }

        // Reached when enterState is already true or the tracker or set is missing; nothing
        // happens unless the set is visible.
        if (isVisible()) {
            if (constraintSet != null) {
                constraintSet.setProgress(1.0f);
            }
            BuildersKt.launch(scope, null, null, new AnimationLambda(this, null, 0), 3);
        }
    }

    public final void restartAnimation() {
        if ((Boolean) this.startRequested.getValue()) {
            AnimationLambda animationLambda = new AnimationLambda(this, null, 1);
            BuildersKt.launch(this.scope, null, null, animationLambda, 3);
        }
    }

    public final boolean isVisible() {
        return (Boolean) this.exitState.getValue();
    }

    public final void reset() {
        boolean requested = (Boolean) this.startRequested.getValue();
        CoroutineScope scope = this.scope;
        // Each flag that was set is cleared and gets its own AnimationLambda mode, 2, 3 or 4, so
        // only states that were reached launch work.
        if (requested) {
            setPlaying(false);
            BuildersKt.launch(scope, null, null, new AnimationLambda(this, null, 2), 3);
        }
        if ((Boolean) this.enterState.getValue()) {
            setEnterState(false);
            BuildersKt.launch(scope, null, null, new AnimationLambda(this, null, 3), 3);
        }
        if (isVisible()) {
            setExitState(false);
            BuildersKt.launch(scope, null, null, new AnimationLambda(this, null, 4), 3);
        }
        this.stopping = false;
        setOffset(0L);
        this.lastValue = MAX_PACKED;
        ConstraintSet constraintSet = this.constraintSet;
        // Releasing needs both the set and the releaser; the field is nulled either way, so a
        // later reset cannot release the same set twice.
        if (constraintSet != null) {
            ConstraintReleaser releaser = this.releaser;
            if (releaser != null) {
                releaser.release(constraintSet);
            }
        }
        this.constraintSet = null;
        this.primaryTracker = null;
        this.tertiaryTracker = null;
        this.secondaryTracker = null;
    }

    public final void setEnterState(boolean z) {
        this.enterState.setValue(z);
    }

    public final void setExitState(boolean z) {
        this.exitState.setValue(z);
    }

    public final void setPlaying(boolean z) {
        this.startRequested.setValue(z);
    }

    public final void setOffset(long j) {
        DurationValue durationValue = new DurationValue(j);
        this.offsetState.setValue(durationValue);
    }
}
