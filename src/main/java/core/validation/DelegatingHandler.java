/*
 * A Handler2 that passes the producer to a wrapped action and returns the attempt count.
 */
package core.validation;

import app.functional.ActionLambda;

public final class DelegatingHandler implements Handler2 {
    public final ActionLambda delegate;

    public DelegatingHandler(ActionLambda delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object handle(Producer content, String errorMessage, int attempt) {
        // errorMessage is not used. The attempt number comes back unchanged as a boxed Integer.
        this.delegate.invoke(content);
        return attempt;
    }
}
