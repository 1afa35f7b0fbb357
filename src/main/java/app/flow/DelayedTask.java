/*
 * `Function0` that packs nine deferred actions into one class. `kind` picks the branch, `value` is
 * its int argument and `payload` is the object it acts on, cast by each branch to the type it
 * expects. Branches 1, 2, 5 and 6 forward `value` and `payload` to a helper and return its result.
 * Branch 0 and the default branch act by side effect and return `Unit`, and branch 4 returns a
 * computed `Boolean`. The two constructors fill the same three fields from arguments in a
 * different order.
 */
package app.flow;

import android.app.Activity;
import app.core.util.MiscUtils2;
import app.support2.ObjectWrapper;
import com.braze.enums.inappmessage.Orientation;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;
import java.net.URL;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;

/**
 * Zero-argument function whose behaviour is selected by {@link #kind}.
 */
public final class DelayedTask implements Function0 {
    public final int kind;
    public final int value;
    public final Object payload;

    public DelayedTask(int value, Object payload, int kind) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.payload;
                int i = this.value;
                // Launches a `FlowContinuation` carrying the view model and `value`. Once the
                // launch call returns, `lastOrderId` is reset to empty and `retryCount` to 0.
                MiscUtils2.launchInScope(subscriptionViewModel, new FlowContinuation(subscriptionViewModel, i, null, 0));
                subscriptionViewModel.lastOrderId = "";
                subscriptionViewModel.retryCount = 0;
                return Unit.INSTANCE;
            case 1:
                return BrazeImageUtils.d(this.value, (URL) this.payload);
            case 2:
                return JsonUtils.d(this.value, (JSONArray) this.payload);
            case 3:
                g9.u_2 holder = (g9.u_2) this.payload;
                int i2 = this.value;
                // Reads through the holder's nested fields and returns whatever `d` yields for
                // `value`.
                return holder.f.b.d(i2);
            case 4:
                hk.i_2 state = (hk.i_2) this.payload;
                int i3 = this.value;
                // `&&` stops early, so `f()` is only called when `state.c.b < value`. For example,
                // `c.b` 3 with `value` 5 and `f()` false gives TRUE, while `c.b` 5 gives FALSE
                // without calling `f()`.
                if (state.c.b < i3 && !state.f()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 5:
                return ViewUtils.b(this.value, (Activity) this.payload);
            case 6:
                return ViewUtils.a(this.value, (Orientation) this.payload);
            case 7:
                // The float argument is fixed at 0.0f, and the payload must itself be a
                // `Function0`.
                return new r8.b_2(this.value, 0.0f, (Function0) this.payload);
            // Every kind outside 0–7 lands here. The payload must be an `ObjectWrapper` whose
            // `first` is an `rk.d_2`, and `value` is passed as a decimal string, so 42 becomes
            // "42".
            default:
                ObjectWrapper objectWrapper = (ObjectWrapper) this.payload;
                hk.j_2.g(((rk.d_2) objectWrapper.first).a, Integer.valueOf(this.value).toString());
                return Unit.INSTANCE;
        }
    }

    /**
     * `kind` stays the last parameter here as well, so mixing up the two constructors swaps only
     * `value` and `payload`.
     */
    public DelayedTask(Object payload, int value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }
}
