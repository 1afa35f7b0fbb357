package app.ui.components;

import app.adapters.TaggedWrapper;
import app.compose.lambda.TextStyleFactory;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link AppComponentsKt#ClickableTexts} with the captured arguments and the given composer.
 */
public final class ListContent implements Function2 {
    public final long $duration;
    public final int $$changed;
    public final String $title;
    public final TextStyleFactory $shape;
    public final Modifier $modifier;
    public final TaggedWrapper $description;
    public final List $label;
    public final long $interactionSource;
    public final Function1 $uiText;
    public final int $$default;

    // The "ignored" argument is accepted but not kept.
    public ListContent(String title, Modifier modifier, long interactionSource, long duration, TextStyleFactory shape, List label, TaggedWrapper description, int changed, Function1 uiText, int ignored, int defaults) {
        this.$title = title;
        this.$modifier = modifier;
        this.$interactionSource = interactionSource;
        this.$duration = duration;
        this.$shape = shape;
        this.$label = label;
        this.$description = description;
        this.$$changed = changed;
        this.$uiText = uiText;
        this.$$default = defaults;
    }

    /**
     * The stored changed value is passed as an ordinary argument before uiText. It is not used as
     * the flag word.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        List list = this.$label;
        // The flag word is always updateChangedFlags(1), whatever changed value was captured. The
        // defaults word goes through unchanged.
        AppComponentsKt.ClickableTexts(this.$title, this.$modifier, this.$interactionSource, this.$duration, this.$shape, list, this.$description, this.$$changed, this.$uiText, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1), this.$$default);
        return Unit.INSTANCE;
    }
}
