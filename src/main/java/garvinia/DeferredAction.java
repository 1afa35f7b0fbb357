/*
 * Wraps one deferred call as a Function0: the kind chosen at construction selects which static
 * helper receives the stored int when invoke runs, and that helper's return value becomes the
 * result. Nothing is computed until invoke is called, and every call repeats the lookup and the
 * call.
 */
package garvinia;

import bo.app.hi_2;
import bo.app.mi_2;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.images.ImageDownloadRetryPolicy;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import kotlin.jvm.functions.Function0;

/**
 * Both fields are final, so one instance always replays the same call with the same argument.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final int argument;

    /**
     * The constructor takes the argument first and the kind second, the reverse of the field
     * order, so swapping the two ints silently changes which branch runs.
     */
    public DeferredAction(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the argument itself, boxed as an Integer. Any kind outside 0 to 27,
        // including negative values, falls through to the ImageDownloadRetryPolicy call in the
        // default branch.
        switch (kind) {
            case 0: return argument;
            case 1: return InAppMessageBase.d(argument);
            case 2: return InAppMessageBase.j(argument);
            case 3: return BrazeNotificationUtils.j(argument);
            case 4: return BrazeNotificationUtils.I(argument);
            case 5: return BrazeNotificationUtils.E(argument);
            case 6: return BrazeNotificationUtils.p(argument);
            case 7: return BrazePushReceiver.Companion.k(argument);
            case 8: return com.braze.storage.f_2.a(argument);
            case 9: return BrazeLogger.c(argument);
            case 10: return PermissionUtils.l(argument);
            case 11: return PermissionUtils.c(argument);
            case 12: return ValidationUtils.d(argument);
            case 13: return ValidationUtils.c(argument);
            case 14: return com.braze.support.g_2.a(argument);
            case 15: return ContentCardAdapter.a(argument);
            case 16: return ContentCardAdapter.g(argument);
            case 17: return DefaultInAppMessageViewWrapper.k(argument);
            case 18: return DefaultInAppMessageViewWrapper.p(argument);
            case 19: return InAppMessageHtmlBaseView.d(argument);
            case 20: return InAppMessageImmersiveBaseView.e(argument);
            case 21: return BrazeConfig.Builder.a(argument);
            case 22: return ((Month.Companion) null).a(argument);
            case 23: return hi_2.a(argument);
            case 24: return mi_2.a(argument);
            case 25: return bo.app.u_2.a(argument);
            case 26: return bo.app.u2_2.a(argument);
            case 27: return bo.app.u2_2.b(argument);
            default: return ImageDownloadRetryPolicy.f(argument);
        }
    }
}
