/*
 * A Compose lambda that holds only a modifier and, when invoked, renders one of five composables
 * chosen by variant: category shimmer, blueprint flow content, vector content, or one of two
 * component contents.
 */
package app.blueprint2;

import app.blueprint.ui.BlueprintFlowScreens;

import app.ui.components.ComponentsKt;
import app.ui.components.ComponentsKt2;

import app.vectordrawable.VectorUtils;

public final class ConstantWrapper implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final na.q_2 modifier;

    /**
     * The flags argument is not stored. Only variant and modifier are kept for invoke.
     */
    public ConstantWrapper(na.q_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        // obj2, the caller's change flags, is never read. Each case passes updateChangedFlags(1)
        // instead, and any variant above 3 renders ComponentsKt2.content.
        switch (this.variant) {
            case 0: {
                int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlueprintExploreContentKt.categoryShimmer(this.modifier, composer, flag);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int flag2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlueprintFlowScreens.content(this.modifier, composer, flag2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                VectorUtils.content(this.modifier, composer, flag);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int flag3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                ComponentsKt.content(this.modifier, composer, flag3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flag4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                ComponentsKt2.content(this.modifier, composer, flag4);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
