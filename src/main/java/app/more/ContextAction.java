/*
 * No-argument action that copies a text through UiHelpers.copyText, using a custom mode and an
 * Android Context captured at construction.
 */
package app.more;

import android.content.Context;

import app.lazy.UnitValue;
import app.ui3.UiHelpers;

import upload.CustomMode;

import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    /**
     * Selects a switch branch, but both branches make the same copyText call with the same fields,
     * so any kind gives the same result.
     */
    public final int kind;
    public final CustomMode customMode;
    public final Context context;
    public final String text;

    public ContextAction(CustomMode customMode, Context context, String str, int i) {
        this.kind = i;
        this.customMode = customMode;
        this.context = context;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String str = this.text;
                UiHelpers.copyText(this.customMode, context, str);
                break;
            default:
                Context context2 = this.context;
                String str2 = this.text;
                UiHelpers.copyText(this.customMode, context2, str2);
                break;
        }
        // Returns the unit value once the copy call returns.
        return UnitValue.VALUE;
    }
}
