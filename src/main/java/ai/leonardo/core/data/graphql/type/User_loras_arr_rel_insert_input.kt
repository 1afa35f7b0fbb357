/*
 * Wraps user_loras rows for a nested array insert: data is required, and on_conflict stays Absent
 * unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

public data class User_loras_arr_rel_insert_input(
  public val `data`: List<User_loras_insert_input>,
  public val on_conflict: Optional<User_loras_on_conflict?> = Absent,
)
