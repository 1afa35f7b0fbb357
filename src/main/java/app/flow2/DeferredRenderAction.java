/*
 * Packs the arguments for one of six composables into untyped fields and replays them when invoked
 * with a Composer, casting payload, secondary and tertiary to whatever the target chosen by kind
 * expects. Kinds 0 to 3 render the flow, the step image, the video step and the edit-element
 * content; kind 4 renders a drop-down menu and any other kind an upgrade badge. The first two
 * constructors take the kind from the caller, while the last two fix it at 4 and 5 so the stored
 * field types match those targets. Each call ORs 1 into changedFlags and passes extraFlags through
 * unchanged.
 */
package app.flow2;

import app.blueprint.images.BlueprintStepImageKt;
import app.blueprint.video.EditorContent;
import app.blueprint.video.VideoStepScreens;
import androidx.compose.ui.Modifier;
import app.element.edit.EditElementScreens;
import app.element.edit.EditElementState;
import app.nav.NavigationParcelable;
import app.nav.NavigationTarget;
import app.ui.components.Appearance;
import app.ui.components.AppComponentsKt;
import app.ui.components.ComponentsKt;
import app.ui.components.SizeInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import ui.layout.MeasureConfig;
import kotlin.Unit;

import java.util.List;

public final class DeferredRenderAction implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;
    public final int changedFlags;
    public final int extraFlags;

    @Override // jw.Function2
    public final Object invoke(Object obj, Object changedObj) {
        // Field types are not checked until here: a kind whose expected types differ from what the
        // constructor stored throws ClassCastException at render time, not at construction.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Argument order differs between targets: here secondary comes before flag, while
                // kinds 1 and 2 pass flag before secondary, so any new kind must follow its own
                // target's signature.
                BlueprintFlowScreens.renderFlow((Content) this.payload, (Function1) this.secondary, this.flag, (Modifier) this.tertiary, composer, changed, this.extraFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintStepImageKt.stepImageContent((app.blueprint.images.Content) this.payload, this.flag, (Function1) this.secondary, (Modifier) this.tertiary, composer2, changed2, this.extraFlags);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VideoStepScreens.VideoStepContent((EditorContent) this.payload, this.flag, (Function1) this.secondary, (Modifier) this.tertiary, composer3, changed3, this.extraFlags);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EditElementScreens.editElementContent((EditElementState) this.payload, (Function1) this.secondary, this.flag, (MeasureConfig) this.tertiary, composer4, changed4, this.extraFlags);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here payload is the callback and secondary the list, as stored by the kind-4
                // constructor.
                AppComponentsKt.dropDownMenu(this.flag, (Modifier) this.tertiary, (Function0) this.payload, (List) this.secondary, composer5, changed5, this.extraFlags);
                break;
            // Catches kind 5 from the badge constructor, but also any other unmatched kind, which
            // would then cast payload to Appearance.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentsKt.upgradeBadge((Modifier) this.tertiary, (Appearance) this.payload, this.flag, (SizeInfo) this.secondary, composer6, changed6, this.extraFlags);
                break;
        }
        return Unit.a;
    }

    /**
     * Stores a NavigationTarget as payload; the chosen kind decides the cast applied to it later,
     * so the object passed must also be of that kind's payload type.
     */
    public DeferredRenderAction(NavigationTarget navigationTarget, boolean flag, Function1 secondary, Modifier tertiary, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.payload = navigationTarget;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * tertiary is cast to MeasureConfig for kind 3 and to Modifier for the other kinds.
     */
    public DeferredRenderAction(NavigationParcelable navigationParcelable, Function1 secondary, boolean flag, Object tertiary, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.payload = navigationParcelable;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Badge constructor: fixes kind 5, which falls into the default branch, and puts the Modifier
     * in tertiary and the SizeInfo in secondary.
     */
    public DeferredRenderAction(Modifier modifier2, Appearance appearance, boolean flag, SizeInfo sizeInfo, int changedFlags, int extraFlags) {
        this.kind = 5;
        this.tertiary = modifier2;
        this.payload = appearance;
        this.flag = flag;
        this.secondary = sizeInfo;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Drop-down constructor: fixes kind 4 and stores the callback as payload and the list as
     * secondary, matching the casts in case 4.
     */
    public DeferredRenderAction(boolean flag, Modifier modifier2, Function0 function0, List list, int changedFlags, int extraFlags) {
        this.kind = 4;
        this.flag = flag;
        this.tertiary = modifier2;
        this.payload = function0;
        this.secondary = list;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
