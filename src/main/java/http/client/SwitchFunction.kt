/*
 * Implements many unrelated one-argument functions in a single Function1 class and chooses the
 * body by the integer fixed at construction. Each branch casts its argument to the type it
 * expects, so a wrong argument throws ClassCastException. The branches set navigation options,
 * look up parent destinations, build view models and request objects, and look up serializers,
 * while several only check the type and return Unit.
 */
package http.client

import androidx.lifecycle.w0_2
import verifycode.UnitBlock
import composer.ComposerConfig
import dsl.DslBuilder
import dsl.DslComposer
import dsl.DslListBuilder
import dsl.DslRoot
import extras.CreationExtrasHolder
import app.navigation4.HomeGraph
import image.ImageConfig
import image.ImageViewModel
import items.EmptyItems
import lookup.serializerOrNull
import app.core.util.MiscUtils
import app.presets.ModelCategories
import nav.Destination
import androidx.navigation.NavOptionsBuilder
import app.playback.PlaybackError
import player.PlaybackViewModel
import app.guidance2.PresetCategory
import app.ui.components.ErrorResult
import screen.BuilderFunction
import screen.ScreenDefaults
import compose.lazy.ScreenRequest
import serializers.ClassSerializer
import signup.CredentialType
import signup.SignUpContent
import app.designsystem.state.SnackbarState
import tokens.PaymentInfo
import tokens.TokenUiEvent
import typecheck.isEnum
import typeref.ClassRef
import app.caldaza.VideoStyleOptionUiModel
import viewmodels.StateViewModel

/** Shared function object; [kind] selects which body [invoke] runs. */
class SwitchFunction(val kind: Int)
    : Function1<Any?, Any?> {
    /**
     * Kinds 0 through 28 have their own branch, and every other value, including negatives, falls
     * to the final popUpTo branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as PluginRegistry; Unit }
        1 -> { p1 as String; Unit }
        2 -> { p1 as String; Unit }
        3 -> { p1 as CredentialType; Unit }
        // Returns the result of copy with a newly built snackbar state and does not modify the
        // argument.
        4 -> { (p1 as SignUpContent).copy(snackbarState = SnackbarState(ErrorResult(PaymentInfo()), PaymentInfo().value, null, null, null, 60)) }
        5 -> { (p1 as VideoStyleOptionUiModel).force }
        6 -> { p1 as Int; null }
        // Reads the first two list entries, so a list shorter than two throws
        // IndexOutOfBoundsException.
        7 -> { p1 as List<Int>; ImageViewModel(p1[0], p1[1]) }
        8 -> { p1 as PlaybackViewModel; Unit }
        9 -> { StateViewModel(w0_2.b(p1 as CreationExtrasHolder)) }
        10 -> { (p1 as NavOptionsBuilder).restoreState = true; Unit }
        // Returns the parent only when this destination is the parent's start route, compared by
        // route id, and returns null when the ids differ or there is no parent.
        11 -> {
            val destination = p1 as Destination
            val parent = destination.parent
            if (parent != null && parent.startRoute.id == destination.route.id) parent else null
        }
        12 -> {
            val destination = p1 as Destination
            val parent = destination.parent
            if (parent != null && parent.startRoute.id == destination.route.id) parent else null
        }
        13 -> { (p1 as Destination).route.id }
        14 -> { BuilderFunction(2, (p1 as DslBuilder).settings) }
        15 -> { BuilderFunction(3, (p1 as DslListBuilder).settings) }
        16 -> { SwitchFunction((p1 as DslComposer).config) }
        17 -> { p1 as TokenUiEvent; Unit }
        // Maps ModelCategories.Guidance to 0 and every other category to 1.
        18 -> { p1 as PresetCategory; if (p1 == ModelCategories.Guidance) 0 else 1 }
        19 -> { (p1 as PresetCategory).name }
        20 -> { p1 as PlaybackError; Unit }
        21 -> { (p1 as NavOptionsBuilder).singleTop = true; Unit }
        // Like kind 7, this needs at least two list entries, which become the request's two
        // arguments.
        22 -> { p1 as List<Int>; ScreenRequest(p1[0], p1[1]) }
        23 -> { p1 as Int; val defaults = ScreenDefaults.current; EmptyItems.instance }
        24 -> { p1 as Int; val defaults = ScreenDefaults.current; -1 }
        25 -> { p1 as DslRoot; Unit }
        // Prefers a serializer found by lookup, falls back to ClassSerializer for an enum class
        // without one, and gives null for other classes.
        26 -> { serializerOrNull(p1 as ClassRef) ?: if (p1.isEnum()) ClassSerializer(p1) else null }
        // Runs the same lookup as kind 26, passes a non-null result through
        // MiscUtils.nonNullableOrWrap and keeps null as null.
        27 -> { (serializerOrNull(p1 as ClassRef) ?: if (p1.isEnum()) ClassSerializer(p1) else null)?.let { MiscUtils.nonNullableOrWrap(it) } }
        28 -> { (p1 as NavOptionsBuilder).popUpTo(HomeGraph::class, UnitBlock.primary); Unit }
        else -> { (p1 as NavOptionsBuilder).popUpTo(HomeGraph::class, UnitBlock.secondary); Unit }
    }

    /**
     * Ignores both arguments and creates an instance of kind 8, which only checks for a
     * PlaybackViewModel.
     */
    constructor(unused: Int, config: ImageConfig) : this(8)

    /**
     * Ignores the config and creates an instance of kind 25, which only checks for a DslRoot.
     */
    constructor(config: ComposerConfig) : this(25)
}
