/*
 * Empty abstract class with no fields, methods or behaviour of its own.
 */
package app.genai.ui;

public abstract class PromptSwitchMaps {
}
