/*
 * Editor event carrying the chosen ContrastLevel. Equality and hashCode follow that level alone,
 * so two selections of the same level are equal.
 */
package app.editor

import app.guidance2.ContrastLevel

class OnContrastSelected(
    @JvmField
    val contrast: ContrastLevel
) : EditorEvent {

    override fun equals(other: Any?): Boolean {
        return this === other || other is OnContrastSelected && contrast == (other as OnContrastSelected).contrast
    }

    override fun hashCode(): Int = contrast.hashCode()

    override fun toString(): String = "OnContrastSelected(contrast=$contrast)"
}
