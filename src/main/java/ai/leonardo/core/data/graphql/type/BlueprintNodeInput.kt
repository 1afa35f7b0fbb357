package ai.leonardo.core.data.graphql.type

// Value for one setting of a blueprint node.
public data class BlueprintNodeInput(
    public val nodeId: String,
    public val settingName: String,
    public val `value`: Any,
)
