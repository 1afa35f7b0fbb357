package app.model2;

import app.flags.KeyManagerBase;

/**
 * The "ProductionRelease" configuration, built from three production environments.
 */
public final class ProductionReleaseConfig extends KeyManagerBase {
    public static final ProductionReleaseConfig INSTANCE;

    static {
        Environment production = Environment.PRODUCTION;
        BuildType debug = BuildType.DEBUG;
        // All three arguments are PRODUCTION. The Beta variant swaps the last one for DEV.
        INSTANCE = new ProductionReleaseConfig(production, production, production);
    }

    public ProductionReleaseConfig(Object first, Object second, Object third) {
        super(first, second, third);
    }

    /**
     * @return The string "ProductionRelease".
     */
    @Override
    public String toString() {
        return "ProductionRelease";
    }

    /**
     * @return A fixed hash code.
     */
    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals, which ignores all fields.
        return -1344262043;
    }

    /**
     * @param other The object to compare against.
     * @return `true` if the objects are of the same type, `false` otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances built with different arguments still compare equal.
        return other instanceof ProductionReleaseConfig;
    }
}
