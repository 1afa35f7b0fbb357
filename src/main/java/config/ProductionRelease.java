/*
 * Singleton configuration that passes PRODUCTION for all three superclass arguments. Any two
 * ProductionRelease objects compare equal and share one fixed hash, so equals and hashCode agree;
 * toString returns the plain class name.
 */
package config;

import app.flags.KeyManagerBase;

public final class ProductionRelease extends KeyManagerBase {
    public static final ProductionRelease INSTANCE;

    static {
        Environment2 production = Environment2.PRODUCTION;
        BuildChannel debug = BuildChannel.DEBUG;
        INSTANCE = new ProductionRelease(production, production, production);
    }

    public ProductionRelease(Object obj, Object obj2, Object obj3) {
        super(obj, obj2, obj3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProductionRelease) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1344262043;
    }

    @Override
    public String toString() {
        return "ProductionRelease";
    }
}
