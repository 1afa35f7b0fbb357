/*
 * Adapts a flow collector so that each incoming value is converted, filtered or checked before it
 * reaches a downstream collector, with a fixed integer mode picking one of about thirty
 * conversions. The GraphQL branches share one sequence: they throw the response's own exception,
 * then reject null data, then run a typed mapping inside runCatching so that mapping failures go
 * to throwMapped. The other branches unwrap simple values such as network state, session state,
 * timestamps or text, or pass a value on only when its type or kind matches. Billing product
 * details are turned into a list of plan items, with free plans added at the end. The mode is set
 * once at construction, so each instance applies only one conversion for its whole life.
 */
package app.di

import account.Timestamp
import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintIdsForGenerationsQuery
import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import ai.leonardo.core.data.graphql.Android_GetRandomUsernameQuery
import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import app.billing3.BillingPeriod
import app.billing3.EssentialPlan
import app.billing3.FreePlan
import app.billing3.PlanItem
import app.billing3.PremiumPlan
import app.billing3.UltimatePlan
import blueprint.BlueprintGenerationEvent
import blueprint.BlueprintRunEvent
import blueprint.MotionTypeEvent
import com.android.billingclient.api.ProductDetails
import com.apollographql.apollo.api.ApolloResponse
import errors.throwMapped
import errors.toThrowable
import app.generation2.Complete
import app.generation2.Failed
import app.generation2.FutureStatus
import app.generation2.GenerationStatus
import app.generation2.Pending
import kotlinx.coroutines.flow.FlowCollector
import app.data.mapper.BlueprintMapper
import mapper.toImageMotionVariations
import app.model4.MediaKind
import app.model4.NewestGeneration
import app.network.interceptors.NetworkState
import pricing.planForBasePlanId
import session.SessionActive
import session.SessionState
import state.TextState
import java.time.Instant

/**
 * Collector that maps or filters every upstream value and forwards the result
 * to [downstream]. Which mapping is applied is chosen by [mode].
 */
