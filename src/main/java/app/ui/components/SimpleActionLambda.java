/*
 * Defers one of three composable calls behind a single Function2. Each call takes two references,
 * a long and a flags int. The five-argument constructor lets the caller pick kind 0 or 1 with two
 * Strings, the List constructor fixes kind 2, and invoke casts first and second back to match.
 */
package app.ui.components;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.generator.NorvevelComposables;
import app.generation.ui.AnimatedLoaderKt;
import kotlin.Unit;
import app.modifier.Modifier2;
import kotlin.jvm.functions.Function2;

public final class SimpleActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed as the long argument in every branch.
     */
    public final long value;
    public final int changedFlags;

    public SimpleActionLambda(String first, String second, long value, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch ORs bit 0 into the stored flags before updateChangedFlags, so a stored 4
        // becomes 5. The changedArg from the caller is never read.
        switch(this.kind) {
            case 0:
                LeoComponents.showBlueprintImage((String) this.first, (String) this.second, this.value, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                NorvevelComposables.fittedCaption((String) this.first, (String) this.second, this.value, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 lands here and casts first to List and second to
            // Modifier2, which is what the List constructor stores.
            default:
                AnimatedLoaderKt.AnimatedLoaderIcons((List) this.first, this.value, (Modifier2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public SimpleActionLambda(List list, long value, Modifier2 modifier, int changedFlags) {
        this.kind = 2;
        this.first = list;
        this.value = value;
        this.second = modifier;
        this.changedFlags = changedFlags;
    }
}
