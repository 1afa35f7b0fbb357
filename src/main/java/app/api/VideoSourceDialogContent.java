/*
 * Packs many small two-argument functions into one class, picked by kind. Kinds 0 to 4 draw
 * spacers, 5 and 6 draw the video source dialog's title and body, and 7 to 10 and 12 to 15 forward
 * an Integer to one of four Measurable calls. Kind 11 reads a modal sheet's current value, and
 * every other kind builds a three-element float list from ModalSheetMetrics. Composable kinds
 * return Unit, and the others return what they compute.
 */
package app.api;

import ai.leonardo.leonardo.R;

import app.core2.AppAlertDialogDefaults;

import app.blueprints.ScriptUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dispatch5.StateHolder;

import app.text.UtilsKt;

import app.ui.panel.ModalSheetMetrics;
import app.ui.panel.ModalSheetState;
import app.ui.panel.ModalSheetValue;

import kotlin.Unit;

import measure.Measurable;

import fn.Function2;

public final class VideoSourceDialogContent implements Function2 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 15 reaches the default branch, which
     * casts p1 to ModalSheetMetrics and throws ClassCastException if p1 is anything else.
     */
    public final int kind;

    public VideoSourceDialogContent(int i) {
        this.kind = i;
    }

    @Override // fn.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer spacerComposer;
        int i = this.kind;
        boolean hasChanges = false;
        Unit unit2 = Unit.a;
        switch (i) {
            case 0:
                ((Integer) p1).getClass();
                // The spacer's flags always come from RecomposeScopeImplKt.updateChangedFlags(1); the p1 flags are only
                // unboxed as a check and are otherwise unused.
                UiComponentsKt.spacerXXXLarge((Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 1:
                spacerComposer = (Composer) p0;
                ((Integer) p1).getClass();
                UiComponentsKt.spacerXXSmall(spacerComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 2:
                spacerComposer = (Composer) p0;
                ((Integer) p1).getClass();
                UiComponentsKt.spacerBottomNavigationBar(spacerComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 3:
                spacerComposer = (Composer) p0;
                ((Integer) p1).getClass();
                UiComponentsKt.spacerXSmall(spacerComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 4:
                spacerComposer = (Composer) p0;
                ((Integer) p1).getClass();
                UiComponentsKt.spacerMediumPlus(spacerComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 5:
                Composer composer = (Composer) p0;
                // hasChanges is true unless the two low bits of the flags equal exactly 2. For
                // example, flags 6 (binary 110) give low bits 2 and leave it false, while flags 1
                // set it true.
                if (((((Integer) p1).intValue() & 3) != 2) == true) {
                    hasChanges = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When O rejects the low bit together with hasChanges, R runs instead, and no
                // strings are looked up.
                if (composerImpl.shouldExecute(hasChanges, ((Integer) p1).intValue() & 1)) {
                    // The app name is resolved first and inserted as the single format argument of
                    // the title string.
                    String stringWithArgs = ScriptUtils.getStringWithArgs(R.string.video_source_dialog_title, new Object[]{ScriptUtils.getStringRes(composerImpl, R.string.app_name)}, composerImpl);
                    AppAlertDialogDefaults.INSTANCE.Title(stringWithArgs, null, 0L, 3, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            case 6:
                Composer composer2 = (Composer) p0;
                if (((((Integer) p1).intValue() & 3) != 2) == true) {
                    hasChanges = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(hasChanges, ((Integer) p1).intValue() & 1)) {
                    // Unlike the title, the body string is used as stored, with no format
                    // arguments.
                    String stringRes = ScriptUtils.getStringRes(composerImpl2, R.string.video_source_dialog_body);
                    AppAlertDialogDefaults.INSTANCE.Content(stringRes, null, 0L, 0, composerImpl2, 0, 14);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit2;
            case 7:
                Measurable layout = (Measurable) p0;
                // The Measurable kinds come in two mirrored sets: z for 7 and 14, J for 8 and 13,
                // a for 9 and 15, and F for 10 and 12. Each passes p1 as the Integer argument and
                // returns the call's result.
                return layout.z((Integer) p1);
            case 8:
                Measurable layout2 = (Measurable) p0;
                return layout2.J((Integer) p1);
            case 9:
                Measurable layout3 = (Measurable) p0;
                return layout3.a((Integer) p1);
            case 10:
                Measurable layout4 = (Measurable) p0;
                return layout4.F((Integer) p1);
            case 11:
                StateHolder holder = (StateHolder) p0;
                // The holder in p0 is not used. The result is the current value of the sheet's
                // drag state, cast to ModalSheetValue.
                return (ModalSheetValue) ((ModalSheetState) p1).dragState.currentValue.getValue();
            case 12:
                Measurable layout5 = (Measurable) p0;
                return layout5.F((Integer) p1);
            case 13:
                Measurable layout6 = (Measurable) p0;
                return layout6.J((Integer) p1);
            case 14:
                Measurable layout7 = (Measurable) p0;
                return layout7.z((Integer) p1);
            case 15:
                Measurable layout8 = (Measurable) p0;
                return layout8.a((Integer) p1);
            default:
                StateHolder holder2 = (StateHolder) p0;
                ModalSheetMetrics metrics = (ModalSheetMetrics) p1;
                // Builds [first, second, third]. Second and third go through floatValue and are
                // boxed again, so a null in either throws NullPointerException, while first is
                // stored unchanged.
                Float[] values = new Float[3];
                values[0] = metrics.first;
                values[1] = Float.valueOf(metrics.second.floatValue());
                values[2] = Float.valueOf(metrics.third.floatValue());
                return UtilsKt.listOfElements(values);
        }
    }

    /**
     * This constructor ignores its first argument and keeps only kind.
     */
    public VideoSourceDialogContent(int i, int kind) {
        this.kind = kind;
    }
}
