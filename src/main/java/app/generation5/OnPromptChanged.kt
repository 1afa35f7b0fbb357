/*
 * Immutable focus event carrying prompt text, an untyped selection pair and focus state, with a
 * hand-built string form.
 */
package app.generation5

data class OnPromptChanged(
    val text: String,
    private val selection: Pair<*, *>,
    val isFocused: Boolean
): FocusEvent
{
    fun getSelection(): Pair<*, *> {
        return selection
    }

    override fun toString(): String {
        return "OnPromptChanged(text=" + text + ", selection=" + selection + ", isFocused=" + isFocused + ")"
    }
}
