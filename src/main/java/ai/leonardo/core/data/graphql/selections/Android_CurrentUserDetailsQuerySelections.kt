/*
 * Builds five private lists and the public __root once, on first access to the object, in the same
 * order the fields are declared: feature access, details, terms acceptances, user, user details,
 * then __root. Each run block adds only its last expression, CompiledField() or CompiledFragment(), to its list. Nested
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
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import fields.FieldBuilders

object Android_CurrentUserDetailsQuerySelections {
  private val __userFeatureAccess: List<CompiledSelection>

  private val __user_details1: List<CompiledSelection>

  private val __tos_acceptances: List<CompiledSelection>

  private val __user: List<CompiledSelection>

  private val __user_details: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    b_2.b(GraphQLBoolean.type)
    // Four entries: a bare CompiledField() and then three run blocks on GraphQLBoolean, each yielding its
    // trailing CompiledField().
    __userFeatureAccess = listOf(
      CompiledField(),
      run { b_2.b(GraphQLBoolean.type); CompiledField() },
      run { b_2.b(GraphQLBoolean.type); CompiledField() },
      run { b_2.b(GraphQLBoolean.type); CompiledField() },
    )

    // Fourteen entries in fixed order; the first and ninth pass the literal "type" to
    // stringFieldNamed, the three intField entries near the top and the one near the end take only
    // the GraphQLInt companion, and the rest are run-block CompiledField() values.
    __user_details1 = listOf(
      FieldBuilders.stringFieldNamed(GraphQLString.Companion, "type"),
      run { b_2.b(Plan.type); CompiledField() },
      FieldBuilders.intField(GraphQLInt.Companion),
      FieldBuilders.intField(GraphQLInt.Companion),
      FieldBuilders.intField(GraphQLInt.Companion),
      run { b_2.a(b_2.b(User_interests.type)); CompiledField() },
      run { b_2.b(GraphQLBoolean.type); CompiledField() },
      run { USER_INTERESTS_ROLES.type; CompiledField() },
      FieldBuilders.stringFieldNamed(GraphQLString.Companion, "type"),
      run { Timestamp.type; CompiledField() },
      run { SUBSCRIPTION_SOURCE.type; CompiledField() },
      run { PlanFrequency1.type; CompiledField() },
      FieldBuilders.intField(GraphQLInt.Companion),
      run { Timestamp.type; CompiledField() },
    )

    b_2.b(Bpchar.type)
    // Two entries: a bare CompiledField() and a Timestamp run block.
    __tos_acceptances = listOf(
      CompiledField(),
      run { b_2.b(Timestamp.type); CompiledField() },
    )

    // Six entries; the second reads UserFragmentSelections.__root before returning CompiledFragment(), so that
    // object is initialized first if it has not been already.
    __user = listOf(
      FieldBuilders.stringFieldFor(GraphQLString.Companion, "users"),
      run { UserFragmentSelections.__root; CompiledFragment() },
      run { b_2.b(GraphQLBoolean.type); CompiledField() },
      run { SUSPENSION_STATUS_TYPE.type; CompiledField() },
      run { b_2.b(b_2.a(b_2.b(User_details.type))); CompiledField() },
      run {
        b_2.b(b_2.a(b_2.b(User_accepted_terms_of_services.type)))
        // Two argument values, each a run block ending in xn.b_2(5); the enclosing block still
        // adds only CompiledField() to __user.
        listOf(
          run { Users.__tos_acceptances_limit; xn.b_2(5) },
          run {
            Users.__tos_acceptances_order_by
            // One-element list whose map pairs "acceptedAt" with "desc".
            listOf(mapOf(Pair("acceptedAt", "desc")))
            xn.b_2(5)
          },
        )
        CompiledField()
      },
    )

    Uuid.type
    __user_details = listOf(
      CompiledField(),
      run { Users.type; CompiledField() },
    )

    b_2.b(UserFeatureAccessOutputDto.type)
    // Two entries; the second block carries a two-value argument list before yielding CompiledField().
    __root = listOf(
      CompiledField(),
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
        CompiledField()
      },
    )
  }
}
