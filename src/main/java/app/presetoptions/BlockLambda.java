/*
 * When invoked, sends an OnSelectOption built from the captured preset option's value to the
 * captured callback, then returns Unit.
 */
package app.presetoptions;

import kotlin.Unit;

import app.blueprint.steps.PresetOptionUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlockLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PresetOptionUiModel source;

    public BlockLambda(Function1 function1, PresetOptionUiModel presetOptionUiModel, int i) {
        this.kind = i;
        this.callback = function1;
        this.source = presetOptionUiModel;
    }

    @Override
    public final Object invoke() {
        // Every kind value sends the same event, since both branches build OnSelectOption from the
        // same source value.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new OnSelectOption(this.source.value));
                break;
            default:
                this.callback.invoke(new OnSelectOption(this.source.value));
                break;
        }
        return Unit.INSTANCE;
    }
}
