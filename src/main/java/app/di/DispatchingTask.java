/*
 * Packs one int and one object into a no-argument callback whose invoke picks an action by
 * caseIndex, and each action reads those two stored values. Cases 0 and the default branch act for
 * their side effects and return Unit. Every other case returns whatever its helper call or test
 * yields. The two constructors store the same three fields and differ only in the order of the int
 * and object arguments, so caseIndex always comes last.
 */
package app.di;

import android.app.Activity;
import app.util2.CommonUtils;
import app.core.m3_2;
import app.core.pe_2;
import com.braze.enums.inappmessage.Orientation;
import com.braze.images.ImageDownloadRetryPolicy;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.support.ViewUtils;
import kotlin.Unit;
import java.net.URL;
import vx.Function0;

public final class DispatchingTask implements Function0 {
    public final int caseIndex;
    public final int intArg;
    public final Object arg;

    public DispatchingTask(int $minBytes, Object arg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.intArg = $minBytes;
        this.arg = arg;
    }

    public DispatchingTask(Object arg, int intArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg = arg;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke() {
        // caseIndex is final, so one instance always runs the same branch each time invoke is
        // called.
        switch(this.caseIndex) {
            case 0:
                MainViewModel viewModel = (MainViewModel)this.arg;
                int n = this.intArg;
                int NO_VALUE = MainViewModel.NO_VALUE;
                CommonUtils.launchInScope(viewModel, new DispatchedSuspendLambda(viewModel, n, null, 0));
                // These resets run once launchInScope has returned, so they follow the launch call
                // in order.
                viewModel.planPrice = "";
                viewModel.retryCount = 0;
                return Unit.INSTANCE;
            case 1:
                int n2 = this.intArg;
                Function0 block = (Function0)this.arg;
                return new b9.d_2(n2, 0.0F, block);
            case 2:
                return BrazeImageUtils.k(
                        this.intArg,
                        (URL)this.arg
                );
            case 3:
                return m3_2.a(this.intArg, (m3_2)this.arg);
            case 4:
                return pe_2.a((Integer)this.arg, this.intArg);
            case 5:
                return ImageDownloadRetryPolicy.h(this.intArg, (ImageDownloadRetryPolicy)this.arg);
            case 6:
                ml.j_2 state = (ml.j_2)this.arg;
                int minCount = this.intArg;
                // True only when state.c.b is below minCount and state.h() is false; e.g. minCount
                // 3 with b at 2 gives true unless h() holds.
                return state.c.b < minCount && !state.h();
            case 7:
                q9.v_2 holder = (q9.v_2)this.arg;
                int n3 = this.intArg;
                return holder.f.b.d(n3);
            case 8:
                return ViewUtils.c(
                        this.intArg,
                        (Activity)this.arg
                );
            case 9:
                return ViewUtils.e(
                        this.intArg,
                        (Orientation)this.arg
                );
            // Any caseIndex outside 0 to 9, negatives included, lands here, so arg must then be an
            // mb.g1_2 or the cast throws ClassCastException.
            default:
                mb.g1_2 api = (mb.g1_2)this.arg;
                int requestCode = this.intArg;
                wl.d_2 dto = (wl.d_2)api.b;
                // requestCode is passed as its decimal text, e.g. 42 becomes "42".
                ml.m_2.w0(dto.a, Integer.valueOf(requestCode).toString());
                return Unit.INSTANCE;
        }
    }
}
