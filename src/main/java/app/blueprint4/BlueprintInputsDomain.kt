/*
 * Input set for one blueprint version: parameter list and public flag.
 */
package app.blueprint4

data class BlueprintInputsDomain(
    val blueprintVersionId: String,
    val parameters: ArrayList<BlueprintInputParameterDomain>,
    val isPublic: Boolean
)
