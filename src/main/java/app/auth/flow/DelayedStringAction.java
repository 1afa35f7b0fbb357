/*
 * Turns a two-string callback into a no-argument function. When invoked, it first disposes the
 * held listener if there is one. It then reads the current values of two sources as strings and
 * passes them to the callback, first then second. Every branch of the switch on kind runs these
 * same steps, so kind does not change the outcome.
 */
package app.auth.flow;

import n9.ImageSource;

import ya.Disposable;
import ya.DisposableHandle;

public final class DelayedStringAction implements jw.Function0 {
    public final int kind;
    public final Disposable listener;
    public final jw.Function2 action;
    public final ImageSource firstValue;
    public final ImageSource secondValue;

    public DelayedStringAction(Disposable disposable, jw.Function2 function2, ImageSource imageSource, ImageSource imageSource2, int i10) {
        this.kind = i10;
        this.listener = disposable;
        this.action = function2;
        this.firstValue = imageSource;
        this.secondValue = imageSource2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Disposable disposable = this.listener;
                // A null listener is allowed: disposal is skipped and the callback still runs. A
                // non-null listener must be a DisposableHandle, or the cast throws
                // ClassCastException.
                if (disposable != null) {
                    ((DisposableHandle) disposable).dispose();
                }
                // Both values are read when invoke runs, not when the action is built. A value
                // that is not a String throws ClassCastException here, before the callback is
                // called.
                String str = (String) this.firstValue.getValue();
                String str2 = (String) this.secondValue.getValue();
                this.action.invoke(str, str2);
                return uv.Unit.INSTANCE;
            case 1:
                Disposable disposable2 = this.listener;
                if (disposable2 != null) {
                    ((DisposableHandle) disposable2).dispose();
                }
                String str3 = (String) this.firstValue.getValue();
                String str4 = (String) this.secondValue.getValue();
                this.action.invoke(str3, str4);
                return uv.Unit.INSTANCE;
            default:
                Disposable disposable3 = this.listener;
                if (disposable3 != null) {
                    ((DisposableHandle) disposable3).dispose();
                }
                String str5 = (String) this.firstValue.getValue();
                String str6 = (String) this.secondValue.getValue();
                this.action.invoke(str5, str6);
                return uv.Unit.INSTANCE;
        }
    }
}
