/*
 * Builds many small UI content lambdas, plus two non-UI callbacks, as one three-argument function
 * object, with caseIndex picking the branch that invoke runs. Most branches take a scope, the
 * ComposerImpl and an Int of change bits. From those bits each decides whether to draw an icon, a
 * text label, a spacer, a thumbnail or a pair of dropdown selectors; otherwise it tells the
 * composer to skip its group, and it returns Unit. Case 0 instead merges two JsonElement values
 * through SchemaKeywords, and case 6 picks a grid ItemSpan from a list item's type. The branches
 * share no state beyond caseIndex and the composer passed in on each call, and the file-level
 * suppression lets the code refer to declarations that are otherwise hidden from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jsonschema.combine

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.d_2
import app.core.util.MiscUtils
import app.designsystem.state.UiComponentsKt
import app.parcel3.DisplayItemData
import app.parcel3.HeaderItem
import app.parcel3.ParcelableItem
import app.theme.ThemeAccessorsKt
import app.ui.components.AppComponentsKt
import app.ui.components.WidgetLibrary
import compose.lazy.ItemScope
import compose.lazy.ItemSpan
import compose.lazy.ItemSpanScope
import kotlinx.serialization.json.JsonElement
import org.slf4j.helpers.k_2
import previews.GenerateHeaderSamples
import runtime.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import ui.layout.ButtonScope
import ui.layout.PullToRefreshScope
import androidx.compose.ui.Modifier

/**
 * Shared body for several composable lambdas; [caseIndex] selects which one runs.
 */
