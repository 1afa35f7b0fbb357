/*
 * A no-argument action whose behaviour depends on which constructor built it. Mode 0 writes an
 * index into a MutableIntState and then passes a URI string to the callback. Mode 1 first runs a
 * continue action, then looks up the FeedTab at the index in a tab list and passes the matching
 * feed-selection singleton to the callback. The shared fields $continue and $selection hold
 * different types in each mode, and invoke casts them according to $mode.
 */
package app.ui3;

import app.feed.model.FeedTab;
import app.home.FirstFeedSelection;
import app.home.FourthFeedSelection;
import app.home.SecondFeedSelection;
import app.home.ThirdFeedSelection;
import java.util.ArrayList;

public final class AsyncActionInvoker implements vx.a_2 {
    public final int $mode;
    public final vx.d_2 $callback;
    public final Object $continue;
    public final int $index;
    public final Object $selection;

    public AsyncActionInvoker(int index, vx.d_2 callback, String uri, androidx.compose.runtime.MutableIntState selection) {
        this.$mode = 0;
        this.$index = index;
        this.$callback = callback;
        this.$continue = uri;
        this.$selection = selection;
    }

    public AsyncActionInvoker(vx.a_2 onContinue, ArrayList tabs, int index, vx.d_2 callback) {
        this.$mode = 1;
        this.$continue = onContinue;
        this.$selection = tabs;
        this.$index = index;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only the two constructors set $mode, to 0 or 1, and any value other than 0 takes the tab
        // path.
        switch (this.$mode) {
            case 0: {
                String uri = (String) this.$continue;
                androidx.compose.runtime.MutableIntState selection = (androidx.compose.runtime.MutableIntState) this.$selection;
                // The selection is updated before the callback runs.
                selection.setIntValue(this.$index);
                this.$callback.invoke(uri);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((vx.a_2) this.$continue).invoke();
                FeedTab tab = (FeedTab) ((ArrayList) this.$selection).get(this.$index);
                int ordinal = tab.ordinal();
                // Ordinals 0 to 3 map to the First to Fourth selections in order; for example, a
                // tab with ordinal 2 sends ThirdFeedSelection. Any other ordinal throws gx.l_2.
                switch (ordinal) {
                    case 0:
                        this.$callback.invoke(FirstFeedSelection.INSTANCE);
                        break;
                    case 1:
                        this.$callback.invoke(SecondFeedSelection.INSTANCE);
                        break;
                    case 2:
                        this.$callback.invoke(ThirdFeedSelection.INSTANCE);
                        break;
                    case 3:
                        this.$callback.invoke(FourthFeedSelection.INSTANCE);
                        break;
                    default:
                        throw new gx.l_2();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
