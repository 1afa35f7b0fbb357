/*
 * Pairs a required list of rows to insert with an optional conflict rule, omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Collection_teams_share_arr_rel_insert_input(
    public val `data`: List<Collection_teams_share_insert_input>,
    public val on_conflict: Optional<Collection_teams_share_on_conflict?> = Absent,
)
