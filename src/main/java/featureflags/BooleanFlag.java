package featureflags;

public abstract class BooleanFlag extends app.flags.Selector<Boolean> {

    /**
     * Construct a new flag.
     *
     * @param key                the flag key.
     * @param defaultBooleanValue the default value for the flag.
     */
    public BooleanFlag(String key, boolean defaultBooleanValue) {
        // The default is boxed into a Boolean before the base class takes it. The third argument
        // is always null for boolean flags.
        super(key, () -> Boolean.valueOf(defaultBooleanValue), null);
    }
}
