/*
 * Maps one input to one output for the case that caseIndex names, casting p1 to the type that case
 * expects. A wrong type fails with ClassCastException, and an index with no branch throws whatever
 * unexpectedValue returns. Cases 2 and 3 encode and decode a GenerationEntry as text, and cases 9
 * to 15 test a ReadState. Cases 16 and 17 look up serializers, cases 18, 19, 25 and 26 act on
 * navigation builders, and cases 5 and 28 build objects from lists. Several cases only check the
 * argument's type and return a constant or Unit.
 */
package app.blueprint.steps

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.ui.unit.Density
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import app.mapping.JsonArrayAdapter
import app.mapping.JsonObjectAdapter
import app.auth.AuthEvent
import auth.NavigationHelper
import app.elmelin.TopUpScreens
import app.elmelin.TopUpStateHolder
import app.bridge.BridgeMarker
import app.bridge.Session
import app.core2.CoreEvent
import app.functions2.NavigationFunctions
import app.generation3.GenerationEntry
import app.lambdas.ListElementReader
import app.markers.MarkerAnnotation
import app.models.ModelGroupItem
import app.navigation2.HomeRoute
import app.navigation2.NavigationRoute
import app.navigation2.ResetPasswordRoute
import app.navigation2.SignUpWithEmailRoute
import app.navigation2.SignUpWithSocialsRoute
import app.navigation2.TopUp
import app.navigation2.VerifyCodeNavArgs
import app.navigation5.VerifyCodeScreen
import app.paging.PagedState
import app.readers.parseDecimal
import app.readstate.ReadState
import app.readstate.ReadableState
import app.signup.SignUpScreens
import app.util.unexpectedValue
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import lz.c1_2
import app.density.e_2
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

/** Function shared by several call sites; [caseIndex] selects the behaviour. */
class CardLambdaFunction(val caseIndex: Int) : (Any?) -> Any? {

