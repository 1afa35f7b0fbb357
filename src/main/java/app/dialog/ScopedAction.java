/*
 * Menu action for a GenerationGroup: each call first runs f$0, then sends f$1 one event built from
 * f$2 according to kind. Kind 0 asks to delete all by generationId, 1 to view generation info, 2
 * to update visibility from the group's generations, and any other value to reuse the prompt.
 */
package app.dialog;

import app.generation3.OnGenerationGroupDeleteAll;
import app.generation3.OnGenerationGroupReusePrompt;
import app.generation3.OnGenerationGroupUpdateVisibility;
import app.generation3.OnGenerationGroupViewGenerationInfo;
import app.generation5.GenerationGroup;

public final class ScopedAction implements jw.a_2 {
    public final int kind;
    public final jw.a_2 f$0;
    public final jw.d_2 f$1;
    public final GenerationGroup f$2;

    public ScopedAction(jw.a_2 function0, jw.d_2 function1, GenerationGroup generationGroup, int i) {
        this.kind = i;
        this.f$0 = function0;
        this.f$1 = function1;
        this.f$2 = generationGroup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // f$0 runs before the event is sent, in every branch.
                this.f$0.invoke();
                this.f$1.invoke(new OnGenerationGroupDeleteAll(this.f$2.details.generationId));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.f$0.invoke();
                this.f$1.invoke(new OnGenerationGroupViewGenerationInfo(this.f$2.details.generationId));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.f$0.invoke();
                // The generations are cast to Iterable and passed through vv.n_2.E1 before
                // wrapping.
                this.f$1.invoke(new OnGenerationGroupUpdateVisibility(vv.n_2.E1((Iterable) this.f$2.generations)));
                return kotlin.Unit.INSTANCE;
            default:
                this.f$0.invoke();
                this.f$1.invoke(new OnGenerationGroupReusePrompt(this.f$2.details.prompt));
                return kotlin.Unit.INSTANCE;
        }
    }
}
