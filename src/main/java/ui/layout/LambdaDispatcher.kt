/*
 * Packs many unrelated two-argument lambdas into one Function2, whose invoke switches on the types
 * code fixed at construction. Each branch first casts p1 and p2 to the types it expects, so a
 * dispatcher must be called with the pair its code was built for, or a ClassCastException follows.
 * Composable branches take a Composer and the changed-flags Int and either emit UI or skip to the
 * group end. The other branches compute measures, draw painters, or build save lists, keys or
 * serializers. Branches that compute a value return it; the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.layout

import ai.leonardo.leonardo.R
import app.braze.dispatch.ArgSupplier
import app.common.createTypeArgSerializers
import app.common.findCollectionSerializer
import app.core.util.MiscUtils
import app.designsystem.state.Dimens
import app.dropdown.UnlimitedBadge
import app.graphics2.ForwardingDrawInfo
import app.navigation2.LoadingView
import app.parcel3.DisplayItemData
import app.parcel3.HeaderItem
import app.parcel3.ParcelableItem
import app.theme.getSemanticColors
import app.theme.getThemeColors
import app.tokens.ui.LeoAlertDialogDefaults
import app.ui.components.styledText
import app.ui.components.tintedIcon
import app.ui.components.upgradeBadge
import app.util3.Helpers
import compose.lazy.AnyMonth
import compose.lazy.LazyItemScope
import compose.lazy.ScreenRequest
import kotlin.jvm.functions.Function2
import reflect.Member
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import runtime.ComposerImpl
import saveable.SaveableHolder
import serialization.SerializersModules
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.images.ImageViewModel
import ui.registry.StateRegistry
import ui.state.NotifiedState
import ui.unit.Density
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Two-argument lambda whose body is selected by [types].
 */
