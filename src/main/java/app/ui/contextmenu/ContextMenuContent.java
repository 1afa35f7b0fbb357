/*
 * A composable lambda that takes the menu colors, the composer and change flags. It draws a box
 * sized from the ContextMenuDimensions divider values and tinted with the icon color, or skips
 * drawing when nothing changed.
 */
package app.ui.contextmenu;

import graphics.ColorFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.layout.BoxComposables;
import androidx.compose.ui.Modifier;

public final class ContextMenuContent implements Function3 {
    public static final ContextMenuContent INSTANCE = new ContextMenuContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither colors bit (2 or 4) is set, the composer is asked whether the colors
        // changed, and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(contextMenuColors) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the flags show the work can be skipped, skipToGroupEnd keeps the previous output
        // instead of drawing again.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            BoxComposables.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 0.0f, ContextMenuDimensions.dividerPadding, 1), 1.0F), ContextMenuDimensions.dividerThickness), contextMenuColors.iconColor, ColorFactory.defaultShape), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
