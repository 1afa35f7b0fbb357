/*
 * Deferred callback that, when invoked, wraps a stored Generation or its id in one of seven event
 * types chosen by variant and hands it to the stored Function1.
 */
package app.collect;

import app.generation5.Generation;
import app.home2.GenerationIdShownEvent;
import app.home2.OnGenerationClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {
    /**
     * Selects the event: 0, 1, 3 and 5 send only the generation's id, 2 and 4 send the whole
     * Generation, and every other value falls to the default.
     */
    public final int variant;
    public final Function1 $callback;
    public final Generation $source;

    public DeferredInvocation(Function1 function1, Generation generation, int variant) {
        this.variant = variant;
        this.$callback = function1;
        this.$source = generation;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // Unqualified, so this is the OnGenerationIdShown in this package, not the
                // navigation3 or generation4 class of the same name.
                this.$callback.invoke(new OnGenerationIdShown(this.$source.id));
                break;
            case 1:
                this.$callback.invoke(new GenerationIdShownEvent(this.$source.id));
                break;
            case 2:
                this.$callback.invoke(new OnGenerationClicked(this.$source));
                break;
            case 3:
                this.$callback.invoke(new app.navigation3.OnGenerationIdShown(this.$source.id));
                break;
            case 4:
                this.$callback.invoke(new app.navigation3.OnGenerationClicked(this.$source));
                break;
            case 5:
                this.$callback.invoke(new app.generation4.OnGenerationIdShown(this.$source.id));
                break;
            default:
                this.$callback.invoke(new app.generation4.OnGenerationClicked(this.$source));
                break;
        }
        // Returns Unit whatever the callback returned.
        return unit;
    }
}
