/*
 * The base class of the image-generation store's actions (SetPrompt, SetSelectedPreset, AddGuidance
 * ...): ModelManager and the store's reducer take a ModelAction and branch on its subclass.
 */
package app.editor.action

/**
 * An action sent to the image-generation store; each subclass carries the value it sets.
 */
abstract class ModelAction
