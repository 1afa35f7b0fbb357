/*
 * Renders one of three pieces of dialog content from two captured strings, chosen by kind. Kind 1,
 * the only kind the three-argument constructor builds, forwards both strings to PromptRow with a
 * fixed changed mask. Kind 0 and all other kinds come only from the byte-marked constructor,
 * honour the incoming changed int and skip their body when shouldExecute refuses. Kind 0 passes
 * the strings with the yearly upsell body resource to ey.k_2.J and shows the result as content
 * text, while the remaining kinds do the same with the pending downgrade message resource and mark
 * the two strings inside the result.
 */
package app.ui.compose2;

import androidx.compose.runtime.ComposerImpl;
import ai.leonardo.leonardo.R;

import app.compose.VeltaVanComposablesKt;

import app.theme.ThemeAccessors;

import app.ui3.LeoAlertDialogDefaults;

import app.ui5.CommonComponentsKt;

import app.lazy.f0_2;

import java.util.List;

import tint.IconTint;


public final class DowngradeMessageLambda implements vx.f_2 {
    /**
     * Read only in invoke: 1 selects PromptRow, 0 the upsell body, and every other value the
     * highlighted downgrade message.
     */
    public final int kind;
    /**
     * In the default branch both strings are used twice, as format arguments and as the substrings
     * handed to highlightPlaceholders.
     */
    public final String name;
    public final String detail;

    // Always builds the recomposition lambda (kind 1); the int argument is not used.
    public DowngradeMessageLambda(String name, String detail, int changed) {
        this.kind = 1;
        this.name = name;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object composer, Object integer_changed) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    // An incoming value whose low two bits are 2 lets shouldExecute skip the body;
                    // bit 0 is passed as the force flag.
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        String content = ey.k_2.J(R.string.subscription_variation_one_yearly_upsell_dialog_body,
                                new Object[]{this.name, this.detail}, composer2);
                        LeoAlertDialogDefaults.INSTANCE.contentText(content, null, 0L, 0, composer2, 0, 14);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    // Kind 1 ignores the incoming changed int and always passes
                    // updateChangedFlags(1).
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    VeltaVanComposablesKt.PromptRow(this.name, this.detail, composer2, changedFlags);
                    return f0_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        // placeholders and formatArgs hold the same two strings in the same order,
                        // name then detail, so the list given for highlighting matches what was
                        // passed in with the message resource.
                        String[] placeholders = new String[2];
                        Object[] formatArgs = new Object[2];
                        String name = this.name;
                        formatArgs[0] = name;
                        String detail = this.detail;
                        formatArgs[1] = detail;
                        placeholders[0] = name;
                        placeholders[1] = detail;
                        String planNames = ey.k_2.J(R.string.subscription_pending_downgrade_message, formatArgs,
                                composer2);
                        List placeholderList = kotlin.collections.CollectionsKt.listOf(placeholders);
                        // The highlight style is read from the current theme's body medium
                        // typography each time the body runs.
                        ub.l_2 highlight = ThemeAccessors.typography(composer2).body.medium.highlight;
                        xb.g_2 message = CommonComponentsKt.highlightPlaceholders(IconTint.DEFAULT, planNames,
                                placeholderList, highlight);
                        LeoAlertDialogDefaults.INSTANCE.annotatedContentText(message, null, 0L, 0, composer2, 24576);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
        }
    }

    /**
     * Takes kind as given, which is the only way to reach kind 0 or the default branch; marker is
     * not stored.
     */
    public DowngradeMessageLambda(String name, String detail, int kind, byte marker) {
        this.kind = kind;
        this.name = name;
        this.detail = detail;
    }
}
