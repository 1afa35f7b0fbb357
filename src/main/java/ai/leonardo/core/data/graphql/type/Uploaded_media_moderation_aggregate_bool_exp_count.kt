/*
 * Filters rows by a count of matching items, as a GraphQL input; predicate is the only field that
 * must be given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Fields left as Absent are not sent at all, which differs from sending an explicit null.
 */
data class Uploaded_media_moderation_aggregate_bool_exp_count(
      val arguments: e0_2<List<Uploaded_media_moderation_select_column>?> = c0_2,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Uploaded_media_moderation_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp,
)
