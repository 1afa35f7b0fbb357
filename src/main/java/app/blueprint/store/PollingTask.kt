/*
 * Kind 0 is the close action built by PollingLauncher, kind 1 hands all five slots to g9_2.a, kind
 * 2 builds a DiscriminatorIndex from a oneOf array and records schema issues on the given
 * TraversalResult, and any other kind clears a MutableState and passes a SubscribeToPlanRequest to
 * a callback. Each slot is cast to the type its kind expects, so a mismatched slot throws
 * ClassCastException.
 */
package app.blueprint.store

import android.app.Activity
import app.dispatch.StatefulSuspendTask
import app.jsonutil.asJsonObjectOrNull
import app.jsonutil.jsonArrayOrNull
import app.launching.launchWithContext
import app.json.pointer.DiscriminatorIndex
import app.schema.registry.PollingTaskRegistry
import app.schema.traversal.InvalidDiscriminatorSubschema
import app.schema.traversal.MissingDiscriminatorProperty
import app.schema.traversal.TraversalContext
import app.schema.traversal.TraversalResult
import app.subscription3.ContentState
import app.subscription3.SubscribeToPlanRequest
import app.subscription3.SubscriptionPlanState
import app.core.g9_2
import app.core.ib_2
import com.google.crypto.tink.shaded.protobuf.v0_2
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import ea.*
import androidx.compose.runtime.MutableState

/**
 * Function object shared by several call sites; [kind] selects which captured body runs.
 */
internal class PollingTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
): Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val collector1 = first as Job
            val collector2 = second as Job
            val manager = third as PollingManager
            val ownerKey = fourth as String
            val groupId = fifth as String
            // Both collectors are cancelled before cleanup is launched, and cleanup runs on the
            // manager's scope rather than on the closing producer scope, with StatefulSuspendTask
            // variant 6.
            collector1.cancel(null)
            collector2.cancel(null)

            launchWithContext(manager.scope, null, StatefulSuspendTask(manager, ownerKey, groupId, null, 6))
            Unit
        }
        1 -> g9_2.a(first as uv.g_2<*>, second as ib_2, third as g9_2, fourth as Map<*, *>, fifth as JSONObject)
        2 -> {
            val registry = first as PollingTaskRegistry
            val taskContext = second as TraversalContext
            val oneOfSchema = third as JsonArray
            val discriminator = fourth as String
            val traversalResult = fifth as TraversalResult
            val orderedMap = LinkedHashMap<String, Int>()
            val orderedList = mutableListOf<String>()
            // Non-object entries are skipped but still counted, so each stored index matches the
            // entry's position in oneOf, for example "#/x/oneOf/2" for index 2.
            oneOfSchema.forEachIndexed { index, rawSchema ->
                val branchSchema = rawSchema.asJsonObjectOrNull() ?: return@forEachIndexed
                val branchPath = taskContext.schemaPath +
                    "/oneOf/" +
                    index
                // Each branch is traversed from a copied context with its own schema and path,
                // then looked up at "/" plus the discriminator, such as "/type".
                val branchResult = (registry.traversalFactory.invoke(
                    TraversalContext.copyWith(taskContext, branchSchema, null, branchPath, "", LinkedHashSet<String?>(), 5)
                ) as TraversalResult).traverse("/" + discriminator)
                val discriminatorCandidates = branchResult.declaredPropertiesByPath
                // Both issue kinds record the parent schemaPath, not branchPath, and the branch
                // then adds nothing.
                if (discriminatorCandidates.isEmpty()) {
                    traversalResult.issues += MissingDiscriminatorProperty(
                        schemaPath = taskContext.schemaPath,
                        propertyName = discriminator
                    )
                    return@forEachIndexed
                }

                // Each object candidate adds its const, then each enum entry, as content paired
                // with raw JSON text: the string const "cat" gives cat and the quoted text; a
                // non-primitive value makes jsonPrimitive throw.
                val discriminatorSchemas = discriminatorCandidates.values
                    .mapNotNull { (it as JsonElement).asJsonObjectOrNull() }
                val discriminatorValues = discriminatorSchemas.flatMap { propertySchemaNode ->
                    buildList {
                        propertySchemaNode["const"]?.let { constNode ->
                            add(constNode.jsonPrimitive.content to constNode.toString())
                        }
                        propertySchemaNode.jsonArrayOrNull("enum")
                            ?.forEach { enumNode ->
                                add(enumNode.jsonPrimitive.content to enumNode.toString())
                            }
                    }
                }

                // Raised only when no candidate declared any const or enum value.
                if (discriminatorValues.isEmpty()) {
                    traversalResult.issues += InvalidDiscriminatorSubschema(
                        schemaPath = taskContext.schemaPath,
                        message = v0_2.k(
                            "property '",
                            discriminator,
                            "' must declare 'const' or 'enum'"
                        )
                    )
                    return@forEachIndexed
                }

                // The content is listed as allowed, the raw JSON text maps to the branch index.
                discriminatorValues.forEach { (value, rawValue) ->
                    orderedList += value
                    // Duplicates are not merged: branch 0 allowing a and b plus branch 1 allowing
                    // b gives list a, b, b, and b's raw key maps to 1 while keeping its first
                    // position.
                    orderedMap[rawValue] = index
                }
            }
            DiscriminatorIndex(
                discriminatorValue = discriminator,
                discriminatorValuesToSubTypeIndex = orderedMap,
                allowedValues = orderedList
            )
        }
        else -> {
            // The fifth slot's state is cleared before the callback runs; the callback's result is
            // ignored and Unit is returned.
            val onProductDetails = first as Function1<SubscribeToPlanRequest?, Unit?>
            val subscribeRequest = second as ContentState
            val snackbarVm = third as SubscriptionPlanState
            val loggedInActivity = fourth as Activity
            (fifth as MutableState<Any?>).value = null
            onProductDetails.invoke(
                SubscribeToPlanRequest(
                    subscribeToPlanDto = subscribeRequest.activePlan,
                    subscriptionPlanState = snackbarVm,
                    userId = subscribeRequest.userId,
                    activity = loggedInActivity
                )
            )
            Unit
        }
    }
}
