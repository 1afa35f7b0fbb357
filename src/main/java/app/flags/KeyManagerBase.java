/*
 * The base of each build configuration (config.ProductionRelease, config.ProductionBeta): the
 * environment each reporting service of that build talks to.
 */
package app.flags;

/**
 * The environments one build configuration reports to. The Application reads them as a (Braze),
 * b (Sentry; null turns error reporting off) and c (Heap; null turns recording off).
 */
public abstract class KeyManagerBase {
    /** Braze's environment. */
    public final Object a;
    /** Sentry's environment, or null for none. */
    public final Object b;
    /** Heap's environment, or null for none. */
    public final Object c;

    protected KeyManagerBase(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** For subclasses that name no environments. */
    protected KeyManagerBase(Object unused) {
        this(null, null, null);
    }
}
