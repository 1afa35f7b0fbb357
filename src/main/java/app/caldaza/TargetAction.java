/*
 * Zero-argument callback that calls Target.run on the captured target. Every kind value takes that
 * same step and returns Unit.
 */
package app.caldaza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import targets.Target;

public final class TargetAction implements Function0 {

    public final int kind;

    public final Target target;

    public TargetAction(Target target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The target is passed through unchecked, so null handling is left to Target.run.
                Target.run(target);
                break;
            case 1:
                Target.run(target);
                break;
            default:
                Target.run(target);
                break;
        }
        return Unit.INSTANCE;
    }
}
