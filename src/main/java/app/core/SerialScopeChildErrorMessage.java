/*
 * Builds a log message about a child job's exception lazily, so the string is made only when
 * invoke runs.
 */
package app.core;

import functions.Function0;

public final class SerialScopeChildErrorMessage implements Function0 {
    public final Throwable cause;

    public SerialScopeChildErrorMessage(Throwable throwable) {
        this.cause = throwable;
    }

    @Override
    public final Object invoke() {
        return "Child job of SerialCoroutineScope got exception: " + this.cause;
    }
}
