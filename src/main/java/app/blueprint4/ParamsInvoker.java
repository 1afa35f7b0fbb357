/*
 * Composer callback that hands twelve captured values, unchanged and in constructor order, to
 * BlueprintGenerationsViews.showMoreMenu together with the Composer from the first argument. The
 * constructor's trailing int is not stored in any field, so it never reaches invoke. The last
 * argument to showMoreMenu is always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever values were captured.
 */
package app.blueprint4;

import app.blueprint.BlueprintExecutionGroup;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final boolean hasSubscription;
    public final boolean isPremium;
    public final BlueprintExecutionGroup state;
    public final boolean showHeader;
    public final Function1 onClick;
    public final Function0 onEdit;
    public final Function0 onCopyLink;
    public final Function2 onDownload;
    public final Function0 onShare;
    public final Function0 onReport;
    public final Function0 onDelete;
    public final Function0 onSave;

    /**
     * isPremium comes before hasSubscription here and in the showMoreMenu call, while the fields
     * are declared the other way round; keep both call sites in this order when editing.
     */
    public ParamsInvoker(boolean isPremium, boolean hasSubscription, BlueprintExecutionGroup blueprintExecutionGroup, boolean z, Function1 function1, Function0 function0, Function0 function02, Function2 function2, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.isPremium = isPremium;
        this.hasSubscription = hasSubscription;
        this.state = blueprintExecutionGroup;
        this.showHeader = z;
        this.onClick = function1;
        this.onEdit = function0;
        this.onCopyLink = function02;
        this.onDownload = function2;
        this.onShare = function03;
        this.onReport = function04;
        this.onDelete = function05;
        this.onSave = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int adjustChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BlueprintGenerationsViews.showMoreMenu(this.isPremium, this.hasSubscription, this.state, this.showHeader, this.onClick, this.onEdit, this.onCopyLink, this.onDownload, this.onShare, this.onReport, this.onDelete, this.onSave, composer, adjustChanged);
        return Unit.INSTANCE;
    }
}
