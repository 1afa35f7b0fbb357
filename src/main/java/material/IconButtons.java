/*
 * Material 3's IconButton in the compiled form the lowered composable bodies call with a composer.
 */
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material 3 icon buttons. */
public final class IconButtons {

    private IconButtons() {
    }

    /**
     * An icon button drawing [content]; the parameters whose bit is set in [defaults] take their
     * defaults, and the shape (bit 32) always takes the standard one.
     */
    public static void IconButton(
            Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults | 32);
    }
}
