/*
 * Editor event carrying the fixed seed as raw, unparsed text. Equality and hashCode follow the
 * string, including an empty one.
 */
package app.editor

class OnFixedSeedChanged(
    @JvmField
    val value: String
) : EditorEvent {

    override fun equals(other: Any?): Boolean {
        return this === other || other is OnFixedSeedChanged && value == (other as OnFixedSeedChanged).value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "OnFixedSeedChanged(value=$value)"
}