class LambdaDispatcher(
    val types: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is dropped and only types picks the branch, so two dispatchers with the
     * same types behave the same.
     */
    constructor(arity: Int, types: Int) : this(types)

    /**
     * Codes 0 through 28 have their own branches; every other value, negatives included, falls to
     * the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (types) {
        // Returns the measurer's max intrinsic height for the density passed in p2.
        0 -> (p1 as IntrinsicMeasurer).maxIntrinsicHeight(p2 as Density)
        1 -> {
            (p1 as Composer)
            (p2 as Int)
            // The value of p2 is never read. LoadingView gets updateChangedFlags(1) and runs with
            // no skip check.
            LoadingView(composer = p1, changed = updateChangedFlags(1))
            Unit
        }
        2 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            // In the composable cases p2 carries the changed flags. The first argument is false
            // only when the low two bits of p2 are exactly 2, so p2 = 2 or 6 gives false and p2 =
            // 3 gives true. When shouldExecute returns false, skipToGroupEnd must run to keep the
            // composer's groups balanced.
            if (!p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                p1.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            (p1 as String)
            (p2 as String)
            // Both arguments are only cast to String and nothing else happens.
            Unit
        }
        4 -> {
            (p1 as DrawScope)
            (p2 as ForwardingDrawInfo)
            // Draws p2's painter into the scope at destSize when it is set, otherwise at the
            // scope's full size, using p2's alpha and colorFilter.
            p2.painter.draw(
                p1,
                p2.destSize?.packedValue ?: p1.size(),
                p2.alpha,
                p2.colorFilter,
            )
            Unit
        }
        5 -> {
            (p1 as DrawScope)
            (p2 as ForwardingDrawInfo)
            // Same drawing as case 4.
            p2.painter.draw(
                p1,
                p2.destSize?.packedValue ?: p1.size(),
                p2.alpha,
                p2.colorFilter,
            )
            Unit
        }
        6 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            // Uses the same skip rule as case 2; when it runs, it shows ic_video_camera_ai with
            // the standard icon tint.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                tintedIcon(
                    res = R.drawable.ic_video_camera_ai,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            // Same pattern, showing ic_colors.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                tintedIcon(
                    res = R.drawable.ic_colors,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            // Same pattern, showing ic_aspect_ratio.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                tintedIcon(
                    res = R.drawable.ic_aspect_ratio,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        // Saves the scroll state as a two-item list of index then offset, e.g. index 3 and offset
        // 120 give [3, 120]. p1 is only cast.
        9 -> {
            (p1 as SaveableHolder)
            (
                arrayOf<Int>(
                    (p2 as ImageViewModel).scrollPosition.index.intValue,
                    p2.scrollPosition.scrollOffset.intValue,
                )
            ).asList()
        }
        10 -> {
            (p1 as NotifiedState)
            (p2 as Unit)
            // Marks the state as notified; p2 must be Unit or the cast throws.
            p1.notified = true
            Unit
        }
        11 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                // Shows the upgrade badge with no text, not pressed and no credits value.
                upgradeBadge(
                    modifier = Modifier.sentryTag("<anonymous>"),
                    text = null,
                    isPressed = false,
                    creditsFor = null,
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 11,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                // Unlike the other icons, ic_delete_02 takes the destructive tint value.
                tintedIcon(
                    res = R.drawable.ic_delete_02,
                    tint = getSemanticColors(p1).icon.destructive.tint.value,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                // Shows ic_share_08 with the standard tint.
                tintedIcon(
                    res = R.drawable.ic_share_08,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                // Shows a dialog title built from subscription_pending_downgrade_title.
                LeoAlertDialogDefaults.DialogTitle(
                    MiscUtils.getResourceString(p1, R.string.subscription_pending_downgrade_title),
                    null,
                    0L,
                    3,
                    p1,
                    24576,
                    6,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            (p1 as Int)
            val item = p2 as ParcelableItem
            // Builds a list key. Header items get Helpers.concatIntString(p1, "header_"), and data
            // items get "data_" plus the item id, e.g. id 42 gives "data_42".
            when (item) {
                is HeaderItem -> Helpers.concatIntString(p1, "header_")
                is DisplayItemData -> "data_" + item.displayItem.id
            }
        }
        16 -> {
            (p1 as Composer)
            (p2 as Int)
            // Calls UnlimitedBadge directly with updateChangedFlags(1) and no skip check, as in
            // case 1.
            UnlimitedBadge(p1, updateChangedFlags(1))
            Unit
        }
        17 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                // The title is video_source_dialog_title formatted with app_name as its one
                // argument.
                LeoAlertDialogDefaults.DialogTitle(
                    MiscUtils.getStringFromResources(
                        id = R.string.video_source_dialog_title,
                        args = arrayOf<Any?>(
                            MiscUtils.getResourceString(p1, R.string.app_name),
                        ),
                        composer = p1,
                    ),
                    null,
                    0L,
                    3,
                    p1,
                    0,
                    6,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                // Shows body text from video_source_dialog_body.
                LeoAlertDialogDefaults.TextContent(
                    MiscUtils.getResourceString(p1, R.string.video_source_dialog_body),
                    null,
                    0L,
                    0,
                    p1,
                    0,
                    14,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            (p1 as LazyItemScope)
            (p2 as Int)
            // Returns an AnyMonth built from a call with argument 1; neither argument is read past
            // its cast.
            AnyMonth(org.slf4j.helpers.k_2.a(1))
        }
        // Builds the same two-item scroll list as case 9, read from a ScreenRequest instead.
        20 -> {
            (p1 as SaveableHolder)
            (
                arrayOf<Int>(
                    (p2 as ScreenRequest).scrollPosition.index.intValue,
                    p2.scrollPosition.scrollOffset.intValue,
                )
            ).asList()
        }
        21 -> {
            (p1 as Member)
            val typeArguments = p2 as List<*>
            // The !! throws if createTypeArgSerializers returns null. Otherwise the collection
            // serializer lookup gets an ArgSupplier with code 5.
            val serializers = createTypeArgSerializers(SerializersModules.DEFAULT, typeArguments, true)!!
            findCollectionSerializer(p1, serializers, ArgSupplier(5, typeArguments))
        }
        22 -> {
            (p1 as Member)
            val typeArguments = p2 as List<*>
            val serializers = createTypeArgSerializers(SerializersModules.DEFAULT, typeArguments, true)!!
            // Does the same lookup with ArgSupplier code 6. A null result stays null, and a found
            // serializer is passed through MiscUtils.nonNullableOrWrap.
            findCollectionSerializer(p1, serializers, ArgSupplier(6, typeArguments))
                ?.let {
                    MiscUtils.nonNullableOrWrap(it)
                }
        }
        23 -> {
            (p1 as SaveableHolder)
            val map = (p2 as StateRegistry).saveValues()
            // An empty map is returned as null, so callers never get back an empty map.
            if (map.isEmpty()) null else map
        }
        24 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            // Cases 24 through 28 are identical: each shows ic_paint_brush_04 with the standard
            // tint under the usual skip rule.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                tintedIcon(
                    res = R.drawable.ic_paint_brush_04,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                tintedIcon(
                    res = R.drawable.ic_paint_brush_04,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                tintedIcon(
                    res = R.drawable.ic_paint_brush_04,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                tintedIcon(
                    res = R.drawable.ic_paint_brush_04,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                tintedIcon(
                    res = R.drawable.ic_paint_brush_04,
                    tint = getSemanticColors(p1).icon.tint,
                    iconName = null,
                    modifier = Modifier.sentryTag("<anonymous>"),
                    composer = p1,
                    changed = 384,
                    stateToScaleFactor = 8,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            (p1 as Composer)
            (p2 as Int)
            (p1 as ComposerImpl)
            // This is the fallback for any code without its own branch, and it follows the same
            // skip rule.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                // paddedModifier passes Dimens.smallSpacing as the third float, 0 for the other
                // three, and 11 as the last argument.
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                    Modifier.sentryTag("<anonymous>").then(Modifier),
                    0.0f,
                    0.0f,
                    Dimens.smallSpacing,
                    0.0f,
                    11,
                )
                // Shows generate_negative_prompt_prefix using the theme's secondary text color and
                // the muted icon color, on a tagged modifier chained with paddedModifier.
                styledText(
                    MiscUtils.getResourceString(p1, R.string.generate_negative_prompt_prefix),
                    getThemeColors(p1).palette.text.secondary,
                    getSemanticColors(p1).icon.muted,
                    Modifier.sentryTag("<anonymous>").then(paddedModifier),
                    null,
                    0,
                    0,
                    0,
                    null,
                    p1,
                    0,
                    0,
                    2032,
                )
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
    }
}
