/*
 * Renders one UiText in one of seven ways chosen by variant: as secondary body text, as a date
 * divider, as a dialog title or text body (each with two argument sets), or as a suspension
 * message built from two string resources with the text highlighted. Six of the seven branches
 * follow Compose's skip check. Each reads the Integer change word, asks the composer (cast to
 * n9.s_2) through shouldExecute whether to run, and otherwise calls skipToGroupEnd. Variant 1
 * instead forwards directly to dateDivider. Every branch resolves or forwards the same stored text
 * and returns Unit.
 */
package app.ui3;

import ai.leonardo.leonardo.R;

import kotlin.collections.CollectionsKt;
import app.core.util.MiscUtils;
import app.designsystem.state.UiComponentsKt;
import app.dropdown.GenerationComposablesKt;
import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import app.tokens.ui.AppAlertDialogDefaults;
import app.ui3.UiText;
import app.ui.components.TextComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable body invoke renders.
    public final int variant;
    public final UiText text;

    /**
     * Fixes variant to 1, the dateDivider branch.
     */
    public ScreenContentLambda(UiText text, int flags) {
        this.variant = 1;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int cast = (Integer) obj2;
                // changed is false only when the low two bits are exactly 2; for example 6 & 3 = 2
                // gives false, while 5 & 3 = 1 gives true. Bit 0 is handed to shouldExecute
                // separately.
                boolean changed = (cast & 3) != 2;
                n9.s_2 composerImpl = (n9.s_2) composer;
                // When shouldExecute is false, the body is not run, and skipToGroupEnd keeps the
                // composer's position in step with the group being skipped.
                if (composerImpl.shouldExecute(changed, cast & 1)) {
                    String label = this.text.resolveComposable(composerImpl);
                    ThemeVariant.Companion.getClass();
                    // Text colour comes from the semantic secondary content colour, and the style
                    // from the theme's regular body text. The modifier is tagged DetailRow for
                    // Sentry.
                    TextComponentsKt.bodyText(label, ThemeAccessorsKt.getThemeColors(composerImpl).text.body.regular, ThemeAccessorsKt.getSemanticColors(composerImpl).content.secondary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DetailRow"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // This branch does no change-word test of its own. It passes the UiText
                // unresolved, with a change word built from the constant 1.
                GenerationComposablesKt.dateDivider(this.text, composer2, flags);
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int cast2 = (Integer) obj2;
                boolean changed2 = (cast2 & 3) != 2;
                n9.s_2 composerImpl3 = (n9.s_2) composer3;
                if (composerImpl3.shouldExecute(changed2, cast2 & 1)) {
                    String title = this.text.resolveComposable(composerImpl3);
                    // Variants 2 and 5 both draw DialogTitle; they differ only in their integer
                    // arguments (3, 24576 and 6 here versus 0, 0 and 14 in variant 5).
                    AppAlertDialogDefaults.INSTANCE.DialogTitle(title, null, 0L, 3, composerImpl3, 24576, 6);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int cast3 = (Integer) obj2;
                boolean changed3 = (cast3 & 3) != 2;
                n9.s_2 composerImpl4 = (n9.s_2) composer4;
                if (composerImpl4.shouldExecute(changed3, cast3 & 1)) {
                    String content = this.text.resolveComposable(composerImpl4);
                    // Variant 3 and the default branch both draw TextContent; this one passes
                    // 24576 where the default branch passes 0.
                    AppAlertDialogDefaults.INSTANCE.TextContent(content, null, 0L, 0, composerImpl4, 24576, 14);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int cast4 = (Integer) obj2;
                boolean changed4 = (cast4 & 3) != 2;
                n9.s_2 composerImpl5 = (n9.s_2) composer5;
                if (composerImpl5.shouldExecute(changed4, cast4 & 1)) {
                    String resourceString = MiscUtils.getResourceString(composerImpl5, R.string.suspension_temporary_message);
                    UiText uiText = this.text;
                    // The message is the first resource string, a space, the resolved text, a
                    // space, then the second resource string. If the text resolves to X, the
                    // result is first + " X " + second.
                    String str = resourceString + " " + uiText.resolveComposable(composerImpl5) + " " + MiscUtils.getResourceString(composerImpl5, R.string.suspension_temporary_message_remaining);
                    // The text is resolved a second time to build a one-item highlight list, so
                    // the highlighted span is the same string inserted into the message.
                    List highlighted = CollectionsKt.listOf(uiText.resolveComposable(composerImpl5));
                    ThemeVariant.Companion.getClass();
                    // AnnotatedContent shows the result of highlightedText, which is given the
                    // full message, the highlight list and the theme's body emphasis colour.
                    AppAlertDialogDefaults.INSTANCE.AnnotatedContent(UiComponentsKt.highlightedText(fa.v_2.g, str, highlighted, ThemeAccessorsKt.getThemeColors(composerImpl5).text.body.emphasis), null, 0L, 0, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int cast5 = (Integer) obj2;
                boolean changed5 = (cast5 & 3) != 2;
                n9.s_2 composerImpl6 = (n9.s_2) composer6;
                if (composerImpl6.shouldExecute(changed5, cast5 & 1)) {
                    String title = this.text.resolveComposable(composerImpl6);
                    AppAlertDialogDefaults.INSTANCE.DialogTitle(title, null, 0L, 0, composerImpl6, 0, 14);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                break;
            }
            // Every variant other than 0 to 5 lands here and draws TextContent with zero for the
            // flag argument that variant 3 sets to 24576.
            default: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int cast6 = (Integer) obj2;
                boolean changed6 = (cast6 & 3) != 2;
                n9.s_2 composerImpl7 = (n9.s_2) composer7;
                if (composerImpl7.shouldExecute(changed6, cast6 & 1)) {
                    String content = this.text.resolveComposable(composerImpl7);
                    AppAlertDialogDefaults.INSTANCE.TextContent(content, null, 0L, 0, composerImpl7, 0, 14);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor is the only way to select a variant other than 1.
     */
    public ScreenContentLambda(UiText text, int variant, byte marker) {
        this.variant = variant;
        this.text = text;
    }
}
