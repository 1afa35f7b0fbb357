/*
 * Stores the arguments for FenveLiaKt.showFenveLiaSheet and makes that call with the composer
 * given in p1 each time invoke runs. Both switch branches build the same call, so the variant
 * value does not change what is drawn. The stored intentFlags gets bit 0 set and goes through
 * updateChangedFlags before it becomes the flags argument. depth is passed unchanged as the last
 * argument.
 */
package app.fenvelia;

/**
 * Keeps every argument of showFenveLiaSheet so the sheet can be drawn again with the
 * composer passed in p1.
 */
public final class GridRenderer implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final FenveLiaConfig config;

    public final kotlin.jvm.functions.Function1 onAction;

    public final kotlin.jvm.functions.Function0 content;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final kotlin.jvm.functions.Function1 onPreview;

    public final int intentFlags;

    public final int depth;

    /**
     * The constructor takes variant last, after depth, while the fields declare it first, so
     * callers must keep this argument order.
     */
    public GridRenderer(FenveLiaConfig config, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 content,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onPreview, int intentFlags, int depth,
            int variant) {
        this.variant = variant;
        this.config = config;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onPreview = onPreview;
        this.intentFlags = intentFlags;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // With intentFlags 4, the value handed on is updateChangedFlags(5).
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intentFlags | 1);
                // Composer and flags come between onPreview and depth here, not at the end.
                FenveLiaKt.showFenveLiaSheet(config, onAction, content, modifier, onSelect, onPreview, composer, flags, depth);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intentFlags | 1);
                FenveLiaKt.showFenveLiaSheet(config, onAction, content, modifier, onSelect, onPreview, composer, flags, depth);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
