/*
 * Turns a two-argument callback into a no-argument function. On invoke it reads the current value
 * of each of two sources, casts both to String, and calls the callback with them, first then
 * second. The kind field picks a switch branch, but every branch does the same work.
 */
package app.auth.flow;

import n9.ImageSource;

public final class StringPairAction implements jw.Function0 {
    public final int kind;
    public final jw.Function2 action;
    public final ImageSource firstValue;
    public final ImageSource secondValue;

    public StringPairAction(jw.Function2 function2, ImageSource imageSource, ImageSource imageSource2, int i10) {
        this.kind = i10;
        this.action = function2;
        this.firstValue = imageSource;
        this.secondValue = imageSource2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A value that is not a String makes this cast throw before the callback runs. A
                // null value passes through to the callback as null.
                String str = (String) this.firstValue.getValue();
                String str2 = (String) this.secondValue.getValue();
                this.action.invoke(str, str2);
                return uv.Unit.INSTANCE;
            case 1:
                String str3 = (String) this.firstValue.getValue();
                String str4 = (String) this.secondValue.getValue();
                this.action.invoke(str3, str4);
                return uv.Unit.INSTANCE;
            default:
                String str5 = (String) this.firstValue.getValue();
                String str6 = (String) this.secondValue.getValue();
                this.action.invoke(str5, str6);
                return uv.Unit.INSTANCE;
        }
    }
}
