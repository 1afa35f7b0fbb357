/*
 * Runs one of four unrelated no-argument actions chosen by caseId, using five untyped constructor
 * slots that each case casts to its own types. One case clears a state holder and then starts a
 * plan subscription. Another calls t(null) on two x1 values and then starts an async job on the
 * polling manager's application scope. A third forwards its slots to b_2.a. The last builds a
 * discriminator index for a JSON schema oneOf keyword by walking each case's subschema, and it
 * records problems as issues rather than throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.runtime.MutableState
import android.app.Activity
import app.coroutines.CoroutineHelpers
import app.flow.collect.PollingManager
import app.jsonutil.JsonAccess
import app.schema.InvalidDiscriminatorSubschema
import app.schema.MissingDiscriminatorProperty
import app.schema.TraversalContext
import app.schema.TraversalResult
import app.subscription2.SubscribeToPlan
import app.subscription2.SubscriptionContent
import app.subscription2.SubscriptionPlan
import app.tasks.Coroutines2
import com.braze.communication.b_2
import com.braze.requests.util.RequestTarget
import json.pointer.DiscriminatorIndex
import nz.f_2
import nz.p_2
import org.json.JSONObject
import py.p1_2
import py.x1
import schema.keyword.OneOfKeyword

class MultiCaseAction(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val caseId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val onSubscribe = first as Function1<SubscribeToPlan, Any?>
                val currentState = second as SubscriptionContent
                val plan = third as SubscriptionPlan
                val activity = fourth as Activity
                (fifth as MutableState<Any?>).setValue(null)
                onSubscribe.invoke(SubscribeToPlan(currentState.entryPoint, plan, currentState.productId, activity))
                Unit
            }

            1 -> {
                val firstJob: p1_2 = first as x1
                val secondJob: p1_2 = second as x1
                val pollingManager = third as PollingManager
                val firstText = fourth as String
                val secondText = fifth as String
                // Both t(null) calls happen before the async launch.
                firstJob.t(null)
                secondJob.t(null)
                // The block is started in the application scope held by the polling manager, with
                // both strings passed to Coroutines2.
                CoroutineHelpers.asyncSafely(pollingManager.applicationScope, null, Coroutines2(pollingManager, firstText, secondText, null, 14))
                Unit
            }

            2 -> {
                // This case returns whatever b_2.a returns. Cases 0 and 1 return Unit, and the
                // last case returns a DiscriminatorIndex.
                b_2.a(
                    first as Lazy<*>,
                    second as RequestTarget,
                    third as b_2,
                    fourth as Map<String, String?>,
                    fifth as JSONObject
                )
            }

            else -> {
                val keyword = first as OneOfKeyword
                val context = second as TraversalContext
                val schema = third as f_2
                val path = fourth as String
                val result = fifth as TraversalResult

                // indices maps each value's toString form to the oneOf position that declares it,
                // and values collects the first part of each pair in encounter order.
                val indices = mutableMapOf<String, Int>()
                val values = mutableListOf<String>()

                // Entries that are not objects are skipped but still take up an index. With [true,
                // {...}], the object case is recorded as index 1.
                schema.a.forEachIndexed { idx, item ->
                    JsonAccess.objectOrNull(item)?.let { objectSchema ->
                        val caseSchemaPath = "${context.schemaPath}/oneOf/$idx"
                        // Each case is traversed with no data and a fresh visitedReferences set,
                        // so references seen in one case do not affect the next. With schemaPath
                        // "/s" and idx 2, the case path is "/s/oneOf/2".
                        val caseContext = context.copy(
                            schema = objectSchema,
                            data = null,
                            schemaPath = caseSchemaPath,
                            keywordPath = "",
                            visitedReferences = LinkedHashSet()
                        )
                        // The discriminator name is turned into a pointer by adding a leading
                        // slash, so "kind" is looked up as "/kind".
                        val propertiesByPath = keyword.subschemaResolver(caseContext).traverse("/$path").declaredPropertiesByPath
                        if (propertiesByPath.isEmpty()) {
                            // A case that declares nothing at that path adds an issue and
                            // contributes no values. The loop then moves on to the next case.
                            result.issues.add(MissingDiscriminatorProperty(context.schemaPath, path))
                        } else {
                            // Each matching case contributes its 'const' value and all of its 'enum' values.
                            val constants = propertiesByPath.values.mapNotNull { JsonAccess.objectOrNull(it) }.flatMap { caseObjectSchema ->
                                buildList {
                                    caseObjectSchema["const"]?.let { constValue ->
                                        add(p_2.i(constValue).a() to constValue.toString())
                                    }
                                    JsonAccess.arrayOrNull(caseObjectSchema, "enum")?.a?.forEach { enumValue ->
                                        add(p_2.i(enumValue).a() to enumValue.toString())
                                    }
                                }
                            }
                            // An issue is added when the declared property has neither keyword.
                            // Its empty list then adds nothing below.
                            if (constants.isEmpty()) {
                                result.issues.add(InvalidDiscriminatorSubschema(context.schemaPath, "property '$path' must declare 'const' or 'enum'"))
                            }
                            constants.forEach { (value, enumValue) ->
                                values += value
                                // A value declared by more than one case keeps the last case's
                                // index. With case 0 const "a" and case 1 enum ["a","b"], "a" maps
                                // to 1 and "b" maps to 1, while values holds three entries.
                                indices[enumValue] = idx
                            }
                        }
                    }
                }

                // The index is returned even when issues were recorded, and any case that failed
                // is simply absent from it.
                DiscriminatorIndex(path, indices, values)
            }
        }
    }
}
