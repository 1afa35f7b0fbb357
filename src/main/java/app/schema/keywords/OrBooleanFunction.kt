/*
 * Wraps Boolean OR as a two-argument function, shared through the OR singleton.
 */
package app.schema.keywords

public class OrBooleanFunction: (Boolean, Boolean) -> Boolean {

  public override operator fun invoke(p1: Boolean, p2: Boolean): Boolean {
    return p1 or p2
  }

  public companion object {
    public val OR: OrBooleanFunction = OrBooleanFunction()
  }
}
