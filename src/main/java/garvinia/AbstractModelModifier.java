/*
 * Empty abstract base for model-modifier actions implementing GenerationAction.
 */
package garvinia;

public abstract class AbstractModelModifier implements GenerationAction {
}
