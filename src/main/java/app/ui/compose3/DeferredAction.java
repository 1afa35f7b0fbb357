/*
 * Zero-argument callback that carries three generic slots and a flag. Its kind, fixed by whichever
 * constructor ran, selects one of four actions. Kinds 0, 2 and 3 fire callbacks and return Unit,
 * while kind 1 computes a width and returns it as a Dp. Each constructor fills the slots with
 * exactly the types its branch in invoke casts them to, so the kind and the slot contents always
 * stay paired.
 */
package app.ui.compose3;

import events.FavoriteClicked;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ranges.ComparableRanges;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import unit.Density;
import unit.Dp;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Kind 1 takes a density, a flag, a width supplier and the measured width in pixels.
     */
    public DeferredAction(Density first, boolean flag, Function0 second, MutableIntState third) {
        kind = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Function2 callback = (Function2) this.first;
                    String id = (String) this.second;
                    // Clears the visibility state before calling back, so the hide happens before
                    // the callback runs.
                    BlueprintGenerationsComposablesKt.setVisible((MutableState) this.third, false);
                    callback.invoke(id, flag);
                    break;
                }
            case 1:
                {
                    Density density = (Density) this.first;
                    Function0 widthProvider = (Function0) this.second;
                    // Converts the measured pixel count to dp using the stored density.
                    float measuredWidth = density.toDp(((MutableIntState) this.third).getIntValue());
                    // When the flag is set, the provided width is combined with the measured one
                    float width = flag
                            ? ((Dp) ComparableRanges.coerce(new Dp(measuredWidth),
                                    (Comparable) widthProvider.invoke())).value
                            : ((Dp) widthProvider.invoke()).value;
                    return new Dp(width);
                }
            case 2:
                {
                    // Kind 2 runs first before it sends the favourite event.
                    Function0 beforeEvent = (Function0) this.first;
                    Function1 onEvent = (Function1) this.third;
                    String id = (String) this.second;
                    beforeEvent.invoke();
                    onEvent.invoke(new FavoriteClicked(id, flag));
                    break;
                }
            default:
                {
                    ((Function1) this.third).invoke(flag ? this.first : this.second);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 takes a pre-event action, an event handler, an id and the favourite flag that goes
     * into FavoriteClicked.
     */
    public DeferredAction(Function0 first, Function1 third, String second, boolean flag) {
        kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Kind 0 takes a callback, an id, a flag and the visibility state. The state is set to false
     * before the callback receives the id and flag.
     */
    public DeferredAction(Function2 first, String second, boolean flag, MutableState third) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Kind 3 chooses between first and second by flag and gives the chosen one to third.
     */
    public DeferredAction(boolean flag, Object first, Object second, Function1 third) {
        kind = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
