/*
 * Renders one part of a dialog from a DialogState when invoked with a Composer and changed flags:
 * kind 0 the title, kind 1 the plain body text, and any other kind the body with bold parts. Each
 * branch first checks the changed flags and calls skipToGroupEnd when shouldExecute declines.
 * Otherwise it resolves its text through the composer and hands it to DialogDefaults.
 */
package app.flow2;

import kotlin.collections.CollectionsKt;
import app.core.util.MiscUtils;
import app.designsystem.state.DialogState;
import app.designsystem.state.UiComponentsKt;
import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import app.tokens.ui.DialogDefaults;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import indexed.EmptyList;

import java.util.List;

public final class ScreenRenderer implements Function2 {
    public final int kind;
    public final DialogState state;

    @Override // jw.Function2
    public final Object invoke(Object obj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changedObj).intValue();
                // Parameters count as changed unless the two low bits equal 2; for example, 2
                // gives paramsChanged false and flags 0, while 3 gives true and flags 1.
                boolean paramsChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(paramsChanged, flags)) {
                    String title = this.state.getTitle().resolve(composerImpl);
                    DialogDefaults.INSTANCE.DialogTitle(title, null, 0L, 0, composerImpl, 0, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) changedObj).intValue();
                boolean paramsChanged2 = (intValue2 & 3) != 2;
                int flags2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(paramsChanged2, flags2)) {
                    String body = this.state.getBody().resolve(composerImpl2);
                    DialogDefaults.INSTANCE.TextContent(body, null, 0L, 0, composerImpl2, 0, 14);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) changedObj).intValue();
                boolean paramsChanged3 = (intValue3 & 3) != 2;
                int flags3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(paramsChanged3, flags3)) {
                    DialogState dialogState = this.state;
                    String body2 = dialogState.getBody().resolve(composerImpl3);
                    Number number = dialogState.extraRes;
                    List boldParts = null;
                    // The two branches open groups with different keys, so the composer can tell
                    // the layout with an extra resource from the one without it across passes;
                    // both branches still open and close exactly one group.
                    if (number == null) {
                        composerImpl3.startReplaceGroup(592091600);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(592091601);
                        // When extraRes is set, the list holds a single resource string; otherwise
                        // boldParts stays null and falls back to the empty list below.
                        boldParts = CollectionsKt.listOf(MiscUtils.getResourceString(composerImpl3, number.intValue()));
                        composerImpl3.endReplaceGroup();
                    }
                    List list = boldParts;
                    if (boldParts == null) {
                        list = EmptyList.a;
                    }
                    List list2 = list;
                    ThemeVariant.Companion.getClass();
                    // The resolved body, the bold-part list and a color from the current theme
                    // colors are combined into the styled text handed to AnnotatedContent.
                    ib.h_2 withBoldText = UiComponentsKt.withBoldText(fa.v_2.g, body2, list2, ThemeAccessorsKt.getThemeColors(composerImpl3).a.d.c);
                    DialogDefaults.INSTANCE.AnnotatedContent(withBoldText, null, 0L, 0, composerImpl3, 24576);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.a;
        }
    }

    /**
     * kind picks the branch in invoke and state supplies the texts; both are fixed for the life of
     * the object.
     */
    public ScreenRenderer(DialogState dialogState, int kind) {
        this.kind = kind;
        this.state = dialogState;
    }
}
