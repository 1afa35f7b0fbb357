/*
 * Common base of the generation-editor store actions in app.editor.action (SetPrompt, SetSeed,
 * AddImageGuidance, SetSelectedPreset ...) that MiddlewareRunner and the store reduce.
 */
package app.store

/**
 * An action sent to the generation-editor store; each subclass is one kind of change and carries
 * its own payload.
 */
abstract class AppUtils
