package app.model2;

import com.google.crypto.tink.internal.ConfigHolder;

public abstract class BaseConfig extends ConfigHolder {
    /**
     * Always passes null upward, so subclasses add no constructor arguments.
     */
    protected BaseConfig() {
        super(null);
    }
}
