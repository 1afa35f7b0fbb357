/*
 * Converts each value from one upstream flow into an app model and passes the result to a
 * downstream collector. The caseIndex value picks one conversion for the whole life of the
 * collector. Most branches take an Apollo GraphQL response, turn its error into an exception
 * through toErrorResult, require non-null data, and map that data inside runCatching, so a mapping
 * failure goes to reportAndThrow instead of being emitted. Other branches only filter: they pass a
 * non-empty set, or a newest generation from the image-or-video source. One branch turns Play
 * Billing product details into purchase items and adds a free tier for each billing period
 * present.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import app.billing.mapper.toBillingPeriod
import app.billing.model.BillingPeriod
import app.billing.model.EssentialProduct
import app.billing.model.FreeProduct
import app.billing.model.PremiumPlan
import app.billing.model.PurchaseItem
import app.billing.model.UltimatePlan
import app.blueprint4.BlueprintCategory
import app.blueprint4.BlueprintExecutionStatus
import app.common.reportAndThrow
import app.common.toErrorResult
import app.domain.models.GenerationKind
import app.domain.models.NewestGeneration
import app.generation.mapper.toMotionVariations
import app.switchmap.mapExecutionStatus
import app.switchmap.toBlueprintItem
import app.switchmap.toBlueprintPage
import com.android.billingclient.api.ProductDetails
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex is fixed at construction and read on every emit, so one collector handles exactly one
 * kind of upstream value; indexes 0 to 8 have their own branches, and any other number falls to
 * the blueprint summaries branch.
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    // source は保持されない
    constructor(
        downstream: FlowCollector<Any?>,
        source: kotlinx.coroutines.flow.Flow<*>,
        caseIndex: Int,
    ) : this(downstream, caseIndex)

    /**
     * Each call emits at most one value downstream, and only after the current value is fully
     * converted; an exception from a cast, a response error, null data or mapping leaves emit
     * without emitting anything.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // The cast checks only the raw ApolloResponse type, because generic arguments are
            // erased; a response from another query would pass here and fail later, when its data
            // is read.
            0 -> {
                // モーションバリエーションの取得
                value as ApolloResponse<Android_GetImageMotionVariationsQuery.Data>
                // The error is checked before the data, so a response that carries both an error
                // and partial data never reaches the mapping step.
                value.error?.let { throw it.toErrorResult() }
                // When data is absent but no error was set, checkNotNull throws
                // IllegalStateException with the response in its message.
                val data = checkNotNull(value.data) {
                    "Response data is null: $value"
                }
                val variations = runCatching {
                    data.generated_image_variation_motion.toMotionVariations()
                }.getOrElse { it.reportAndThrow() }
                downstream.emit(variations)
            }
            1 -> {
                // 生成物の報告
                value as ApolloResponse<Android_ReportGenerationMutation.Data>
                value.error?.let { throw it.toErrorResult() }
                val data = checkNotNull(value.data) {
                    "Response data is null: $value"
                }
                // For example, affected_rows of 3 gives true, while 0, a null insert_reports or a
                // null affected_rows gives false, so downstream always receives a Boolean.
                val affectedRows = runCatching {
                    val insertReports = data.insert_reports
                    // ここで返しているのは行の件数なので
                    // 1件以上報告が配信されていれば true とする
                    insertReports?.affected_rows?.let { it > 0 } ?: false
                }.getOrElse { it.reportAndThrow() }
                downstream.emit(affectedRows)
            }
            2 -> {
                // 空でない場合のみ流す
                value as Set<*>
                // An empty set is dropped, so downstream only sees sets with at least one element
                // and is never told that the upstream became empty.
                if (value.any()) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val items = value as List<ProductDetails>
                val products = buildList<PurchaseItem> {
                    for (product in items) {
                        val name = product.name
                        val offers = product.subscriptionOfferDetails
                        // A product with null subscription offers, or with an id other than the
                        // three listed, adds nothing. For a matching product, each offer uses its
                        // first pricing phase, which throws if the phase list is empty. Offers
                        // whose toBillingPeriod result is null are skipped.
                        when (product.productId) {
                            "standard" -> offers?.forEach { offer ->
                                val phase = offer.pricingPhases.pricingPhaseList.first()
                                val period = offer.toBillingPeriod()
                                if (period != null) {
                                    // The three branches differ only in the model they build:
                                    // standard gives PremiumPlan, maestro gives UltimatePlan and
                                    // basic gives EssentialProduct, each with the same six
                                    // arguments in the same order.
                                    add(
                                        PremiumPlan(
                                            name,
                                            period,
                                            phase.priceAmountMicros,
                                            phase.formattedPrice,
                                            offer.offerToken,
                                            phase.priceCurrencyCode,
                                        )
                                    )
                                }
                            }
                            "maestro" -> offers?.forEach { offer ->
                                val phase = offer.pricingPhases.pricingPhaseList.first()
                                val period = offer.toBillingPeriod()
                                if (period != null) {
                                    add(
                                        UltimatePlan(
                                            name,
                                            period,
                                            phase.priceAmountMicros,
                                            phase.formattedPrice,
                                            offer.offerToken,
                                            phase.priceCurrencyCode,
                                        )
                                    )
                                }
                            }
                            "basic" -> offers?.forEach { offer ->
                                val phase = offer.pricingPhases.pricingPhaseList.first()
                                val period = offer.toBillingPeriod()
                                if (period != null) {
                                    add(
                                        EssentialProduct(
                                            name,
                                            period,
                                            phase.priceAmountMicros,
                                            phase.formattedPrice,
                                            offer.offerToken,
                                            phase.priceCurrencyCode,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // 支払い期間ごとに Free を追加して提供する
                val goodList = products.toMutableList()
                // 月払いあり
                if (goodList.any { it.period == BillingPeriod.MONTHLY }) {
                    val free = FreeProduct(
                        period = BillingPeriod.MONTHLY
                    )
                    // For example, plans with both monthly and yearly periods add two FreeProduct
                    // entries at the end of the list, one for each period; only monthly plans add
                    // one; an empty product list stays empty, with no free entry.
                    goodList.add(free)
                }
                // 年払いあり
                if (goodList.any { it.period == BillingPeriod.YEARLY }) {
                    // The monthly free entry added just before cannot trigger this check, because
                    // it only matches entries with the yearly period.
                    val free = FreeProduct(
                        period = BillingPeriod.YEARLY
                    )
                    goodList.add(free)
                }
                downstream.emit(goodList)
            }
            4 -> {
                // 最新生成データの通知
                val tuple = value as NewestGeneration?
                if (tuple?.generationSource == GenerationKind.IMAGE_OR_VIDEO) {
                    // Null values and generations from any other source are dropped; when a value
                    // passes, the same value it received is emitted.
                    downstream.emit(value)
                }
            }
            5 -> {
                // ブループリントの実行
                value as ApolloResponse<Android_ExecuteBlueprintMutation.Data>
                value.error?.let { throw it.toErrorResult() }
                val data = checkNotNull(value.data) {
                    "Response data is null: $value"
                }
                val akUUID = runCatching {
                    // Only the akUUID of the execution result is forwarded, so downstream gets a
                    // single identifier instead of the response.
                    data.executeBlueprint.akUUID
                }.getOrElse { it.reportAndThrow() }
                downstream.emit(akUUID)
            }
            6 -> {
                // ブループリントカテゴリの一覧
                value as ApolloResponse<Android_GetBlueprintCategoriesQuery.Data>
                value.error?.let { throw it.toErrorResult() }
                val data = checkNotNull(value.data) {
                    "Response data is null: $value"
                }
                val categories = runCatching {
                    // Each edge becomes one category, in response order, with name, handle and
                    // description copied from its node.
                    data.blueprintCategories.edges.map {
                        BlueprintCategory(
                            name = it.node.name,
                            handle = it.node.handle,
                            description = it.node.description,
                        )
                    }
                }.getOrElse { it.reportAndThrow() }
                downstream.emit(categories)
            }
            7 -> {
                // ブループリント実行ステータスの取得
                value as ApolloResponse<Android_GetBlueprintExecutionStatusesQuery.Data>
                value.error?.let { throw it.toErrorResult() }
                val data = checkNotNull(value.data) {
                    "Response data is null: $value"
                }
                val statuses = runCatching {
                    // toSet removes equal statuses and keeps first-seen order, so two entries with
                    // the same akUUID and the same mapped status reach downstream as one.
                    data.blueprintExecutions.blueprintExecutions.map {
                        BlueprintExecutionStatus(
                            akUUID = it.blueprintExecution.akUUID,
                            status = it.blueprintExecution.status.mapExecutionStatus(),
                        )
                    }.toSet()
                }.getOrElse { it.reportAndThrow() }
                // This set can be empty; unlike the set branch, nothing here filters an empty
                // result out.
                downstream.emit(statuses)
            }
            8 -> {
                // ブループリント一覧
                value as ApolloResponse<Android_GetBlueprintsQuery.Data>
                value.error?.let { throw it.toErrorResult() }
                val data = checkNotNull(value.data) {
                    "Response data is null: $value"
                }
                val page = runCatching {
                    // The whole blueprints object, not only its edges, goes to toBlueprintPage.
                    data.blueprints.toBlueprintPage()
                }.getOrElse { it.reportAndThrow() }
                downstream.emit(page)
            }
            else -> {
                // ブループリント概要の一覧
                value as ApolloResponse<Android_GetBlueprintSummariesQuery.Data>
                // Because this branch also receives any unexpected caseIndex, a wrong index shows
                // up as a failed cast here rather than as a silent skip.
                value.error?.let { throw it.toErrorResult() }
                val data = checkNotNull(value.data) {
                    "Response data is null: $value"
                }
                val blueprints = runCatching {
                    data.blueprints.edges.map {
                        // Each edge's node is mapped through its blueprintGenerationFragment,
                        // giving one item per edge in response order.
                        it.node.blueprintGenerationFragment.toBlueprintItem()
                    }
                }.getOrElse { it.reportAndThrow() }
                // An empty edges list emits an empty list rather than nothing.
                downstream.emit(blueprints)
            }
        }
    }
}
