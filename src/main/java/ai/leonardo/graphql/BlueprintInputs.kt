/*
 * Carries a blueprint version id, its per-node setting values and a public flag; the nested types
 * describe one setting and one named text variable.
 */
package ai.leonardo.graphql

data class BlueprintInputs(
    val blueprintVersionId: String,
    val parameters: List<BlueprintInputParameter>,
    val isPublic: Boolean,
) {
    data class BlueprintInputParameter(
        val nodeId: String,
        val settingName: String,
        val value: Any,
    )

    data class TextVariableInput(
        val name: String,
        val value: String,
    )
}
