package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GoogleOoapFrequency
import ai.leonardo.core.data.graphql.type.GoogleOoapOverallStatus
import ai.leonardo.core.data.graphql.type.GoogleOoapPlan
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult
import ai.leonardo.core.data.graphql.type.GraphQLInt
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_ProcessGoogleOoapPurchasesMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_ProcessGoogleOoapPurchasesMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_ProcessGoogleOoapPurchasesMutationSelections {
  private val __type_ProcessGoogleOoapPurchases = ObjectType.Builder(name = "ProcessGoogleOoapPurchases").build()

  private val __type_Subscription = ObjectType.Builder(name = "Subscription").build()

  private val __type_TopUps = ObjectType.Builder(name = "TopUps").build()

  private val __processGoogleOoapPurchases_subscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "result",
      type = GoogleOoapSubscriptionResult.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plan",
      type = GoogleOoapPlan.type
    ).build(),
    CompiledField.Builder(
      name = "frequency",
      type = GoogleOoapFrequency.type
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GoogleOoapSubscriptionReason.type
    ).build(),
    CompiledField.Builder(
      name = "refundedCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __processGoogleOoapPurchases_topUps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appliedCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "appliedTokens",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundedCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deferredCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __processGoogleOoapPurchases: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overallStatus",
      type = GoogleOoapOverallStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscription",
      type = __type_Subscription.notNull()
    ).selections(__processGoogleOoapPurchases_subscription).build(),
    CompiledField.Builder(
      name = "topUps",
      type = __type_TopUps.notNull()
    ).selections(__processGoogleOoapPurchases_topUps).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "processGoogleOoapPurchases",
      type = __type_ProcessGoogleOoapPurchases
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.processGoogleOoapPurchases.input").build()).value(CompiledVariable("input")).build()
    )).selections(__processGoogleOoapPurchases).build()
  )
}
