package ai.leonardo.core.data.graphql.type

import g7.C_2
import g7.E_2

/**
 * order by var_pop() on columns of table "user_suspension"
 */
data class User_suspension_var_pop_order_by(
  val id: E_2<order_by> = C_2.a,
)
