/*
 * Update function that returns a copy of the given ImagesState carrying the captured strength,
 * built through copy$default with a fixed mask.
 */
package garvinia;

import kotlin.jvm.functions.Function1;

public final class StrengthUpdater implements Function1 {
    public final float strength;

    public StrengthUpdater(float f) {
        this.strength = f;
    }

    @Override
    public final Object invoke(Object obj) {
        return ImagesState.copy$default((ImagesState) obj, null, false, null, null, null, false, false, null, 0, null, false, null, false, null, null, false, null, this.strength, null, 402653183);
    }
}
