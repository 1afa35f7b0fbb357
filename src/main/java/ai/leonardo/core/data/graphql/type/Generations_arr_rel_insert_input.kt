package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only data must be given. JvmSuppressWildcards keeps the list type in the Java signature free of
 * wildcards.
 */
data class Generations_arr_rel_insert_input(
  val `data`: List<Generations_insert_input>,
  val on_conflict: Optional<Generations_on_conflict?> = Absent,
)
