/*
 * Click handler for a generation group's menu. It always calls onDismiss first, then sends one
 * event built from the group to onEvent, and the event is chosen by variant.
 */
package app.generate.groups;

import app.generation3.GenerationGroup;

import app.genai.ui.OnGenerationGroupDeleteAll;
import app.genai.ui.OnGenerationGroupReusePrompt;
import app.genai.ui.OnGenerationGroupUpdateVisibility;
import app.genai.ui.OnGenerationGroupViewGenerationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultDispatchAction implements Function0 {
    public final int variant;
    public final Function0 onDismiss;
    public final Function1 onEvent;
    public final GenerationGroup group;

    public ResultDispatchAction(Function0 onDismiss, Function1 onEvent, GenerationGroup group, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.onDismiss;
        GenerationGroup group = this.group;
        Function1 function1 = this.onEvent;
        // Variant 0 deletes all by group.details.id, and 1 shows info for that id. Variant 2
        // updates visibility using gx.n_2.b1 over group.generations. Any other value, such as 3 or
        // 7, reuses group.details.prompt.
        switch (this.variant) {
            case 0:
                // Because onDismiss runs first, it has already completed even if onEvent then
                // throws.
                function0.invoke();
                function1.invoke(new OnGenerationGroupDeleteAll(group.details.id));
                break;
            case 1:
                function0.invoke();
                function1.invoke(new OnGenerationGroupViewGenerationInfo(group.details.id));
                break;
            case 2:
                function0.invoke();
                function1.invoke(new OnGenerationGroupUpdateVisibility(gx.n_2.b1(group.generations)));
                break;
            default:
                function0.invoke();
                function1.invoke(new OnGenerationGroupReusePrompt(group.details.prompt));
                break;
        }
        return Unit.INSTANCE;
    }
}
