package app.model2;

import com.google.crypto.tink.internal.ConfigHolder;

public abstract class BaseSetting extends ConfigHolder {
    protected BaseSetting() {
        // Always hands null to the parent constructor, so subclasses cannot supply a value.
        super(null);
    }
}
