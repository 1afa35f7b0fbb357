/*
 * Wraps a call to one of two composables as a two-argument function, keeping every argument it
 * needs in fields. The constructor used fixes the class id: the Integer and List form sets 0 and
 * draws CompatUtils.ModelModifierCarousel, while the Generation form sets 1 and draws
 * GenerationComposablesKt.GridGenerationItem. Fields are shared between the two modes, so their
 * real types depend on the id.
 */
package app.compose.media;

import androidx.compose.runtime.Composer;
import app.generation.ui.GenerationComposablesKt;

import app.generation3.Generation;

import app.util5.CompatUtils;

import app.dispatch.s_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final boolean $content;
    public final float $contentPadding;
    public final int $r8$classId;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Holds an Integer in mode 0 and a Generation in mode 1; invoke casts it by id.
     */
    public final Object $imageOption;
    public final boolean $isSelected;
    public final Function $onClick;
    public final Function $onLongClick;
    /**
     * Holds the List in mode 0 and the modifier in mode 1.
     */
    public final Object $this_GridGenerationItem;

    /**
     * Sets id 1, so invoke casts the callbacks to Function0 and Function1.
     */
    public ContentLambda(final Generation imageOption, final float contentPadding, final q_2 modifier, final boolean content, final boolean isSelected, final Function0 onClick, final Function1 onLongClick, final int changed, final int changed1) {
        this.$r8$classId = 1;
        this.$imageOption = imageOption;
        this.$contentPadding = contentPadding;
        this.$this_GridGenerationItem = modifier;
        this.$content = content;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The casts below must match the constructor that set the id; since the id is final and
        // only set there, they always do.
        switch (this.$r8$classId) {
            case 0: {
                final Integer imageOption = (Integer) this.$imageOption;
                final List list = (List) this.$this_GridGenerationItem;
                final Function2 onClick = (Function2) this.$onClick;
                final Function2 onLongClick = (Function2) this.$onLongClick;
                final Composer $composer = (Composer) p1;
                // The saved $$changed is passed with its lowest bit set, through s_2.K; $$changed1
                // goes through untouched.
                final int changed$iv = s_2.K(this.$$changed | 0x1);
                // Argument order differs from the other branch: content comes before the callbacks
                // and contentPadding after them.
                CompatUtils.ModelModifierCarousel(imageOption, list, this.$content, onClick, onLongClick, this.$contentPadding, this.$isSelected, $composer, changed$iv, this.$$changed1);
                break;
            }
            default: {
                final Generation generation = (Generation) this.$imageOption;
                final q_2 modifier = (q_2) this.$this_GridGenerationItem;
                final Function0 onClick = (Function0) this.$onClick;
                final Function1 onLongClick = (Function1) this.$onLongClick;
                final Composer $composer = (Composer) p1;
                final int changed$iv = s_2.K(this.$$changed | 0x1);
                GenerationComposablesKt.GridGenerationItem(generation, this.$contentPadding, modifier, this.$content, this.$isSelected, onClick, onLongClick, $composer, changed$iv, this.$$changed1);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets id 0; both callbacks are stored as Function2.
     */
    public ContentLambda(final Integer imageOption, final List list, final boolean content, final Function2 onClick, final Function2 onLongClick, final float contentPadding, final boolean isSelected, final int changed, final int changed1) {
        this.$r8$classId = 0;
        this.$imageOption = imageOption;
        this.$this_GridGenerationItem = list;
        this.$content = content;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$contentPadding = contentPadding;
        this.$isSelected = isSelected;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }
}
