/*
 * Function2 slot body that draws one icon with a fixed drawable id and tint and no content
 * description. Kind 0 sizes the icon from the iconSize of the ButtonSize value read from
 * UiComponentsKt.theme through the composer. Any other kind draws the icon with only a Visibility
 * tag modifier and no size modifier. Both kinds skip to the group end when the composer says
 * nothing needs to run.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import basics.Unit;
import kotlin.jvm.functions.Function2;
import layout.SizeModifiers;
import modifier.Modifier2;
import modifier.ModifierCompanion;

public final class VisibilityContentLambda implements Function2 {
    public final int kind;
    public final long iconColor;
    public final int iconId;

    /**
     * Arguments are iconId, kind, iconColor; callers must match this order, which differs from the
     * field order.
     */
    public VisibilityContentLambda(int iconId, int kind, long iconColor) {
        this.kind = kind;
        this.iconId = iconId;
        this.iconColor = iconColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                boolean dirty = true;
                // Only the low two bits matter. Flags 6 give 6 & 3 = 2, so dirty is false, just as
                // it is for flags 2. Flags 5 give dirty true and force 1.
                if ((intValue & 3) == 2) {
                    dirty = false;
                }
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, force)) {
                    // Reads the current theme value through the composer and casts it to
                    // ButtonSize; any other type there throws ClassCastException.
                    float iconSize = ((ButtonSize) composerImpl.consume(UiComponentsKt.theme)).iconSize;
                    Modifier2 modifier2 = SizeModifiers.size(ModifierCompanion.INSTANCE, iconSize);
                    // The anonymous tag comes first and the size modifier is chained after it, so
                    // the size applies inside the tag.
                    Modifier2 tag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(modifier2);
                    TextFieldComposables.icon(this.iconId, this.iconColor, (String) null, tag, composer, 0, 0);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                boolean dirty2 = true;
                if ((intValue & 3) == 2) {
                    dirty2 = false;
                }
                int force2 = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(dirty2, force2)) {
                    Modifier2 tag2 = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Visibility");
                    // Passes 384 and 8 to icon as its last two arguments, where kind 0 passes 0
                    // and 0.
                    TextFieldComposables.icon(this.iconId, this.iconColor, (String) null, tag2, composer, 384, 8);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
