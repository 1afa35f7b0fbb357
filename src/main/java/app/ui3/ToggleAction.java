/*
 * Holds a button label and a click action. When invoked with a Composer, it renders
 * PrimaryActionButton if mode is 0 and SecondaryActionButton otherwise.
 */
package app.ui3;

public final class ToggleAction implements vx.f_2 {
    public final int $mode;
    public final String $text;
    public final vx.a_2 $onClick;
    public final int $$changed;

    /**
     * mode comes straight from the caller, so any nonzero value selects the secondary button.
     */
    public ToggleAction(String text, vx.a_2 onClick, int changed, int mode) {
        this.$mode = mode;
        this.$text = text;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object $force) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) $force).intValue();
        int $changed = this.$$changed;
        // The low bit is set before updateChangedFlags; stored flags of 4 go in as 5.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int mode = $mode;
        String text = $text;
        vx.a_2 onClick = $onClick;
        switch (mode) {
            case 0:
                UiHelpers.PrimaryActionButton(text, onClick, $composer, updatedChanged);
                break;
            default:
                UiHelpers.SecondaryActionButton(text, onClick, $composer, updatedChanged);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
