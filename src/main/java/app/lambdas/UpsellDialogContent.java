/*
 * Supplies dialog content built from a yearly price and its monthly equivalent, with kind picking
 * the variant. Kind 0 shows the variation-one upsell body as plain dialog text, kind 1 delegates
 * to YearlyUpsellContent, and any other kind shows the pending-downgrade message with both prices
 * in bold. In every call the yearly price comes first and the monthly equivalent second.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ab.x_2;

import ai.leonardo.leonardo.R;

import app.api.UiComponentsKt;
import app.compose.dispatch.GenerationScreensKt;
import app.core2.LeoAlertDialogDefaults;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.blueprints.ScriptUtils;

import app.dispatch.s_2;

import java.util.List;

public final class UpsellDialogContent implements ux.f_2 {
    public final int kind;
    public final String $yearlyPlanPrice;
    public final String $yearlyPlanPriceMonthlyEquivalent;

    // Always builds the second variant, whatever the last argument is.
    public UpsellDialogContent(String str, String str2, int i) {
        this.kind = 1;
        this.$yearlyPlanPrice = str;
        this.$yearlyPlanPriceMonthlyEquivalent = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String str = this.$yearlyPlanPriceMonthlyEquivalent;
        String str2 = this.$yearlyPlanPrice;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Kinds 0 and 2 go through O and R to skip work; kind 1 never checks and always
                // calls YearlyUpsellContent.
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    String text = ScriptUtils.getStringResFormatted(R.string.subscription_variation_one_yearly_upsell_dialog_body,
                            new Object[]{str2, str}, composer);
                    LeoAlertDialogDefaults.INSTANCE.Content(text, null, 0L, 0, composer, 0, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The cast of obj2 above only checks its type; the flags passed on come from
                // s_2.K(1), not from the incoming value.
                GenerationScreensKt.YearlyUpsellContent(str2, str, composer, s_2.K(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    String text = ScriptUtils.getStringResFormatted(R.string.subscription_pending_downgrade_message, new Object[]{str2, str}, composer);
                    // The two substituted price strings are given as the bold parts, so
                    // withBoldText receives exactly those values to style with the strong body
                    // style.
                    List boldParts = bn.g_2.E(new String[]{str2, str});
                    AppTheme.Companion.getClass();
                    zp.i_2 boldStyle = ThemeAccessors.getSurfaceColors(composer).text.body.strong;
                    ec.g_2 message = UiComponentsKt.withBoldText(x_2.g, text, boldParts, boldStyle);
                    LeoAlertDialogDefaults.INSTANCE.AnnotatedContent(message, null, 0L, 0, composer, 24576);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor used for any kind; the marker byte is never read and only gives this constructor
     * a signature distinct from the three-argument one.
     */
    public UpsellDialogContent(String str, String str2, int i, byte marker) {
        this.kind = i;
        this.$yearlyPlanPrice = str;
        this.$yearlyPlanPriceMonthlyEquivalent = str2;
    }
}
