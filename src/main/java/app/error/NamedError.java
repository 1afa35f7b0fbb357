package app.error;

import java.io.Serializable;

/**
 * Named error type carrying a name.
 * Abstract base for typed error subclasses.
 */
public abstract class NamedError implements Serializable {

    /**
     * Name text given at construction. The shown subclasses' singletons pass a fixed name.
     */
    public final String message;

    public NamedError(String message) {
        this.message = message;
    }
}
