package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** conflict clause on "reports" table for on_conflict statement */
data class Reports_on_conflict(
        val constraint : Reports_constraint,
        val update_columns : Optional<List<Reports_update_column>> = Absent,
        val where : Optional<Reports_bool_exp?> = Absent,
)
