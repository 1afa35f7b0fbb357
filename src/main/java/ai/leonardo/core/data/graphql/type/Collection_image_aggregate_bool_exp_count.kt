/*
 * Holds a count-based aggregate filter on collection images, sent as GraphQL input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only predicate must be given; any field left at Absent is omitted from the request.
 */
data class Collection_image_aggregate_bool_exp_count(
  val arguments: Optional<List<Collection_image_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Collection_image_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
