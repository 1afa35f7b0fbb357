/*
 * Singleton configuration that passes PRODUCTION, PRODUCTION and DEV to the superclass, in that
 * order. Any two ProductionBeta objects compare equal and share one fixed hash, which keeps equals
 * and hashCode consistent; toString returns the plain class name.
 */
package config;

import app.flags.KeyManagerBase;

public final class ProductionBeta extends KeyManagerBase {
    public static final ProductionBeta INSTANCE;

    static {
        Environment2 production = Environment2.PRODUCTION;
        BuildChannel debug = BuildChannel.DEBUG;
        INSTANCE = new ProductionBeta(production, production, Environment2.DEV);
    }

    public ProductionBeta(Object obj, Object obj2, Object obj3) {
        super(obj, obj2, obj3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProductionBeta) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1494410670;
    }

    @Override
    public String toString() {
        return "ProductionBeta";
    }
}
