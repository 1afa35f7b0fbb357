/*
 * Carries subscription rows to insert through an array relationship; data is required, while
 * on_conflict stays Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Aws_marketplace_subscriptions_arr_rel_insert_input(
   val data : List<Aws_marketplace_subscriptions_insert_input>,
   val on_conflict : Optional<Aws_marketplace_subscriptions_on_conflict?> = Absent
)
