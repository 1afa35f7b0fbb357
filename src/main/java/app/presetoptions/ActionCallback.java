/*
 * Defers a preset option selection. When invoked, it wraps the option's value in a new
 * OptionsData, passes that to the stored callback and returns the unit instance.
 */
package app.presetoptions;

import app.blueprint.ui.PresetOptionUiModel;

import app.lazy.UnitValue;

public final class ActionCallback implements functions.Function0 {
    public final /* synthetic */ int $r8$classId;
    public final PresetOptionUiModel f$0;
    public final functions.Function1 f$1;

    public /* synthetic */ ActionCallback(functions.Function1 onSelect, PresetOptionUiModel presetOptionUiModel, int i) {
        // The id comes straight from the caller; 0 and every other value run the same body.
        this.$r8$classId = i;
        this.f$1 = onSelect;
        this.f$0 = presetOptionUiModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                OptionsData optionsData = new OptionsData(this.f$0.value);
                this.f$1.invoke(optionsData);
                return UnitValue.INSTANCE;
            }
            default: {
                OptionsData optionsData = new OptionsData(this.f$0.value);
                this.f$1.invoke(optionsData);
                return UnitValue.INSTANCE;
            }
        }
    }
}
