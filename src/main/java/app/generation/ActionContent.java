/*
 * Wraps one composable content lambda in a two-argument callable that takes a Composer and an
 * Integer of change flags. The variant number fixed at construction picks one of twelve render
 * paths. Some variants invoke the wrapped lambda directly behind the composer's skip check. Others
 * hand it to a named composable, such as a loading view, a shimmer grid, a sheet header, a divider
 * or an overlay. Every path returns the shared UnitValue, so callers see only the effect on the
 * composition.
 */
package app.generation;

import app.billing4.HorizontalDivider;
import app.billing4.SheetDefaultsKt;
import app.blueprint2.BlueprintExploreContentKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import foundation.LoadingOverlay;
import app.presets.CaldaZaComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import app.values.ConfigHolder;

/**
 * Both fields are final and set once, so the same instance can be invoked on every recomposition
 * and always takes the same branch.
 */
public final class ActionContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 10 match explicit cases, and any other value,
     * negative ones included, falls to the LoadingOverlay default.
     */
    public final int variant;
    /**
     * Every branch receives this lambda. Case 9 calls it with three arguments, and the direct-call
     * cases call it with two.
     */
    public final ComposableLambda $content$inlined;

    /**
     * Always sets variant to 4, so invoke renders SheetHeader. The int argument does not affect
     * which branch runs.
     */
    public ActionContent(ComposableLambda content, int i) {
        this.variant = 4;
        float headerHeight = SheetDefaultsKt.headerHeight;
        float headerHeight2 = SheetDefaultsKt.headerHeight;
        this.$content$inlined = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        // Returned from every branch, because Function2.invoke must yield an Object.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                // changed is false only when the low two flag bits equal 2. For example, flags 2
                // or 6 give false, while 0, 1 or 3 give true. shouldExecute combines it with bit 0
                // to decide whether the body runs.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Passes 6 as the inner lambda's flags, whereas cases 1, 6, 8 and 10 pass 0.
                    this.$content$inlined.invoke(composer, Integer.valueOf(6));
                } else {
                    // Skipping with skipToGroupEnd keeps this group's previously composed output
                    // in place and moves the composer past it.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer3 = (Composer) obj;
                intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(changed, intValue & 1)) {
                    this.$content$inlined.invoke(composer3, Integer.valueOf(0));
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                GenerateScreenKt.LoadingView(this.$content$inlined, composer5, ComposerKt.changedFlags(7));
                return unitValue;
            }
            case 3: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                BlueprintExploreContentKt.gridShimmer(this.$content$inlined, composer6, ComposerKt.changedFlags(7));
                return unitValue;
            }
            case 4: {
                float headerHeight = SheetDefaultsKt.headerHeight;
                float headerHeight2 = SheetDefaultsKt.headerHeight;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses a different fixed flag value from the other delegating branches, which pass
                // 7 or 55.
                SheetDefaultsKt.SheetHeader(this.$content$inlined, composer7, ComposerKt.changedFlags(439));
                return unitValue;
            }
            case 5: {
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                HorizontalDivider.render(this.$content$inlined, composer8, ComposerKt.changedFlags(55));
                return unitValue;
            }
            case 6: {
                Composer composer9 = (Composer) obj;
                intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(changed, intValue & 1)) {
                    this.$content$inlined.invoke(composer9, Integer.valueOf(0));
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                CaldaZaComposables.showLoadingView(this.$content$inlined, composer10, ComposerKt.changedFlags(7));
                return unitValue;
            }
            case 8: {
                Composer composer12 = (Composer) obj;
                intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(changed, intValue & 1)) {
                    this.$content$inlined.invoke(composer12, Integer.valueOf(0));
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Composer composer14 = (Composer) obj;
                intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(changed, intValue & 1)) {
                    // The only branch that passes an extra leading argument,
                    // ConfigHolder.INSTANCE, before the composer and flags. The wrapped lambda
                    // must therefore accept three arguments here.
                    this.$content$inlined.invoke(ConfigHolder.INSTANCE, composer14, Integer.valueOf(6));
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                Composer composer16 = (Composer) obj;
                intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute(changed, intValue & 1)) {
                    this.$content$inlined.invoke(composer16, Integer.valueOf(0));
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unitValue;
            }
            // Reached for any variant outside 0 to 10, including those set through the two general
            // constructors below.
            default: {
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingOverlay.content(this.$content$inlined, composer17, ComposerKt.changedFlags(7));
                return unitValue;
            }
        }
    }

    /**
     * Takes variant from the second argument. The byte only distinguishes this signature and is
     * not stored.
     */
    public ActionContent(ComposableLambda content, int variant, byte b) {
        this.variant = variant;
        this.$content$inlined = content;
    }

    /**
     * Here variant is the third argument and the second int is not stored, so passing them in the
     * wrong order selects a different branch.
     */
    public ActionContent(ComposableLambda content, int i, int variant) {
        this.variant = variant;
        this.$content$inlined = content;
    }
}
