/*
 * A composable content callback for one execution group row. The constructor captures the row's
 * selection and expansion flags, the group, the event sink and the row callbacks; each invocation
 * with a Composer passes all of them to BlueprintGenerationsScreen.ExecutionGroupItem and returns
 * Unit.
 */
package actions;

import blueprint.BlueprintExecutionGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExecutionGroupContentLambda implements Function2 {
    public final boolean isSelected;
    public final boolean isExpanded;
    public final BlueprintExecutionGroup group;
    public final Function1 onEvent;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * The only two-argument callback held here; onEvent takes one argument and the other callbacks
     * take none.
     */
    public final Function2 onVisibilityChange;
    public final Function0 onRename;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function0 onDismiss;

    /**
     * z becomes isSelected and z2 isExpanded; the remaining arguments land in the fields in the
     * same order.
     */
    public ExecutionGroupContentLambda(boolean z, boolean z2, BlueprintExecutionGroup blueprintExecutionGroup, Function1 function1, Function0 function0, Function0 function02, Function2 function2, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.isSelected = z;
        this.isExpanded = z2;
        this.group = blueprintExecutionGroup;
        this.onEvent = function1;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onVisibilityChange = function2;
        this.onRename = function03;
        this.onDelete = function04;
        this.onShare = function05;
        this.onDismiss = function06;
    }

    /**
     * Forwards every captured value unchanged to ExecutionGroupItem, with changed taken from
     * androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) rather than from the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BlueprintGenerationsScreen.ExecutionGroupItem(this.isSelected, this.isExpanded, this.group, this.onEvent, this.onClick, this.onLongClick, this.onVisibilityChange, this.onRename, this.onDelete, this.onShare, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
