/*
 * Holds two process-wide singletons: the registry itself and one FallbackComponents bundle.
 */
package app.components;

public final class ComponentsRegistry {

    public static final ComponentsRegistry INSTANCE = new ComponentsRegistry();

    public static final FallbackComponents FALLBACK = new FallbackComponents();
	
}
