/*
 * Two-argument compose lambda that passes two strings, a modifier and a flag word to
 * RenderComponentsKt.renderAvatar along with the supplied composer. $r8$classId selects between
 * two branches, but both make the same call with the same arguments, so every classId gives the
 * same result.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import components.RenderComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that redraws the round letter avatar ({@link RenderComponentsKt#renderAvatar}) as AvatarView
 * or letterAvatar, chosen by {@code $r8$classId}, with the captured arguments and the given composer.
 */
public final class TextContent implements Function2 {
    public final int $r8$classId;
    public final String $avatarSize;
    public final String $text;
    public final Modifier $letter;
    public final int $$changed;

    /**
     * classId only chooses a switch branch; it is never passed on.
     */
    public TextContent(String text, String avatarSize, Modifier letter, int changed, int classId) {
        this.$r8$classId = classId;
        this.$text = text;
        this.$avatarSize = avatarSize;
        this.$letter = letter;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer;
        int $$changed;
        switch (this.$r8$classId) {
            case 0: {
                $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set on the stored changed word. For example, 6 becomes 7 before
                // updateChangedFlags.
                $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Composer $composer2 = $composer;
                int $$changed2 = $$changed;
                // The last argument, the defaults word, is always 0 here.
                RenderComponentsKt.renderAvatar(this.$text, this.$avatarSize, this.$letter, $composer2, $$changed2, 0);
                break;
            }
            // This branch is taken for any classId other than 0 and matches case 0 step for step.
            default: {
                $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The same bit-0 step as case 0 applies here.
                $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Composer $composer2 = $composer;
                int $$changed2 = $$changed;
                RenderComponentsKt.renderAvatar(this.$text, this.$avatarSize, this.$letter, $composer2, $$changed2, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
