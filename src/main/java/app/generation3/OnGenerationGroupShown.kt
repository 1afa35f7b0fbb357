/*
 * An event naming a shown generation group by id; two events are equal exactly when their ids
 * match, and the hash follows the id.
 */
package app.generation3

class OnGenerationGroupShown(val id: String) : CommonEvent {


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnGenerationGroupShown) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "OnGenerationGroupShown(id=$id)"
  }
}
