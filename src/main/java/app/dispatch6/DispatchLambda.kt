/*
 * Packs thirty unrelated single-argument callbacks into one function object, and the constructor
 * index picks which body runs on each call. The bodies cover JSON parsing setup and serialization,
 * navigation options and screen transition choices, HTTP client plugin hooks, values read from
 * presets and guidance items, and caret movement over text. Each call casts its argument to the
 * type the chosen branch expects. It then returns a computed value, null, or Unit for branches
 * that only configure the builder passed in. The index is fixed at construction, so an instance
 * runs the same branch on every call.
 */
package app.dispatch6

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.imagegen.schema.CharacterReference
import app.imagegen.schema.ContentReference
import app.imagegen.schema.ImageToImage
import app.imagegen.schema.StyleReference
import editing.TextRange
import escaping.JsonStringEscaper
import app.guidance2.Guidance
import app.guidance2.Preset
import jsonsupport.DeferredDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import params.ParamsBuilder
import app.compose2.PluginBuilderScope
import app.compose2.PluginHookKeys
import client.request.BodyContent
import request.LoggingSetup
import client.request.PluginConfig
import request.PluginHookHandler
import app.navigation4.GenerateEntry
import app.navigation4.ImageGen
import app.navigation4.CaldaZa
import app.ui4.TextBreakUtil
import textinput.TextMatchRequest

/** Runs one of several small lambdas, selected by [dispatchIndex]. */
class DispatchLambda(@JvmField val dispatchIndex: Int) : (Any?) -> Any? {

