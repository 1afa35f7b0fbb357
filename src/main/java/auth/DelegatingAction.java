/*
 * Wraps a Function0 in another Function0 and switches on kind to decide what to do with it. Almost
 * every kind, including any outside 0 to 28, invokes the wrapped action and returns Unit,
 * discarding whatever the action produced. Kind 20 expects the action to open an InputStream and
 * turns it into an upload request body. Kind 27 hands the action itself to s1_2.a and returns that
 * call's result.
 */
package auth;

import bo.app.s1_2;
import functions.Function0;
import java.io.InputStream;
import kotlin.Unit;
import upload.StreamSource;
import upload.UploadDefaults;
import upload.UploadRequestBody;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelegatingAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 19, 21 to 26 and 28 behave identically, as does default; only 20 and 27
        // differ.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                // The action is expected to yield an InputStream, and any other non-null result
                // fails here with ClassCastException.
                InputStream inputStream = (InputStream) this.action.invoke();
                if (inputStream != null) {
                    int defaults = UploadDefaults.value;
                    // Wraps the opened stream as the body source for the upload.
                    return new UploadRequestBody(new StreamSource(inputStream));
                }
                // A null stream ends the call with IllegalStateException instead of returning a
                // body, so callers of kind 20 must be ready for this exception.
                throw new IllegalStateException("Failed to open input stream for upload");
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                // The action is passed uninvoked, so whether and when it runs depends on s1_2.a,
                // and that call's return value replaces Unit as the result.
                return s1_2.a(this.action);
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
