/*
 * Function2 slot body that draws one labelled composable from a stored label and modifier. kind
 * picks a popup section header, an error indicator, a disabled message or a brand logo badge. Each
 * branch passes the composer from obj, and flags it builds with RecomposeScopeImplKt.updateChangedFlags
 * instead of the incoming obj2.
 */
package app.ui.components;

import app.core2.SharedComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state8.ComposerKt;
import app.generation.ui.GenerationComposablesKt;
import app.generation.ui.SelectionDisplayComponents;
import basics.Unit;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import ai.leonardo.onboarding.GetStartedScreenKt;

public final class LabeledContentLambda implements Function2 {
    /**
     * Kind 0 gives a section header, 1 an error indicator, 2 a disabled message; 3 and every other
     * value give the brand logo badge.
     */
    public final int kind;
    public final String label;
    public final Modifier2 modifier;

    /**
     * Only kind, label and modifier are stored for use in invoke; nothing here validates that
     * label is non-null.
     */
    public LabeledContentLambda(String str, Modifier2 modifier, int flags, int kind) {
        this.kind = kind;
        float badgeSize = SelectionDisplayComponents.badgeSize;
        this.label = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Modifier2 modifier2;
        switch (this.kind) {
            case 0:
                str = this.label;
                modifier2 = this.modifier;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The header and disabled-message branches pass updateChangedFlags(1), while the
                // error-indicator and badge branches pass updateChangedFlags(49). In both cases
                // the value is fixed and does not depend on the caller's flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PopupMenu.popupSectionHeader(str, modifier2, composer, flags);
                break;
            case 1:
                str = this.label;
                modifier2 = this.modifier;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(49);
                // The error indicator gets the stored label as its first argument and the stored
                // modifier as its second, in the same order as the other branches.
                GetStartedScreenKt.ErrorIndicator(str, modifier2, composer2, flags2);
                break;
            case 2:
                str = this.label;
                modifier2 = this.modifier;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SharedComposablesKt.disabledMessage(str, modifier2, composer3, flags3);
                break;
            case 3:
                float badgeSize = SelectionDisplayComponents.badgeSize;
                str = this.label;
                modifier2 = this.modifier;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(49);
                GenerationComposablesKt.BrandLogoBadge(str, modifier2, composer4, flags4);
                break;
            // Same call as case 3, so kind values such as 4 or -1 still draw the badge.
            default:
                float badgeSize2 = SelectionDisplayComponents.badgeSize;
                str = this.label;
                modifier2 = this.modifier;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(49);
                GenerationComposablesKt.BrandLogoBadge(str, modifier2, composer5, flags5);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the same three fields as the other constructor; the boolean only gives this overload
     * a different signature.
     */
    public LabeledContentLambda(String str, Modifier2 modifier, int flags, int kind, boolean marker) {
        this.kind = kind;
        this.label = str;
        this.modifier = modifier;
    }
}
