/*
 * Stores the arguments of either a grid generation item (kind 0) or a model modifier carousel
 * (kind 1), and replays the matching call with a Composer. Both constructors fill the same
 * subject, target, size, flag and callback fields, so each field's meaning depends on kind. Both
 * branches forward the stored defaults mask and the changed mask with its low bit set.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;
import app.core.util.MiscUtils;
import app.generation5.Generation;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import base.Function;
import kotlin.Unit;

public final class ListContent implements Function2 {
    public final int kind;

    /**
     * A Generation for kind 0, or the boxed Integer index for kind 1.
     */
    public final Object subject;

    public final float size;

    /**
     * A Modifier for kind 0, or the item List for kind 1.
     */
    public final Object target;

    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * A Function0 click handler for kind 0, or a Function2 content lambda for kind 1. The Function
     * type holds either.
     */
    public final Function firstCallback;

    /**
     * A Function1 event handler for kind 0, or a second Function2 content lambda for kind 1.
     */
    public final Function secondCallback;

    public final int changed;

    public final int defaults;
    public ListContent(Generation generation, float size, Modifier modifier, boolean firstFlag, boolean secondFlag, Function0 onClick, Function1 onEvent, int changed, int defaults) {
        this.kind = 0;
        this.subject = generation;
        this.size = size;
        this.target = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstCallback = onClick;
        this.secondCallback = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter order differs from the kind 0 constructor: size and secondFlag come after the
     * two content lambdas.
     */
    public ListContent(Integer index, List items, boolean firstFlag, Function2 firstContent, Function2 secondContent, float size, boolean secondFlag, int changed, int defaults) {
        this.kind = 1;
        this.subject = index;
        this.target = items;
        this.firstFlag = firstFlag;
        this.firstCallback = firstContent;
        this.secondCallback = secondContent;
        this.size = size;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        switch (this.kind) {
            case 0:
                GenerationComposablesKt.gridGenerationItem((Generation) this.subject, this.size, (Modifier) this.target, this.firstFlag, this.secondFlag, (Function0) this.firstCallback, (Function1) this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Any kind other than 0 takes this branch. Its casts only succeed on fields set by the
            // second constructor.
            default:
                MiscUtils.modelModifierCarousel((Integer) this.subject, (List) this.target, this.firstFlag, (Function2) this.firstCallback, (Function2) this.secondCallback, this.size, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
