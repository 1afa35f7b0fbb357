/*
 * A UI event that carries the chosen string value and prints it as OnPromptEnhanceSelected.
 */
package app.generation

data class PromptEnhanceSelected(val value: String) : UiEvent {
    override fun toString() = "OnPromptEnhanceSelected(value=$value)"
}
