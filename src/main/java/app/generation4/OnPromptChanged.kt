/*
 * Prompt event with the text, a pair of ints for the selection, and the focus flag.
 */
package app.generation4

public data class OnPromptChanged(
  public val text: String,
  public val selection: Pair<Int, Int>,
  public val isFocused: Boolean
) : PromptEvent