    constructor(source: e_2) : this(29)

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Returns p1 itself once it is a ContentState; a null argument throws, because the
                // cast is to a non-null type.
                return p1 as ContentState
            }

            1 -> return (p1 as ModelGroupItem).first
            2 -> {
                val context = p1 as GenerationEntry
                // A missing blueprintId is written as an empty string, so the result always
                // contains one tab: id g1 with no blueprint gives "g1\t".
                return context.generationId + "\t" + (context.blueprintId ?: "")
            }

            // Reverses case 2 by splitting on tabs. It returns null when the first part is empty
            // and treats a missing or empty second part as no blueprintId: "g1\tb2" gives (g1,
            // b2), "g1\t" gives (g1, null) and "\tb2" gives null.
            3 -> {
                val state = p1 as String
                val readResult = state.split('\t')
                val writeResult = readResult.firstOrNull()
                return writeResult?.takeIf { it.isNotEmpty() }?.let {
                    val writeState = readResult.getOrNull(1)
                    GenerationEntry(
                        generationId = it,
                        blueprintId = writeState.takeUnless { value -> value.isNullOrEmpty() },
                    )
                }
            }

            4 -> {
                p1 as Int
                return BridgeMarker
            }

            5 -> {
                val rule = p1 as List<*>
                // p1 must be a list whose first two elements are IntArrays; any further elements
                // are ignored.
                return Session(keyHash = rule[0] as IntArray, valueHashes = rule[1] as IntArray)
            }

            6 -> {
                p1 as Context
                // Cases 6 and 7 both take a Context: 6 always returns 1.0f, while 7 reads the
                // display density from the context's resources.
                return 1.0f
            }

            7 -> {
                val handler = p1 as Context
                val events = handler.resources.displayMetrics
                return events.density
            }

            8 -> {
                val labels = p1 as MarkerAnnotation
                return labels.value
            }

            9 -> {
                // Cases 9 to 12 return false for any ReadState that is not a ReadableState instead
                // of throwing.
                val state = p1 as ReadState
                return state is ReadableState && state.isActive
            }

            10 -> {
                val state = p1 as ReadState
                return state is ReadableState && state.isPending
            }

            11 -> {
                val state = p1 as ReadState
                return state is ReadableState && state.isDone
            }

            12 -> {
                val state = p1 as ReadState
                return state is ReadableState && state.isFailed
            }

            13 -> {
                val state = p1 as ReadState
                // True only for a failed ReadableState that is not also pending, active or done,
                // and whose parsed decimal is non-null with count 0; every other state yields
                // false.
                val transform = if (state is ReadableState && state.isFailed) {
                    if (state.isPending || state.isActive || state.isDone) null
                    else state.parseDecimal()
                } else null
                return transform != null && transform.count == 0L
            }

            // The argument is cast to ReadState first, so a non-ReadState throws before the
            // adapter type is tested.
            14 -> return p1 as ReadState is JsonArrayAdapter
            15 -> return p1 as ReadState is JsonObjectAdapter
            16 -> {
                val self = p1 as KClass<Any>
                // Falls back to a PolymorphicSerializer when serializerOrNull finds none and
                // c1_2.i returns true for the class; otherwise the result is null.
                return self.serializerOrNull()
                    ?: if (c1_2.i(self)) PolymorphicSerializer(self) else null
            }

            17 -> {
                val read = p1 as KClass<Any>
                val data = read.serializerOrNull()
                    ?: if (c1_2.i(read)) PolymorphicSerializer(read) else null
                // Same lookup as case 16, wrapped with nullable so the serializer also handles
                // null values; it stays null when no serializer is found.
                return data?.nullable
            }

            18 -> {
                // Passes five route classes to b_2.i, each with the builder and its own content
                // value. Only HomeRoute carries a type map, which binds NavigationRoute? to
                // destinationNavType.
                val config = p1 as NavGraphBuilder
                val type = typeOf<NavigationRoute?>()
                b_2.i(
                    config,
                    HomeRoute::class,
                    mapOf(type to NavigationHelper.destinationNavType),
                    null,
                    null,
                    null,
                    null,
                    NavigationHelper.cachedScreenOne,
                )
                b_2.i(
                    config,
                    SignUpWithSocialsRoute::class,
                    emptyMap(),
                    null,
                    null,
                    null,
                    null,
                    SignUpScreens.socialsContent,
                )
                b_2.i(
                    config,
                    SignUpWithEmailRoute::class,
                    emptyMap(),
                    null,
                    null,
                    null,
                    null,
                    SignUpScreens.emailContent,
                )
                b_2.i(
                    config,
                    ResetPasswordRoute::class,
                    emptyMap(),
                    null,
                    null,
                    null,
                    null,
                    NavigationFunctions.resetPasswordContent,
                )
                b_2.i(
                    config,
                    VerifyCodeNavArgs::class,
                    emptyMap(),
                    null,
                    null,
                    null,
                    null,
                    VerifyCodeScreen.content,
                )
                return Unit
            }

            19 -> {
                val preset = p1 as NavOptionsBuilder
                // Cases 19 and 25 do the same thing: set launchSingleTop on the options builder
                // and return Unit.
                preset.launchSingleTop = true
                return Unit
            }

            // Cases 20 to 23 only check the argument's type and return Unit, and case 24 returns 0
            // for any Density.
            20 -> {
                p1 as String
                return Unit
            }

            21 -> {
                p1 as String
                return Unit
            }

            22 -> {
                p1 as AuthEvent
                return Unit
            }

            23 -> {
                val status = p1 as CoreEvent
                return Unit
            }

            24 -> {
                p1 as Density
                return 0
            }

            25 -> {
                val update = p1 as NavOptionsBuilder
                update.launchSingleTop = true
                return Unit
            }

            26 -> {
                // Same call shape as case 18, for the TopUp route alone.
                val event = p1 as NavGraphBuilder
                b_2.i(
                    event,
                    TopUp::class,
                    emptyMap(),
                    null,
                    null,
                    null,
                    null,
                    TopUpScreens.content,
                )
                return Unit
            }

            27 -> {
                val buffer = p1 as TopUpStateHolder
                // Returns a copy of the holder's state with selectionError cleared; this line
                // leaves the holder itself unchanged.
                return buffer.state.copy(
                    selectionError = null,
                )
            }

            28 -> {
                val rule = p1 as List<*>
                // The list must hold an Int at index 0 and a Float at index 1. The whole list is
                // also passed, with 3, to a ListElementReader.
                return PagedState(rule[0] as Int, rule[1] as Float, ListElementReader(3, rule))
            }

            else -> throw p1.unexpectedValue()
        }
    }
}
