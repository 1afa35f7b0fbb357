/*
 * Editor event that carries a PresetSelectionResult. Equality and hashing use only that result, so
 * two events with equal results compare equal and hash alike.
 */
package app.editor

import app.importer.PresetSelectionResult

class OnPresetSelectionResult(val result: PresetSelectionResult) :
    EditorEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPresetSelectionResult) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "OnPresetSelectionResult(result=$result)"
    }
}