class ResponseMapper(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * The upstream argument is accepted but never stored; the instance keeps only the downstream
     * collector and the mode, the same as the primary constructor.
     */
    constructor(downstream: FlowCollector<Any?>, upstream: sy.q_2, mode: Int) : this(downstream, mode)

    /**
     * Emits the success flag of the restore-account result; a data object of another type fails
     * the cast, and that failure goes to throwMapped.
     */
    private suspend fun emitRestoreAccount(value: Any?) {
        // A value that is not an ApolloResponse fails this cast outside runCatching, so the
        // ClassCastException reaches the caller without going through throwMapped.
        val response = value as ApolloResponse<*>
        // Transport or parse errors reported by Apollo are converted and thrown before the data is
        // read, so a response that has both an exception and data never emits.
        response.exception?.let { throw it.toThrowable() }
        val data = response.data ?: throw IllegalStateException("Response data is null: $response")
        val result = runCatching {
            (data as Android_RestoreAccountMutation.Data).restoreAccount.success
        }
        // Only exceptions raised while mapping the data go through throwMapped; the null-data and
        // response-exception paths above throw directly.
        result.exceptionOrNull()?.let { throwMapped(it) }
        downstream.emit(result.getOrNull())
    }

    /**
     * Emits Unit once the data is confirmed to be a terms-acceptance result; none of the fields in
     * the mutation payload are read.
     */
    private suspend fun emitAcceptTos(value: Any?) {
        val response = value as ApolloResponse<*>
        response.exception?.let { throw it.toThrowable() }
        val data = response.data ?: throw IllegalStateException("Response data is null: $response")
        val result = runCatching {
            // The cast is the only check here: wrong data of another type fails, and the failure
            // goes to throwMapped.
            data as Android_AcceptTosMutation.Data
            Unit
        }
        result.exceptionOrNull()?.let { throwMapped(it) }
        downstream.emit(result.getOrNull())
    }

    /**
     * Works like emitAcceptTos: it confirms the data type and emits Unit, reading no fields of the
     * update result.
     */
    private suspend fun emitUpdateUserDetails(value: Any?) {
        val response = value as ApolloResponse<*>
        response.exception?.let { throw it.toThrowable() }
        val data = response.data ?: throw IllegalStateException("Response data is null: $response")
        val result = runCatching {
            data as Android_UpdateUserDetailsMutation.Data
            Unit
        }
        result.exceptionOrNull()?.let { throwMapped(it) }
        downstream.emit(result.getOrNull())
    }

    private suspend fun emitChangeUsername(value: Any?) {
        // As in the other GraphQL mappings, response.exception is checked first. Null data
        // yields (false, empty list) instead of an error.
        (value as? ApolloResponse<*>)?.exception?.let { throw it.toThrowable() }
        val result = runCatching {
            // Null data or a null changeUsername node gives the pair (false, empty list) instead
            // of an error, so callers always get a pair on success.
            val changeUsername =
                ((value as ApolloResponse<*>).data as Android_ChangeUsernameMutation.Data?)?.changeUsername
            (changeUsername?.success ?: false) to changeUsername?.usernameVariations.orEmpty()
        }
        result.exceptionOrNull()?.let { throwMapped(it) }
        downstream.emit(result.getOrNull())
    }

    private suspend fun emitIsConnected(value: Any?) {
        // Casting NetworkState fails for any other type, including null, and the exception goes
        // straight to the caller.
        downstream.emit((value as NetworkState).isConnected)
    }

    private suspend fun emitConnectionType(value: Any?) {
        downstream.emit((value as NetworkState).connectionType)
    }

    private suspend fun emitInstant(value: Any?) {
        // A null timestamp gives a null Instant instead of an error; otherwise the epoch
        // milliseconds are converted directly, with no time zone involved.
        downstream.emit((value as Timestamp?)?.let { Instant.ofEpochMilli(it.epochMillis) })
    }

    private suspend fun emitIfBlueprint(value: Any?) {
        // A null value fails the kind check, so nothing is emitted; only blueprint items get
        // through.
        if ((value as NewestGeneration?)?.kind == MediaKind.BLUEPRINT) {
            downstream.emit(value)
        }
    }

    private suspend fun emitIfBlueprintGeneration(value: Any?) {
        // An is-check filters instead of casting, so values of any other type, and null, are
        // dropped silently.
        if (value is BlueprintGenerationEvent) {
            downstream.emit(value)
        }
    }

    private suspend fun emitIfBlueprintRun(value: Any?) {
        if (value is BlueprintRunEvent) {
            downstream.emit(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Modes 0 to 28 are listed; every other value, negative ones included, falls to the
        // MotionTypeEvent filter at the end.
        when (mode) {
            0 -> downstream.emit((value as TextState).text)

            // Emits true only when the session state equals the SessionActive object; every other
            // state gives false.
            1 -> downstream.emit((value as SessionState) == SessionActive)

            // Emits whether the load has succeeded; every other load state gives false, and the
            // state itself is not passed on.
            2 -> downstream.emit((value as LoadState) is LoadSuccess)

            3 -> downstream.emit((value as SessionState) == SessionActive)

            // Unlike mode 2, this passes the LoadSuccess value itself and drops other states, so
            // downstream sees only successes.
            4 -> if (value is LoadSuccess) {
                downstream.emit(value)
            }

            // The same filter as emitIfBlueprint, but for the IMAGE_OR_VIDEO kind; a null value is
            // dropped.
            5 -> if ((value as NewestGeneration?)?.kind == MediaKind.IMAGE_OR_VIDEO) {
                downstream.emit(value)
            }

            // Maps generationId to the blueprint id that produced it
            6 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    (data as Android_GetBlueprintIdsForGenerationsQuery.Data).blueprintExecutionGenerations.edges
                        .mapNotNull { edge ->
                            val generationId = edge.node.generationId
                            // Edges whose generation id or any link in the blueprint chain is null
                            // are dropped by mapNotNull instead of failing the whole map.
                            val blueprintId = edge.node.blueprintVersion?.blueprint?.akUUID
                            if (generationId != null && blueprintId != null) {
                                generationId to blueprintId
                            } else {
                                null
                            }
                        }
                        .toMap()
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            // True if deletion returned a non-null id
            7 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    (data as Android_DeleteImageVariationMutation.Data).delete_generated_image_variation_generic_by_pk?.id != null
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            8 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    (data as Android_DeleteMotionGenerationMutation.Data).delete_generated_image_variation_motion_by_pk?.id != null
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            9 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    // Conversion is handed to BlueprintMapper, and any exception it throws is
                    // passed to throwMapped along with cast failures.
                    BlueprintMapper.toBlueprintDetails(data as Android_GetBlueprintGenerationDetailsQuery.Data)
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            10 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    (data as Android_GenerationsStatusQuery.Data).generations.map { generation ->
                        val status = generation.status
                        GenerationStatus(
                            generation.id,
                            when (status.lowercase()) {
                                "completed" -> Complete
                                "failed" -> Failed
                                "pending" -> Pending
                                "complete" -> Complete
                                else -> FutureStatus(status)
                            }
                        )
                    }
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            11 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    (data as Android_GetImageMotionVariationsQuery.Data).generated_image_variation_motion.toImageMotionVariations()
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            // True if the report was stored (affected_rows > 0)
            12 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    ((data as Android_ReportGenerationMutation.Data).insert_reports?.affected_rows ?: 0) > 0
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            // Empty sets are dropped, so downstream sees only non-empty sets; a null or non-Set
            // value makes the cast throw.
            13 -> if ((value as Set<*>).isNotEmpty()) {
                downstream.emit(value)
            }

            // Maps subscription products to plans and adds a free plan for each billing period offered
            14 -> {
                // This branch has no runCatching, so cast failures and billing-data errors reach
                // the caller unmapped.
                val products = value as List<ProductDetails>
                val plans = buildList<PlanItem> {
                    for (product in products) {
                        val productId = product.productId
                        val planName = product.name
                        val offers = product.subscriptionOfferDetails
                        // Product ids other than the three listed are skipped, and a product with
                        // null offers adds nothing.
                        when (productId) {
                            "standard" -> offers?.forEach { offer ->
                                val phase = offer.pricingPhases.pricingPhaseList.first()
                                val billingPeriod = offer.planForBasePlanId()
                                // Offers whose base plan id gives no billing period are left out,
                                // so one product can add zero, one or several plans.
                                if (billingPeriod != null) {
                                    add(
                                        PremiumPlan(
                                            planName,
                                            billingPeriod,
                                            phase.priceAmountMicros,
                                            phase.formattedPrice,
                                            offer.offerToken,
                                            phase.priceCurrencyCode,
                                            25
                                        )
                                    )
                                }
                            }

                            "maestro" -> offers?.forEach { offer ->
                                val phase = offer.pricingPhases.pricingPhaseList.first()
                                val billingPeriod = offer.planForBasePlanId()
                                if (billingPeriod != null) {
                                    add(
                                        UltimatePlan(
                                            planName,
                                            billingPeriod,
                                            phase.priceAmountMicros,
                                            phase.formattedPrice,
                                            offer.offerToken,
                                            phase.priceCurrencyCode,
                                            25
                                        )
                                    )
                                }
                            }

                            "basic" -> offers?.forEach { offer ->
                                val phase = offer.pricingPhases.pricingPhaseList.first()
                                val billingPeriod = offer.planForBasePlanId()
                                if (billingPeriod != null) {
                                    add(
                                        EssentialPlan(
                                            planName,
                                            billingPeriod,
                                            phase.priceAmountMicros,
                                            phase.formattedPrice,
                                            offer.offerToken,
                                            phase.priceCurrencyCode,
                                            25
                                        )
                                    )
                                }
                            }
                        }
                    }
                }.toMutableList()
                // Free plans are based on the paid plans built above: for example standard monthly
                // plus yearly offers give two premium plans, then FreePlan(MONTHLY) and
                // FreePlan(YEARLY) at the end.
                val hasMonthlyPlans = plans.any { it.billingPeriod == BillingPeriod.MONTHLY }
                val hasYearlyPlans = plans.any { it.billingPeriod == BillingPeriod.YEARLY }
                // An empty product list, or one where no offers resolve, gives an empty list with
                // no free plans at all.
                if (hasMonthlyPlans) {
                    plans.add(FreePlan(BillingPeriod.MONTHLY))
                }
                if (hasYearlyPlans) {
                    plans.add(FreePlan(BillingPeriod.YEARLY))
                }
                // The monthly free plan is always added before the yearly one, and both come after
                // every paid plan in product order.
                downstream.emit(plans)
            }

            // A null string gives a null timestamp; a parse failure from Timestamp.parse is not
            // caught here and reaches the caller.
            15 -> downstream.emit((value as String?)?.let { Timestamp.parse(it) })

            16 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    // A false success flag becomes an IllegalStateException, which goes to
                    // throwMapped; on success the branch emits Unit.
                    if (!(data as Android_DeleteAccountMutation.Data).deleteUser.success) {
                        throw IllegalStateException("Account deletion was not successful")
                    }
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            17 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    // Only the first terms entry is used; an empty list becomes an
                    // IllegalStateException, which goes to throwMapped.
                    val termsOfService = (data as Android_LatestTosQuery.Data).terms_of_services.firstOrNull()
                        ?: throw IllegalStateException("No terms of service hash found")
                    termsOfService.tosHash
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            18 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toThrowable() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    (data as Android_GetRandomUsernameQuery.Data).getRandomUsername.usernames
                }
                result.exceptionOrNull()?.let { throwMapped(it) }
                downstream.emit(result.getOrNull())
            }

            // Modes 19 to 28 hand off to the private helpers above, which follow the same
            // cast-and-map rules as the inline branches.
            19 -> emitRestoreAccount(value)
            20 -> emitAcceptTos(value)
            21 -> emitUpdateUserDetails(value)
            22 -> emitChangeUsername(value)
            23 -> emitIsConnected(value)
            24 -> emitConnectionType(value)
            25 -> emitInstant(value)
            26 -> emitIfBlueprint(value)
            27 -> emitIfBlueprintGeneration(value)
            28 -> emitIfBlueprintRun(value)

            else -> if (value is MotionTypeEvent) {
                downstream.emit(value)
            }
        }
    }
}
