/*
 * Nested array-relationship insert input: data is a required list of rows, while on_conflict is
 * Optional and Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Csam_moderation_reporting_arr_rel_insert_input(
    val `data`: List<Csam_moderation_reporting_insert_input>,
    val on_conflict: e0_2<Csam_moderation_reporting_on_conflict?> = c0_2)
