/*
 * Builds a no-argument click handler that first hides something and then runs the captured
 * callback, with $r8$classId choosing how the hiding is done. Id 0 and any id outside 1 to 6 set
 * $visible to false directly. Ids 1 to 6 call BlueprintGenerationsScreen.setMenuVisible with false
 * instead. Every path returns Unit.INSTANCE.
 */
package app.permission;

import actions.BlueprintGenerationsScreen;

import runtime.ImageSource;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int $r8$classId;
    public final Function0 $onAction;
    public final ImageSource $visible;

    public DismissAction(int i, Function0 function0, ImageSource imageSource) {
        this.$r8$classId = i;
        this.$onAction = function0;
        this.$visible = imageSource;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Hiding comes before $onAction runs, so the false value is already set when the
                // callback starts and stays set even if the callback throws.
                this.$visible.setValue(Boolean.FALSE);
                this.$onAction.invoke();
                break;
            case 1:
                // Cases 1 to 6 are identical: each hands the holder to setMenuVisible rather than
                // setting its value here, then invokes $onAction.
                BlueprintGenerationsScreen.setMenuVisible(this.$visible, false);
                this.$onAction.invoke();
                break;
            case 2:
                BlueprintGenerationsScreen.setMenuVisible(this.$visible, false);
                this.$onAction.invoke();
                break;
            case 3:
                BlueprintGenerationsScreen.setMenuVisible(this.$visible, false);
                this.$onAction.invoke();
                break;
            case 4:
                BlueprintGenerationsScreen.setMenuVisible(this.$visible, false);
                this.$onAction.invoke();
                break;
            case 5:
                BlueprintGenerationsScreen.setMenuVisible(this.$visible, false);
                this.$onAction.invoke();
                break;
            case 6:
                BlueprintGenerationsScreen.setMenuVisible(this.$visible, false);
                this.$onAction.invoke();
                break;
            default:
                this.$visible.setValue(Boolean.FALSE);
                this.$onAction.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
