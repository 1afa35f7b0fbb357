/*
 * Holds an optional sort direction for each of sixteen texture-generation columns as a GraphQL
 * input object; every field defaults to Absent, so a caller sets only the columns it wants to
 * order by.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Apollo leaves Absent fields out of the serialized input, while Optional.Present(null) sends an
 * explicit null, so the two are not interchangeable.
 */
data class Model_asset_texture_generations_min_order_by(
    val apiDollarCost: Optional<Order_by?> = Absent,
    val apiKeyId: Optional<Order_by?> = Absent,
    val coreModel: Optional<Order_by?> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val modelAssetId: Optional<Order_by?> = Absent,
    val modelId: Optional<Order_by?> = Absent,
    val negativePrompt: Optional<Order_by?> = Absent,
    val prompt: Optional<Order_by?> = Absent,
    val sdVersion: Optional<Order_by?> = Absent,
    val seed: Optional<Order_by?> = Absent,
    val status: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val tokenCost: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent,
)