class ComponentRenderer(@JvmField val caseIndex: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * Arguments arrive untyped, and each branch casts them to the types its caller must pass; a
     * null or a wrong type fails at the cast, before anything is drawn or merged. The result is
     * the merged value for case 0, an ItemSpan for case 6 and Unit for every other branch.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any {
        // The composer returns this sentinel from rememberedValue when a slot holds nothing yet.
        // Branches 12, 14, 16, 18 and 20 compare against it by identity to decide whether to
        // create and store a click handler.
        val empty = ComposerCompanion.empty
        // The base Modifier that icon sizes and row weights are chained onto; the thumbnail
        // branches pass it on unchanged.
        val modifier = Modifier
        // Any caseIndex not matched below falls through to the else branch and draws the download
        // icon. This includes negative values and values above 28.
        when (caseIndex) {
            0 -> {
                // Both inputs must be JsonElement, and the third argument must be a
                // DubOverdubSession; there is no fallback value when a cast fails.
                val existing = firstArg as JsonElement
                val incoming = secondArg as JsonElement
                val session = thirdArg as DubOverdubSession
                val keywords = SchemaKeywords.keywords
                // This branch returns whatever combineNumeric produces, so it is one of the two
                // branches whose result is not Unit. It never touches a composer.
                return SchemaKeywords.combineNumeric(existing, incoming, Precedence, Environment)
            }
            1 -> {
                val string = firstArg as String
                // The composer is the second argument in every drawing branch; the first argument
                // is only a scope or a key and does not affect the skip decision here.
                val composer = secondArg as ComposerImpl
                // Bit 0 goes through as its own flag. The first flag is false only when bit 4 is
                // set and bit 0 is clear. For changed = 16, 16 and 0x11 is 16, so the body may be
                // skipped. For 0 or 17 it runs.
                val changed = thirdArg as Int
                // Runs the body only when the inputs changed; otherwise skips the group.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The tint is read from the semantic colors through the composer, so it is
                    // looked up again every time the body runs. The modifier from d_2.l with 16,
                    // and the trailing 3456 and 0, are forwarded as given.
                    AppComponentsKt.tintedIcon(
                        R.drawable.ic_image_01,
                        ThemeAccessorsKt.getSemanticColors(composer).font.primary,
                        null,
                        d_2.l(modifier, 16),
                        composer,
                        3456,
                        0
                    )
                } else {
                    // Skipping leaves the icon emitted on the earlier pass in place. The composer
                    // has to be told explicitly so that its group position moves past the content
                    // this body would have emitted.
                    composer.skipToGroupEnd()
                }
                // Composable branches produce their output through the composer, so the value
                // returned is only Unit.
                return Unit
            }
            2 -> {
                val text = firstArg as String
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                // Same skip rule as case 1. For changed = 1, the mask gives 1, not 16, so bit 0
                // forces the body to run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to case 1 except for the drawable, which is the video icon.
                    AppComponentsKt.tintedIcon(
                        R.drawable.ic_video_01,
                        ThemeAccessorsKt.getSemanticColors(composer).font.primary,
                        null,
                        d_2.l(modifier, 16),
                        composer,
                        3456,
                        0
                    )
                } else {
                    // Same skip path as case 1.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                // The ButtonScope is cast but plays no part in the skip test; only bits 4 and 0 of
                // changed decide it.
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws the try-again label next to the reload icon. The 0L, 0 and 60 after
                    // the icon are passed through unchanged, the same as in cases 26 and 28.
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.blueprints_try_again),
                        R.drawable.ic_reload_02,
                        null,
                        0L,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The sign-up label with two null arguments and flags 0 and 6. Cases 5, 7, 8,
                    // 10 and 27 use this exact shape with other strings.
                    WidgetLibrary.renderText(
                        MiscUtils.getResourceString(composer, R.string.sign_up_button),
                        null,
                        null,
                        composer,
                        0,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Differs from case 4 only in the string resource, which is the email sign-up
                    // label.
                    WidgetLibrary.renderText(
                        MiscUtils.getResourceString(composer, R.string.sign_up_with_email_button),
                        null,
                        null,
                        composer,
                        0,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Not a composable branch: it receives the span scope, the item's index and the
                // item itself, and it returns a span rather than Unit.
                val model = firstArg as ItemSpanScope
                val index = secondArg as Int
                val item = thirdArg as ParcelableItem
                // Header items take the full line, the rest one cell.
                val span = when (item) {
                    is HeaderItem -> k_2.a(ItemSpanScope.maxSpan)
                    is DisplayItemData -> k_2.a(1)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The value chosen above is wrapped into an ItemSpan. Any ParcelableItem that is
                // neither HeaderItem nor DisplayItemData throws NoWhenBranchMatchedException, so a
                // new subtype needs its own branch in that when.
                return ItemSpan(span)
            }
            7 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Renders the profile empty-state button title.
                    WidgetLibrary
                        .renderText(MiscUtils.getResourceString(composer, R.string.profile_empty_button_title), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shows the same general_retry label that case 27 shows, so the two branches
                    // emit identical content.
                    WidgetLibrary
                        .renderText(MiscUtils.getResourceString(composer, R.string.general_retry), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws the vertical-more icon with the more-menu string as its description.
                    // Case 25 uses the same icon with a different description string.
                    WidgetLibrary
                        .renderIcon(
                            R.drawable.ic_more_vertical,
                            MiscUtils.getResourceString(composer, R.string.more_menu_content_description),
                            composer,
                            0
                        )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The upgrade label as plain text; case 28 shows the same string with a
                    // diamond icon through renderTextWithIcons.
                    WidgetLibrary
                        .renderText(MiscUtils.getResourceString(composer, R.string.general_upgrade), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The settings icon, with the generate-settings title as its description
                    // string.
                    WidgetLibrary
                        .renderIcon(
                            R.drawable.ic_settings_01,
                            MiscUtils.getResourceString(composer, R.string.generate_settings_title),
                            composer,
                            0
                        )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                // Bits 1 and 2 (mask 6) hold the scope's change state. When the caller leaves both
                // clear, the branch asks the composer itself and records 4 if the scope changed or
                // 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The mask 0x13 covers bits 4, 1 and 0, and the body may be skipped only when they
                // read exactly 18. For example, changed = 16 with an unchanged scope becomes 18,
                // and 18 and 0x13 is 18, so the group can be skipped. If the scope changed, the
                // value is 20, and 20 and 0x13 is 16, so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Both selectors take weight 1.0f with fill true from the scope, so they are
                    // given equal weights. Each result then goes through d_2.c with 1.0f.
                    val presetModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    // The composer's remembered slots are read in call order. This first read
                    // pairs with the preset handler and the read at the style selector pairs with
                    // the style handler, so swapping the two reads would swap what each one gets
                    // back.
                    var presetClick = composer.rememberedValue()
                    if (presetClick === empty) {
                        // On the first composition nothing is stored yet, so a no-op handler is
                        // created and saved. Later passes get back that same instance, and the
                        // selector therefore receives a stable callback.
                        presetClick = {}
                        composer.updateRememberedValue(presetClick)
                    }
                    // The preset selector passes its sample content as its eighth argument, while
                    // the style selector below passes its content as its fifth argument. The two
                    // also send different trailing Int values, so the argument order must stay as
                    // written.
                    AppComponentsKt.dropDownSelector(
                        "Preset", presetClick as Function0<*>, presetModifier, false, null, null,
                        null, GenerateHeaderSamples.presetContent1, false, composer, 12582966, 376
                    )
                    val styleModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    var styleClick = composer.rememberedValue()
                    if (styleClick === empty) {
                        styleClick = {}
                        composer.updateRememberedValue(styleClick)
                    }
                    // Takes its own remembered handler and the same equal weight as the preset
                    // selector beside it.
                    AppComponentsKt.dropDownSelector(
                        "Style", styleClick as Function0<*>, styleModifier, false, GenerateHeaderSamples.styleContent1,
                        null, null, null, false, composer, 24630, 488
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val scope = firstArg as PullToRefreshScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    // Here the scope is a PullToRefreshScope, but it goes through the same change
                    // check: with changed = 0 and an unchanged scope, changed becomes 2.
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Continuing with 2: 2 and 0x13 is 2, not 18, so the thumbnail is drawn.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The last argument keeps bits 1 to 3, which hold the scope's change state,
                    // and sets 0x30. For changed = 18 this gives 18 and 0xe = 2, then 2 or 0x30 =
                    // 50. The image address is a fixed literal, the same in cases 13, 15, 17, 19
                    // and 21.
                    AppComponentsKt.DropdownThumbnail(
                        scope,
                        "https://example.com/images/thumbnail.png",
                        modifier,
                        composer,
                        changed and 0xe or 0x30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Same rule as case 12. With changed = 19, 19 and 0x13 is 19, not 18, so bit 0
                // forces the body to run even when bits 4 and 1 are set.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    var presetClick = composer.rememberedValue()
                    if (presetClick === empty) {
                        presetClick = {}
                        composer.updateRememberedValue(presetClick)
                    }
                    // Only the sample content differs from case 12: this branch uses
                    // presetContent2 and styleContent2.
                    AppComponentsKt.dropDownSelector(
                        "Preset", presetClick as Function0<*>, presetModifier, false, null, null,
                        null, GenerateHeaderSamples.presetContent2, false, composer, 12582966, 376
                    )
                    val styleModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    // The second remembered read again belongs to the style handler; its position
                    // after the preset read is what ties it to that slot.
                    var styleClick = composer.rememberedValue()
                    if (styleClick === empty) {
                        styleClick = {}
                        composer.updateRememberedValue(styleClick)
                    }
                    AppComponentsKt.dropDownSelector(
                        "Style", styleClick as Function0<*>, styleModifier, false, GenerateHeaderSamples.styleContent2,
                        null, null, null, false, composer, 24630, 488
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val scope = firstArg as PullToRefreshScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    // A caller that already set bit 1 or bit 2 skips the composer.changed call,
                    // and its flag is used as given.
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Same thumbnail call as case 13.
                    AppComponentsKt.DropdownThumbnail(
                        scope,
                        "https://example.com/images/thumbnail.png",
                        modifier,
                        composer,
                        changed and 0xe or 0x30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // With the scope known changed (bit 2 set, value 4) and no other bits set, 4 and
                // 0x13 is 0, so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    var presetClick = composer.rememberedValue()
                    if (presetClick === empty) {
                        presetClick = {}
                        composer.updateRememberedValue(presetClick)
                    }
                    // Uses presetContent3; the style selector below uses styleContent3.
                    AppComponentsKt.dropDownSelector(
                        "Preset", presetClick as Function0<*>, presetModifier, false, null, null,
                        null, GenerateHeaderSamples.presetContent3, false, composer, 12582966, 376
                    )
                    val styleModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    var styleClick = composer.rememberedValue()
                    if (styleClick === empty) {
                        styleClick = {}
                        composer.updateRememberedValue(styleClick)
                    }
                    AppComponentsKt.dropDownSelector(
                        "Style", styleClick as Function0<*>, styleModifier, false, GenerateHeaderSamples.styleContent3,
                        null, null, null, false, composer, 24630, 488
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val scope = firstArg as PullToRefreshScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Identical to case 13; only caseIndex tells the two apart.
                    AppComponentsKt.DropdownThumbnail(
                        scope,
                        "https://example.com/images/thumbnail.png",
                        modifier,
                        composer,
                        changed and 0xe or 0x30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    var presetClick = composer.rememberedValue()
                    if (presetClick === empty) {
                        presetClick = {}
                        composer.updateRememberedValue(presetClick)
                    }
                    // Uses presetContent4, and styleContent4 for the style selector.
                    AppComponentsKt.dropDownSelector(
                        "Preset", presetClick as Function0<*>, presetModifier, false, null, null,
                        null, GenerateHeaderSamples.presetContent4, false, composer, 12582966, 376
                    )
                    val styleModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    var styleClick = composer.rememberedValue()
                    if (styleClick === empty) {
                        styleClick = {}
                        composer.updateRememberedValue(styleClick)
                    }
                    AppComponentsKt.dropDownSelector(
                        "Style", styleClick as Function0<*>, styleModifier, false, GenerateHeaderSamples.styleContent4,
                        null, null, null, false, composer, 24630, 488
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val scope = firstArg as PullToRefreshScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Same thumbnail call as the other odd cases from 13 to 21.
                    AppComponentsKt.DropdownThumbnail(
                        scope,
                        "https://example.com/images/thumbnail.png",
                        modifier,
                        composer,
                        changed and 0xe or 0x30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    var presetClick = composer.rememberedValue()
                    if (presetClick === empty) {
                        presetClick = {}
                        composer.updateRememberedValue(presetClick)
                    }
                    // Uses presetContent5 and styleContent5; everything else matches case 12.
                    AppComponentsKt.dropDownSelector(
                        "Preset", presetClick as Function0<*>, presetModifier, false, null, null,
                        null, GenerateHeaderSamples.presetContent5, false, composer, 12582966, 376
                    )
                    val styleModifier = d_2.c(scope.weight(modifier, 1.0f, true), 1.0f)
                    var styleClick = composer.rememberedValue()
                    if (styleClick === empty) {
                        styleClick = {}
                        composer.updateRememberedValue(styleClick)
                    }
                    AppComponentsKt.dropDownSelector(
                        "Style", styleClick as Function0<*>, styleModifier, false, GenerateHeaderSamples.styleContent5,
                        null, null, null, false, composer, 24630, 488
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val scope = firstArg as PullToRefreshScope
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Last of the repeated thumbnail branches; its bit handling matches case 13.
                    AppComponentsKt.DropdownThumbnail(
                        scope,
                        "https://example.com/images/thumbnail.png",
                        modifier,
                        composer,
                        changed and 0xe or 0x30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The cancel icon, described by the clear accessibility string.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_cancel_01,
                        MiscUtils.getResourceString(composer, R.string.accessibility_clear),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The crossed-out view icon, described by the hide accessibility string.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_view_off_slash,
                        MiscUtils.getResourceString(composer, R.string.accessibility_hide),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                // This branch is given an ItemScope from a lazy list rather than a ButtonScope.
                val scope = firstArg as ItemScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits only an extra-large spacer, passing 0 as its flags.
                    UiComponentsKt.spacerXLarge(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same icon as case 9, but it uses the generation-group more-option string as
                    // its description.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_more_vertical,
                        MiscUtils.getResourceString(composer, R.string.generation_group_more_option),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The reset-to-defaults label with the undo icon, using the same trailing
                    // values as case 3.
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.generate_advanced_settings_reset_to_defaults_title),
                        R.drawable.ic_undo_02,
                        null,
                        0L,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same output as case 8.
                    WidgetLibrary.renderText(
                        MiscUtils.getResourceString(composer, R.string.general_retry),
                        null,
                        null,
                        composer,
                        0,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val scope = firstArg as ButtonScope
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The upgrade label with the diamond icon; the plain-text form is in case 10.
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.general_upgrade),
                        R.drawable.ic_diamond_02,
                        null,
                        0L,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val buttonScope = firstArg as ButtonScope
                val currentComposer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                // Uses the same bits 4 and 0 rule as the other simple branches. For changed = 16
                // the body may be skipped, and for 0 or 17 it runs.
                if (currentComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws the download icon, described by the download accessibility string.
                    // Every caseIndex without its own branch reaches this call.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_download_05,
                        MiscUtils.getResourceString(currentComposer, R.string.accessibility_download),
                        currentComposer,
                        0
                    )
                } else {
                    currentComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
