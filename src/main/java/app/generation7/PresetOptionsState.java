/*
 * The base of the in-app review triggers: what the user just did that may earn a review prompt
 * (a completed generation, a save, a share, a purchase, a returning visit). GenerationCompleted
 * here is one of them; the review prompt controller tells them apart by type.
 */
package app.generation7;

/**
 * One reason to consider asking for an app review. Subclasses carry the details of the event.
 */
public abstract class PresetOptionsState {
}
