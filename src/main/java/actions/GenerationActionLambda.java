/*
 * A zero-argument callback for one generation: kind 0 sends OnGenerationClicked with the
 * generation's id to onAction, any other kind sends GenerationSelected carrying the whole
 * Generation.
 */
package actions;

import gallery.GenerationSelected;

import generation.Generation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GenerationActionLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final Generation generation;

    public GenerationActionLambda(Function1 function1, Generation generation, int i) {
        this.kind = i;
        this.onAction = function1;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.onAction;
        Generation generation = this.generation;
        // The branch depends only on the kind given at construction, so each instance always sends
        // the same event.
        switch (i) {
            case 0:
                function1.invoke(new OnGenerationClicked(generation.id));
                return Unit.INSTANCE;
            default:
                function1.invoke(new GenerationSelected(generation));
                return Unit.INSTANCE;
        }
    }
}
