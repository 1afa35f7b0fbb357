package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.UserFragmentSelections
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_CurrentUserDetailsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_CurrentUserDetailsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_CurrentUserDetailsQuerySelections {
  private val __type_UserFeatureAccess = ObjectType.Builder(name = "UserFeatureAccess").build()

  private val __type_User = ObjectType.Builder(name = "User").build()

  private val __type_User1 = ObjectType.Builder(name = "User1").build()

  private val __type_User_detail = ObjectType.Builder(name = "User_detail").build()

  private val __type_Tos_acceptance = ObjectType.Builder(name = "Tos_acceptance").build()

  private val __userFeatureAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasLegacyPremiumFeatures",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canManageSubscription",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canGenerateWithAnyModel",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasRolloverTokenAccess",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __users_user_user_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "auth0Email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "plan",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paidTokens",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTokens",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionGptTokens",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "interests",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "showNsfw",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "interestsRoles",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "interestsRolesOther",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tokenRenewalDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subscriptionSource",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "planSubscribeFrequency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rolloverTokens",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "planSubscribeDate",
      type = GraphQLString.type
    ).build()
  )

  private val __users_user_tos_acceptances: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tosHash",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "acceptedAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __users_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(UserFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "blocked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suspensionStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_details",
      type = __type_User_detail.notNull().list().notNull()
    ).selections(__users_user_user_details).build(),
    CompiledField.Builder(
      name = "tos_acceptances",
      type = __type_Tos_acceptance.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("user.tos_acceptances.limit").build()).value(1).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("user.tos_acceptances.order_by").build()).value(mapOf("acceptedAt" to "desc")).build()
    )).selections(__users_user_tos_acceptances).build()
  )

  private val __users: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = __type_User1
    ).selections(__users_user).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userFeatureAccess",
      type = __type_UserFeatureAccess.notNull()
    ).selections(__userFeatureAccess).build(),
    CompiledField.Builder(
      name = "user_details",
      type = __type_User.notNull().list().notNull()
    ).alias("users").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.user_details.limit").build()).value(1).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.user_details.where").build()).value(mapOf("cognitoId" to mapOf("_eq" to CompiledVariable("cognitoId")))).build()
    )).selections(__users).build()
  )
}
