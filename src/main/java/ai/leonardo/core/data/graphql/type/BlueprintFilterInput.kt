package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

// Input fields to find blueprints.
public data class BlueprintFilterInput(
    public val accessTier: Optional<UserAccessTier?> = Absent,
    public val akUUIDs: Optional<List<String>?> = Absent,
    public val categories: Optional<List<String>?> = Absent,
    public val hasLiked: Optional<Boolean?> = Absent,
    public val isFeatured: Optional<Boolean?> = Absent,
    public val origin: Optional<String> = Absent,
    public val platforms: Optional<List<String>?> = Absent,
    public val search: Optional<String?> = Absent,
)
