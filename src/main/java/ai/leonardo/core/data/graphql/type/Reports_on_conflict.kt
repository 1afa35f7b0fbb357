package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/** conflict clause on "reports" table for on_conflict statement */
data class Reports_on_conflict(
        val constraint : Reports_constraint,
        val update_columns : e0_2<List<Reports_update_column>> = c0_2,
        val where : e0_2<Reports_bool_exp?> = c0_2,
)
