/*
 * Composable lambda that draws either the email and logout section or the share item from user
 * details and an event callback, chosen by kind.
 */
package app.more;

import androidx.compose.runtime.Composer;
import app.lazy.UnitValue;
import app.payment.UserDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class MoreSectionContent implements Function2 {
    public final int kind;
    public final UserDetails userDetails;
    public final Function1 onEvent;

    /**
     * Kind comes from the last argument; the third int is accepted but not stored.
     */
    public MoreSectionContent(UserDetails userDetails, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.userDetails = userDetails;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both branches use a fixed changed mask of 1 rather than a stored one.
                int iK = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MoreScreenKt.EmailAndLogoutSection(this.userDetails, this.onEvent, composer, iK);
                break;
            // Any kind other than 0 draws the share item.
            default:
                int iK2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MoreScreenKt.ShareItem(this.userDetails, this.onEvent, composer, iK2);
                break;
        }
        return UnitValue.VALUE;
    }
}
