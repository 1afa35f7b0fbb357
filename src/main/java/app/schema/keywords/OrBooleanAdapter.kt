/*
 * Computes the same Boolean OR as OrBooleanFunction, shared through the OR_ADAPTER singleton.
 */
package app.schema.keywords

public class OrBooleanAdapter: (Boolean, Boolean) -> Boolean {

  public override operator fun invoke(l: Boolean, r: Boolean): Boolean {
    return l or r
  }

  public companion object {
    public val OR_ADAPTER: OrBooleanAdapter = OrBooleanAdapter()
  }
}
