/*
 * Assigns a value of any type to a named setting on a node.
 */
package app.blueprint

data class BlueprintInputParameterDomain(
  val nodeId: String,
  val settingName: String,
  val value: Any,
)
