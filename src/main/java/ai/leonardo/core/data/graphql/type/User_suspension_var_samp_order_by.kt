package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as C_2
import com.apollographql.apollo.api.Optional as E_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by var_samp() on columns of table "user_suspension"
 */
data class User_suspension_var_samp_order_by(
  val id: E_2<order_by?> = C_2,
)
