/*
 * Identifies a sort token by id alone. equals, hashCode and toString read only id, so two tokens
 * with equal ids count as duplicates in sets and maps.
 */
package sorting

class SortToken(
    val id: String,
    val name: String,
    val type: String,
    val value: String,
    val source: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SortToken && other.id == id
    }
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = id
}
