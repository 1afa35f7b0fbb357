/*
 * Builds five private lists and the public __root once, on first access to the object, in the same
 * order the fields are declared: feature access, details, terms acceptances, user, user details,
 * then __root. Each run block adds only its last expression, i_2() or j_2(), to its list. Nested
 * literals give argument shapes: a limit, an order-by on "acceptedAt" descending, and a filter
 * keyed "cognitoId" with an "_eq" comparison.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.UserFragmentSelections
import ai.leonardo.core.data.graphql.type.Bpchar
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Plan
import ai.leonardo.core.data.graphql.type.PlanFrequency1
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.SUBSCRIPTION_SOURCE
import ai.leonardo.core.data.graphql.type.SUSPENSION_STATUS_TYPE
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.USER_INTERESTS_ROLES
import ai.leonardo.core.data.graphql.type.UserFeatureAccessOutputDto
import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services
import ai.leonardo.core.data.graphql.type.User_details
import ai.leonardo.core.data.graphql.type.User_interests
import ai.leonardo.core.data.graphql.type.Users
import ai.leonardo.core.data.graphql.type.Uuid
import fields.FieldBuilders
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2

object Android_CurrentUserDetailsQuerySelections {
  private val __userFeatureAccess: List<h_2>

  private val __user_details1: List<h_2>

  private val __tos_acceptances: List<h_2>

  private val __user: List<h_2>

  private val __user_details: List<h_2>

  val __root: List<h_2>

  init {
    b_2.b(GraphQLBoolean.type)
    // Four entries: a bare i_2() and then three run blocks on GraphQLBoolean, each yielding its
    // trailing i_2().
    __userFeatureAccess = listOf(
      i_2(),
      run { b_2.b(GraphQLBoolean.type); i_2() },
      run { b_2.b(GraphQLBoolean.type); i_2() },
      run { b_2.b(GraphQLBoolean.type); i_2() },
    )

    // Fourteen entries in fixed order; the first and ninth pass the literal "type" to
    // stringFieldNamed, the three intField entries near the top and the one near the end take only
    // the GraphQLInt companion, and the rest are run-block i_2() values.
    __user_details1 = listOf(
      FieldBuilders.stringFieldNamed(GraphQLString.Companion, "type"),
      run { b_2.b(Plan.type); i_2() },
      FieldBuilders.intField(GraphQLInt.Companion),
      FieldBuilders.intField(GraphQLInt.Companion),
      FieldBuilders.intField(GraphQLInt.Companion),
      run { b_2.a(b_2.b(User_interests.type)); i_2() },
      run { b_2.b(GraphQLBoolean.type); i_2() },
      run { USER_INTERESTS_ROLES.type; i_2() },
      FieldBuilders.stringFieldNamed(GraphQLString.Companion, "type"),
      run { Timestamp.type; i_2() },
      run { SUBSCRIPTION_SOURCE.type; i_2() },
      run { PlanFrequency1.type; i_2() },
      FieldBuilders.intField(GraphQLInt.Companion),
      run { Timestamp.type; i_2() },
    )

    b_2.b(Bpchar.type)
    // Two entries: a bare i_2() and a Timestamp run block.
    __tos_acceptances = listOf(
      i_2(),
      run { b_2.b(Timestamp.type); i_2() },
    )

    // Six entries; the second reads UserFragmentSelections.__root before returning j_2(), so that
    // object is initialized first if it has not been already.
    __user = listOf(
      FieldBuilders.stringFieldFor(GraphQLString.Companion, "users"),
      run { UserFragmentSelections.__root; j_2() },
      run { b_2.b(GraphQLBoolean.type); i_2() },
      run { SUSPENSION_STATUS_TYPE.type; i_2() },
      run { b_2.b(b_2.a(b_2.b(User_details.type))); i_2() },
      run {
        b_2.b(b_2.a(b_2.b(User_accepted_terms_of_services.type)))
        // Two argument values, each a run block ending in xn.b_2(5); the enclosing block still
        // adds only i_2() to __user.
        listOf(
          run { Users.__tos_acceptances_limit; xn.b_2(5) },
          run {
            Users.__tos_acceptances_order_by
            // One-element list whose map pairs "acceptedAt" with "desc".
            listOf(mapOf(Pair("acceptedAt", "desc")))
            xn.b_2(5)
          },
        )
        i_2()
      },
    )

    Uuid.type
    __user_details = listOf(
      i_2(),
      run { Users.type; i_2() },
    )

    b_2.b(UserFeatureAccessOutputDto.type)
    // Two entries; the second block carries a two-value argument list before yielding i_2().
    __root = listOf(
      i_2(),
      run {
        b_2.b(b_2.a(b_2.b(User_details.type)))
        listOf(
          run { Query_root.__user_details_limit; xn.b_2(5) },
          run {
            Query_root.__user_details_where
            // Outer key "cognitoId" holds a map whose only key "_eq" pairs with xn.b_2(6).
            mapOf(Pair("cognitoId", mapOf(Pair("_eq", xn.b_2(6)))))
            xn.b_2(5)
          },
        )
        i_2()
      },
    )
  }
}
