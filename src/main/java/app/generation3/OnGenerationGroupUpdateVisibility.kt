/*
 * An event carrying a set of generation ids; equality uses set equality, so order is ignored and
 * {a, b} equals {b, a}, and the hash follows the set.
 */
package app.generation3

class OnGenerationGroupUpdateVisibility(
  val generations: Set<String>,
) : CommonEvent {


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnGenerationGroupUpdateVisibility) return false
    if (generations != other.generations) return false

    return true
  }

  override fun hashCode(): Int {
    return generations.hashCode()
  }

  override fun toString(): String {
    return "OnGenerationGroupUpdateVisibility(generations=$generations)"
  }
}
