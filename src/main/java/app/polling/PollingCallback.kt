/*
 * Packs five untyped arguments and a mode into a no-argument function; on invoke it casts them to
 * the types that mode needs and runs one task. Mode 1 clears a selection and sends a subscription
 * event, mode 2 passes the arguments to b_2.a and returns its result, and any other mode builds a
 * DiscriminatorIndex from a oneOf array. Callers must pass the arguments in the order the chosen
 * branch casts them, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.polling

import android.app.Activity
import com.braze.requests.util.RequestTarget
import coroutine.CoroutineHelpers
import json.pointer.DiscriminatorIndex
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject
import schema.PropertyIssue
import app.schema2.SchemaTraversal
import app.schema2.ValidationContext
import schema.ValidationIssue
import schema.arr
import schema.jsonObjectOrNull
import state.SelectionState
import subscription.AuthUiState
import subscription.DataStoreImpl
import subscription.SubscriptionEvent
import json.schema.keyword.OneOfValidator

public class PollingCallback(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val fifthArg: Any?, val mode: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Only 1 and 2 are matched; every other value, 0 included, takes the discriminator branch.
        when (this.mode) {
            1 -> {
                val onEvent = firstArg as (SubscriptionEvent) -> Unit
                val store = secondArg as DataStoreImpl
                val authState = thirdArg as AuthUiState
                val activity = fourthArg as Activity
                (fifthArg as SelectionState).value = null
                onEvent.invoke(SubscriptionEvent(store.current, authState, store.origin, activity))
                return Unit
            }
            2 -> {
                return com.braze.communication.b_2.a(
                    firstArg as Lazy<String>,
                    secondArg as RequestTarget,
                    thirdArg as com.braze.communication.b_2,
                    fourthArg as Map<String, Any?>,
                    fifthArg as JSONObject
                )
            }
            else -> {
                val validator = firstArg as OneOfValidator
                val context = secondArg as ValidationContext
                val variants = thirdArg as JsonArray
                val propertyName = fourthArg as String
                val traversal = fifthArg as SchemaTraversal
                // Keyed by each value's JSON text and mapped to its oneOf position; a value
                // declared in two variants ends up pointing at the later one.
                val valueToIndex = LinkedHashMap<String, Int>()
                val allowedValues = ArrayList<String>()
                variants.forEachIndexed { index, element ->
                    val subSchema = element.jsonObjectOrNull ?: return@forEachIndexed
                    val propertyErrorPointer = context.schemaPath
                    // Each variant is searched on its own: a schema path P becomes P/oneOf/2 for
                    // the third variant, with an empty instance path and a new visitedRefs set.
                    val resolved = context.copy(
                        schema = subSchema,
                        schemaPath = "$propertyErrorPointer/oneOf/$index",
                        instancePath = "",
                        visitedRefs = LinkedHashSet()
                    )
                    val candidates = validator.factory(resolved).lookup("/$propertyName").matches
                    if (candidates.isEmpty()) {
                        // A variant lacking the property is reported at the parent schema path and
                        // adds nothing to the index.
                        traversal.issues += PropertyIssue(propertyErrorPointer, propertyName)
                    } else {
                        // Each candidate contributes its 'const' value and every 'enum' value
                        val pairs = candidates
                            .mapNotNull { it.value.jsonObjectOrNull }
                            .flatMap { candidate ->
                                val found = ArrayList<Pair<String, String>>()
                                // content drops JSON quoting while toString keeps it, so a const
                                // "card" adds card to allowedValues and "\"card\"" as the map key;
                                // jsonPrimitive throws for an object or array value.
                                candidate["const"]?.let { found.add(it.jsonPrimitive.content to it.toString()) }
                                candidate.arr("enum")?.forEach { e -> found.add(e.jsonPrimitive.content to e.toString()) }
                                found
                            }
                        if (pairs.isEmpty()) {
                            traversal.issues += ValidationIssue(propertyErrorPointer, "property '$propertyName' must declare 'const' or 'enum'")
                        }
                        pairs.forEach { (discValue, constJson) ->
                            allowedValues += discValue
                            valueToIndex[constJson] = index
                        }
                    }
                }
                // The index is returned even when issues were recorded, so callers must check
                // traversal.issues.
                return DiscriminatorIndex(propertyName, valueToIndex, allowedValues)
            }
        }
    }
}
