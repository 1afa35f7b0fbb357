/*
 * Collects the parameter assignments for one blueprint version, together with a public flag.
 */
package app.blueprint

data class BlueprintInputsDomain(
  val blueprintVersionId: String,
  val parameters: ArrayList<BlueprintInputParameterDomain?>,
  val isPublic: Boolean,
)
