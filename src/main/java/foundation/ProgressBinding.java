/*
 * Callback given a FloatAnimator: it writes the animator's current value into the captured
 * ConstraintSet's progress, then invokes the AnimationController's onFinished and returns Unit.
 */
package foundation;

import app.purchase.FloatAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layer.ConstraintSet;

public final class ProgressBinding implements Function1 {
    public final int $arity;
    public final ConstraintSet $constraintSet;
    public final AnimationController this$0;

    public ProgressBinding(ConstraintSet constraintSet, AnimationController animationController, int i) {
        this.$arity = i;
        this.$constraintSet = constraintSet;
        this.this$0 = animationController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The animator's value must be a Number or the cast throws ClassCastException; progress is
        // written before onFinished, so the callback sees the updated set.
        FloatAnimator animator = (FloatAnimator) obj;
        if (this.$arity != 0) {
            this.$constraintSet.setProgress(((Number) animator.getValue()).floatValue());
            this.this$0.onFinished.invoke();
        } else {
            this.$constraintSet.setProgress(((Number) animator.getValue()).floatValue());
            this.this$0.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
