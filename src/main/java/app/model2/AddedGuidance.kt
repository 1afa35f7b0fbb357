/*
 * Base of a guidance the user added to a generation (an image with a chosen guidance type): its
 * id, the chosen guidance, the model kinds it conflicts with, and a copy with new conflicts.
 */
package app.model2

import app.editor.ModelKind

/**
 * A guidance added to a generation; ImageAddedGuidance is the image form and VideoAddedGuidance
 * the video form.
 */
sealed class AddedGuidance {
    /** Identifies this added guidance among the others of the generation. */
    abstract val id: String

    /** The guidance type chosen for it. */
    abstract val selectedGuidance: Guidance

    /** The model kinds this guidance can't be used with. */
    abstract val hasIncompatibilities: List<ModelKind>

    /** A copy whose conflicts are [items]. */
    abstract fun copyWithItems(items: ArrayList<ModelKind>): AddedGuidance

    /** Its conflicts, [hasIncompatibilities], as the list of items (Catalog's getItems). */
    open fun getItems(): List<ModelKind> = hasIncompatibilities

    /** Its title, the [id]. */
    open fun getTitle(): String = id

    /** Its kind, the [selectedGuidance]. */
    open fun getKind(): Guidance = selectedGuidance
}
