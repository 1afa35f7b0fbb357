/*
 * Function0 run on a tab choice, in a mode set by the constructor. Kind 0 runs a captured
 * Function0, then maps the FeedSort at index in a list to a singleton for the callback; kind 1
 * stores index in a DensityScope and passes a string to the callback.
 */
package app.home2;

import androidx.fragment.app.a0_2;
import app.feed.FeedSort;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import n9.DensityScope;
import kotlin.Unit;

public final class TabSelectionAction implements Function0 {
    public final int kind;
    public final int index;
    public final Function1 callback;
    public final Object argument;
    public final Object state;

    public TabSelectionAction(int index, Function1 callback, String argument, DensityScope state) {
        this.kind = 1;
        this.index = index;
        this.callback = callback;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((Function0)this.argument).invoke();
                // get throws IndexOutOfBoundsException when index lies outside the list, after the
                // captured Function0 has already run.
                FeedSort feedSort = (FeedSort)((ArrayList<FeedSort>)this.state).get(this.index);

                // Ordinals 0, 1 and 2 map to ModerationService, FlagContinuation and
                // BlueprintInput, e.g. ordinal 1 sends FlagContinuation.INSTANCE; any higher
                // ordinal throws.
                switch(feedSort.ordinal()) {
                    case 0: {
                        this.callback.invoke(ModerationService.INSTANCE);
                        break;
                    }
                    case 1: {
                        this.callback.invoke(FlagContinuation.INSTANCE);
                        break;
                    }
                    case 2: {
                        this.callback.invoke(BlueprintInput.INSTANCE);
                        break;
                    }
                    default: {
                        throw new a0_2();
                    }
                }

            } break;

            default: {
                String str = (String)this.argument;
                ((DensityScope)this.state).setIntValue(this.index);
                this.callback.invoke(str);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public TabSelectionAction(Function0 argument, ArrayList state, int index, Function1 callback) {
        this.kind = 0;
        this.argument = argument;
        this.state = state;
        this.index = index;
        this.callback = callback;
    }
}
