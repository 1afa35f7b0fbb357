/*
 * Editor event that carries the chosen prompt-enhance string. equals, hashCode and toString are
 * all derived from that one string.
 */
package app.editor

class OnPromptEnhanceSelected(val value: String) : EditorEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPromptEnhanceSelected) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "OnPromptEnhanceSelected(value=$value)"
    }


}
