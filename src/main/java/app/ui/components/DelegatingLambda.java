/*
 * Packs three kinds of deferred drawing calls into one class. At invoke time, kind decides whether
 * content is a modifier for LeoComponents.Divider or androidx.compose.ui.Modifier.d, or a LineDrawer whose Draw receives
 * color and width. Every kind sets bit 0 of flags before updateChangedFlags and passes extraFlags unchanged.
 */
package app.ui.components;

public final class DelegatingLambda implements ux.f_2 {
    public final int kind;
    public final Object content;
    /**
     * Kind 2's Draw takes color before width, while kinds 0 and 1 take width before color.
     */
    public final float width;
    public final long color;
    public final int flags;
    public final int extraFlags;

    // Kind 2: delegates to a LineDrawer
    public DelegatingLambda(LineDrawer content, long color, float width, int flags, int extraFlags) {
        this.kind = 2;
        this.content = content;
        this.color = color;
        this.width = width;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    // Kinds 0 and 1: composables taking a modifier, a width and a color
    public DelegatingLambda(androidx.compose.ui.Modifier content, float width, long color, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.width = width;
        this.color = color;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Number)o1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LeoComponents.Divider(modifier, width, color, composer, changed, extraFlags);

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Number)o1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                androidx.compose.ui.Modifier.d(modifier, width, color, composer, changed, extraFlags);

                break;
            }
            default: {
                LineDrawer drawer = (LineDrawer)content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Number)o1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                drawer.Draw(color, width, composer, changed, extraFlags);

                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
