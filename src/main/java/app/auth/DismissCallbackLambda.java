/*
 * Wraps a deferred action that first dismisses the given loading scope, if there is one, and then
 * passes the current string values of two mutable states to a two-argument callback, returning the
 * unit value. The kind field picks a switch branch, but every branch does the same work, so any
 * kind behaves identically. The states are read inside invoke rather than at construction, so the
 * callback receives whatever they hold at the moment of invocation.
 */
package app.auth;

import app.lazy.UnitValue;
import androidx.compose.runtime.MutableState;
import functions.Function0;
import functions.Function2;
import upload.Loading;
import upload.ScopeUpdateScope;

public final class DismissCallbackLambda implements Function0 {
    public final int kind;
    public final Loading loading;
    public final Function2 callback;
    public final MutableState firstValue;
    public final MutableState secondValue;

    public DismissCallbackLambda(Loading loading, Function2 callback, MutableState firstValue, MutableState secondValue, int kind) {
        this.kind = kind;
        this.loading = loading;
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                Loading loading = this.loading;
                if (loading != null) {
                    // A non-null loading object must be a ScopeUpdateScope, or this cast throws
                    // before the callback runs.
                    ScopeUpdateScope scope = (ScopeUpdateScope)loading;
                    scope.dismiss();
                }
                this.callback.invoke((String)this.firstValue.getValue(), (String)this.secondValue.getValue());
                return UnitValue.INSTANCE;
            }
            case 1: {
                Loading loading = this.loading;
                if (loading != null) {
                    ScopeUpdateScope scope = (ScopeUpdateScope)loading;
                    scope.dismiss();
                }
                this.callback.invoke((String)this.firstValue.getValue(), (String)this.secondValue.getValue());
                return UnitValue.INSTANCE;
            }
            case 2: {
                Loading loading = this.loading;
                if (loading != null) {
                    ScopeUpdateScope scope = (ScopeUpdateScope)loading;
                    scope.dismiss();
                }
                this.callback.invoke((String)this.firstValue.getValue(), (String)this.secondValue.getValue());
                return UnitValue.INSTANCE;
            }
        }
    }
}
