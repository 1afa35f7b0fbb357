/*
 * Editor event naming the selected style by its string id. Equality and hashCode follow that id.
 */
package app.editor

class OnStyleSelected(
    @JvmField
    val id: String
) : EditorEvent {

    override fun equals(other: Any?): Boolean {
        return this === other || other is OnStyleSelected && id == (other as OnStyleSelected).id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnStyleSelected(id=$id)"
}
