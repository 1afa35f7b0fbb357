/*
 * Builds the nested selection lists for the processGoogleOoapPurchases field of Mutation_root. The
 * init block fills __subscription and __topUps before __processGoogleOoapPurchases, then resolves
 * the output type and the single input argument. It assigns __root last. Kotlin runs this block
 * once, on first access, so the three private lists and __root are fixed for the process lifetime.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GoogleOoapFrequency
import ai.leonardo.core.data.graphql.type.GoogleOoapOverallStatus
import ai.leonardo.core.data.graphql.type.GoogleOoapPlan
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionSummary
import ai.leonardo.core.data.graphql.type.GoogleOoapTopUpSummary
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.ProcessGoogleOoapPurchasesOutput
import app.blueprint.BlueprintHelpers
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Process Google purchases
 */
object Android_ProcessGoogleOoapPurchasesMutationSelections {
    /**
     * Five entries: a non-null GoogleOoapSubscriptionResult, then nullable GoogleOoapPlan,
     * GoogleOoapFrequency and GoogleOoapSubscriptionReason entries, and one integer entry from
     * createIntType.
     */
    private val __subscription: List<Selection>

    /**
     * Four integer entries, each made by a separate createIntType call, so the list holds four
     * distinct selections rather than one repeated instance.
     */
    private val __topUps: List<Selection>

    /**
     * Three non-null entries typed by overall status, subscription summary and top-up summary, in
     * that order. This list is assigned only after the two lists above it.
     */
    private val __processGoogleOoapPurchases: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __subscription = listOfElements(
            GoogleOoapSubscriptionResult.type.nonNullType().let { FieldSelection() },
            GoogleOoapPlan.type.let { FieldSelection() },
            GoogleOoapFrequency.type.let { FieldSelection() },
            GoogleOoapSubscriptionReason.type.let { FieldSelection() },
            BlueprintHelpers.createIntType(GraphQLInt.Companion)
        )
        __topUps = listOfElements(
            BlueprintHelpers.createIntType(GraphQLInt.Companion),
            BlueprintHelpers.createIntType(GraphQLInt.Companion),
            BlueprintHelpers.createIntType(GraphQLInt.Companion),
            BlueprintHelpers.createIntType(GraphQLInt.Companion)
        )
        __processGoogleOoapPurchases = listOfElements(
            GoogleOoapOverallStatus.type.nonNullType().let { FieldSelection() },
            GoogleOoapSubscriptionSummary.type.nonNullType().let { FieldSelection() },
            GoogleOoapTopUpSummary.type.nonNullType().let { FieldSelection() }
        )
        ProcessGoogleOoapPurchasesOutput.type
        // The whole request goes through the one input argument.
        singletonListOf(Mutation_root.__processGoogleOoapPurchases_input.let { ArgumentSelection(5) })
        __root = singletonListOf(FieldSelection())
    }
}