    /**
     * The argument is cast to the branch's expected type without a prior check, so any other type
     * throws ClassCastException; callers must pair each index with the matching argument type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Indices 0 to 28 select their own branch; every other value, negative ones included, runs
        // the else branch, which treats the argument as a TextMatchRequest.
        when (dispatchIndex) {
            0 -> {
                // ':' is the code right after '9', so this is true only for the ASCII digits '0'
                // through '9'; for example '7' gives true, while 'a' and ':' give false.
                val charValue = p0 as Char
                return '0' <= charValue && charValue < ':'
            }
            1 -> {
                // Registers five named elements in this fixed order on the descriptor being built;
                // declaration order sets each element's index in the resulting descriptor.
                val builder = p0 as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", DeferredDescriptor(ParamsBuilder(24)))
                builder.element("JsonNull", DeferredDescriptor(ParamsBuilder(25)))
                builder.element("JsonLiteral", DeferredDescriptor(ParamsBuilder(26)))
                builder.element("JsonObject", DeferredDescriptor(ParamsBuilder(27)))
                builder.element("JsonArray", DeferredDescriptor(ParamsBuilder(28)))
                return Unit
            }
            2 -> {
                val entry = p0 as Map.Entry<*, *>
                // Formats one object member as key, colon, value: the key goes through
                // JsonStringEscaper.appendQuoted, and the value is appended through its toString,
                // which for a JsonElement is its JSON text.
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                JsonStringEscaper.appendQuoted(builder, key)
                return builder.append(':').append(value).toString()
            }
            3 -> {
                val jsonBuilder = p0 as JsonBuilder
                // With these flags the resulting Json skips properties it has no field for,
                // accepts non-strict input such as unquoted strings, and uses the property's
                // default when the input has null or an unknown enum value for a non-nullable
                // property.
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.isLenient = true
                jsonBuilder.coerceInputValues = true
                return Unit
            }
            4 -> {
                val jsonBuilder = p0 as JsonBuilder
                // Sets the same three parsing flags as branch 3.
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.isLenient = true
                jsonBuilder.coerceInputValues = true
                return Unit
            }
            5 -> {
                val navigateOptions = p0 as NavOptionsBuilder
                // With single-top launch, navigating to the destination already on top of the back
                // stack reuses that entry instead of pushing a second copy.
                navigateOptions.launchSingleTop = true
                return Unit
            }
            6 -> {
                // Ignores its argument and returns Unit, as do branches 24, 26 and 27.
                return Unit
            }
            7 -> {
                val builder = p0 as PluginBuilderScope
                // Both hook objects get the same handlers and keys read from the plugin config,
                // and also hold the builder; the logging setup is registered on loaderHook and the
                // handler on handlerHook.
                val config = builder.config as PluginConfig
                val handlers = config.handlers
                val keys = config.keys
                val loggingSetup = LoggingSetup(handlers, keys, null, builder)
                builder.setHook(PluginHookKeys.loaderHook, loggingSetup)
                val pluginHookHandler = PluginHookHandler(handlers, keys, null, builder)
                builder.setHook(PluginHookKeys.handlerHook, pluginHookHandler)
                return Unit
            }
            8 -> {
                val content = p0 as BodyContent
                // Returns the endpoint's text form as produced by its toString.
                return content.endpoint.toString()
            }
            9 -> {
                val navigateOptions = p0 as NavOptionsBuilder
                // Same single-top option as branch 5, as are branches 10 and 11.
                navigateOptions.launchSingleTop = true
                return Unit
            }
            10 -> {
                val navigateOptions = p0 as NavOptionsBuilder
                navigateOptions.launchSingleTop = true
                return Unit
            }
            11 -> {
                val navigateOptions = p0 as NavOptionsBuilder
                navigateOptions.launchSingleTop = true
                return Unit
            }
            12 -> {
                val scope = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
                // Entering GenerateEntry or CaldaZa has no animation. Returning null leaves the
                // choice to the navigation host's default.
                return if (scope.targetState.destination.hasRoute(GenerateEntry::class)
                    || scope.targetState.destination.hasRoute(CaldaZa::class)
                ) EnterTransition.None else null
            }
            13 -> {
                val scope = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
                // Leaving CaldaZa has no exit animation; leaving any other screen returns null,
                // which defers to the host's default.
                return if (scope.initialState.destination.hasRoute(CaldaZa::class)) ExitTransition.None else null
            }
            14 -> {
                val scope = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
                // Works like branch 12, but the targets that enter without animation are
                // GenerateEntry and ImageGen.
                return if (scope.targetState.destination.hasRoute(GenerateEntry::class)
                    || scope.targetState.destination.hasRoute(ImageGen::class)
                ) EnterTransition.None else null
            }
            15 -> {
                val scope = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
                // Leaving ImageGen has no exit animation; any other origin gets null.
                return if (scope.initialState.destination.hasRoute(ImageGen::class)) ExitTransition.None else null
            }
            16 -> {
                val popUpTo = p0 as PopUpToBuilder
                // Inclusive means the popUpTo destination itself is removed along with the entries
                // above it.
                popUpTo.inclusive = true
                return Unit
            }
            17 -> {
                val popUpTo = p0 as PopUpToBuilder
                // Also saves the state of the popped entries so that a later navigation that
                // restores state can bring it back.
                popUpTo.saveState = true
                popUpTo.inclusive = true
                return Unit
            }
            18 -> {
                val popUpTo = p0 as PopUpToBuilder
                // Same as branch 16, and branch 19 repeats branch 17.
                popUpTo.inclusive = true
                return Unit
            }
            19 -> {
                val popUpTo = p0 as PopUpToBuilder
                popUpTo.saveState = true
                popUpTo.inclusive = true
                return Unit
            }
            20 -> {
                val preset = p0 as Preset
                // Returns the preset's isFeatured flag.
                return preset.isFeatured
            }
            21 -> {
                // Returns false whatever the argument.
                return false
            }
            22 -> {
                val guidance = p0 as Guidance
                // ImageToImage maps to 0, StyleReference to 1, ContentReference to 2 and
                // CharacterReference to 3; any other value, null included, gets 4 because every
                // is-check fails on null.
                val alriRenType = guidance.alriRenType
                return if (alriRenType is ImageToImage) 0
                else if (alriRenType is StyleReference) 1
                else if (alriRenType is ContentReference) 2
                else if (alriRenType is CharacterReference) 3
                else 4
            }
            23 -> {
                val guidance = p0 as Guidance
                // Returns the guidance's displayName unchanged.
                return guidance.displayName
            }
            24 -> {
                return Unit
            }
            25 -> {
                // Returns the argument itself once it passes the cast to Long; any other value
                // fails the cast.
                return p0 as Long
            }
            26 -> {
                return Unit
            }
            27 -> {
                return Unit
            }
            28 -> {
                val request = p0 as TextMatchRequest
                val text = request.content.text
                // Only the low 32 bits of the Long cursorPosition are kept; for example
                // 0x0000000500000003 yields 3.
                val cursor = (request.cursorPosition and 0xffffffffL).toInt()
                // Start of the character preceding the cursor, or -1 if there is none
                var offsetByCodePoints: Int
                // With the cursor at 0 nothing precedes it, so the offset stays -1 and the branch
                // returns null.
                if (cursor > 0) {
                    // When a break finder exists it is asked for the break before cursor - 1; a
                    // missing finder or a negative answer falls back to stepping back one code
                    // point, so a surrogate pair at 2 and 3 with the cursor at 4 gives 2.
                    val breakFinder = TextBreakUtil.currentBreakFinder()
                    if (breakFinder == null) {
                        offsetByCodePoints = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        offsetByCodePoints = breakFinder.precedingBreak(text, cursor - 1)
                        if (offsetByCodePoints < 0) {
                            offsetByCodePoints = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                        }
                    }
                } else {
                    offsetByCodePoints = -1
                }
                return if (offsetByCodePoints != -1) {
                    // The first argument is the distance back to that start: cursor 4 and start 2
                    // give TextRange(2, 0).
                    TextRange((request.cursorPosition and 0xffffffffL).toInt() - offsetByCodePoints, 0)
                } else null
            }
            else -> {
                val request = p0 as TextMatchRequest
                val text = request.content.text
                // The masked cursor is passed to TextBreakUtil.nextBoundary; a result of -1 means
                // no boundary and yields null.
                val nextBoundary = TextBreakUtil.nextBoundary((request.cursorPosition and 0xffffffffL).toInt(), text)
                return if (nextBoundary != -1) {
                    // The second argument is the distance forward: cursor 3 and boundary 5 give
                    // TextRange(0, 2).
                    TextRange(0, nextBoundary - (request.cursorPosition and 0xffffffffL).toInt())
                } else null
            }
        }
    }
}
