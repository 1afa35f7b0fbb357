package app.model2;

import app.flags.KeyManagerBase;

/**
 * The "ProductionBeta" configuration, built from two production environments and the dev environment.
 */
public final class ProductionBetaConfig extends KeyManagerBase {
    public static final ProductionBetaConfig INSTANCE;

    static {
        Environment production = Environment.PRODUCTION;
        BuildType debug = BuildType.DEBUG;
        // Unlike ProductionReleaseConfig, the third argument is DEV rather than PRODUCTION.
        INSTANCE = new ProductionBetaConfig(production, production, Environment.DEV);
    }

    public ProductionBetaConfig(Object first, Object second, Object third) {
        super(first, second, third);
    }

    /**
     * @return The string "ProductionBeta".
     */
    @Override
    public String toString() {
        return "ProductionBeta";
    }

    /**
     * @return A fixed hash code.
     */
    @Override
    public int hashCode() {
        // Fixed because equals ignores every field. All instances compare equal, so they must
        // share one hash.
        return -1494410670;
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
        // Type alone decides equality, whatever arguments either instance was built with.
        return other instanceof ProductionBetaConfig;
    }
}
