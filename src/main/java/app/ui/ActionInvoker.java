/*
 * Wraps a no-argument function and, when invoked, uses an int selector to decide how to call it
 * and what to return. Most selectors run the action only for its effect and return Unit. A few
 * hand the action to another helper, or turn its result into a buffered stream source.
 */
package app.ui;

import app.core.o0_2;

import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

import java.io.InputStream;

import kotlin.Unit;

import sources.BufferedStreamSource;
import sources.StreamSource;

public final class ActionInvoker implements Function0 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 28 falls to the default branch, which
     * behaves like the plain cases.
     */
    public final int selector;
    public final Function0 action;

    /**
     * The arguments come as action then selector, the reverse of the field order.
     */
    public ActionInvoker(Function0 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    // Most selectors only run the wrapped action; 15, 18 and 24 hand its result on.
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                // The action is not called here. It is handed to the helper, and whatever the
                // helper returns becomes the result.
                return BrazeLogger.b(action);
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                // Same shape as selector 15, but a different helper receives the uninvoked action.
                return o0_2.a(action);
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                // The action must yield an InputStream. Any other type fails at this cast with
                // ClassCastException.
                InputStream stream = (InputStream) action.invoke();
                // A null stream ends the upload path with IllegalStateException rather than
                // wrapping nothing.
                if (stream == null) {
                    throw new IllegalStateException("Failed to open input stream for upload");
                }
                // The raw stream is wrapped first, then buffered, and the buffered source goes
                // back to the caller.
                StreamSource wrapper = new StreamSource(stream);
                return new BufferedStreamSource(wrapper);
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
