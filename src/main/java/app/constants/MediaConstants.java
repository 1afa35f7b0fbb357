/*
 * Exposes the shared Factory.INSTANCE as the interface constant factory.
 */
package app.constants;

public interface MediaConstants {
    Factory factory = Factory.INSTANCE;
}
