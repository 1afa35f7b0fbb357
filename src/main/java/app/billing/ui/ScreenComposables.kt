@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Packs many small composable bodies and a few plain helpers into one two-argument function, and
 * picks which one runs by the caseIndex fixed at construction. Composable cases take a Composer
 * and an Int of change flags. Each either emits its content or calls skipToGroupEnd, and always
 * returns Unit. The comparator cases return a Boolean, the set cases return a new Set, and case 24
 * returns a String key. Callers must therefore know which case they hold and pass matching
 * argument types, because a wrong type fails at the first cast with ClassCastException.
 */
package app.billing.ui

import ai.leonardo.leonardo.R
import ai.leonardo.onboarding.StateMapper
import app.graphics.Color2
import app.auth2.OrDivider
import app.compose.dispatch.GenerationPlaceholders
import app.compose.dispatch.GridItem
import app.compose.dispatch.ImageGrid
import app.compose.dispatch.PaginatedGrid
import app.compose.dispatch.TokenCostInfo
import app.compose.dispatch.createSampleItems
import app.core2.AppAlertDialogDefaults
import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl
import app.dispatch.EmptyComposerKey
import androidx.compose.runtime.updateChangedFlags
import app.draw.clip
import app.presetoptions.OptionTileErrorPlaceholder
import app.presetoptions.OptionTileLoadingPlaceholder
import app.presetoptions.OptionTilePlaceholder
import app.accountsettings.informationText
import app.accountsettings.warningText
import app.theme.ThemeAccessors
import app.ui.components.Text
import app.ui.components.icon
import app.util9.CommonUtils
import app.layout.SizeModifiers
import app.modifier.ModifierCompanion
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

// Composable bodies and comparators, selected by caseIndex.
class ScreenComposables(private val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that drops its first argument, so only caseIndex affects behaviour.
     */
    constructor(unusedTag: Int, caseIndex: Int) : this(caseIndex)

    /**
     * Every branch casts its arguments before doing anything else, so a mismatched argument throws
     * before any content is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet; cases 25 and 26 compare against it so their callbacks are created only once.
        val empty = EmptyComposerKey
        // Base modifier that the size modifiers in the icon cases build on.
        val mod = ModifierCompanion
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // The body runs only when shouldExecute returns true, given the low bit of changed
                // and whether its two low bits differ from 2. For changed = 2 those arguments are
                // 0 and false; for changed = 3 they are 1 and true.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the fixed accent colour rather than a theme colour, unlike the 24-unit
                    // icons in the later cases.
                    val tint = Color2.Accent
                    val tag = Modifier.sentryTag("<anonymous>")
                    // A 20-unit icon, clipped further down to the theme's primary shape read from
                    // the composer.
                    val sized = SizeModifiers.withSize(mod, 20)
                    icon(
                        R.drawable.ic_diamond_02,
                        tint,
                        null,
                        tag.then(clip(sized, ThemeAccessors.getShapes(composer).primary)),
                        composer,
                        432,
                        0
                    )
                } else {
                    // Moves the composer past this group without running the body.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Emits no content: the only work is the skip when shouldExecute returns false. Case
            // 28 behaves the same way.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A 24-unit diamond icon in the theme's main content colour; cases 3, 5, 6 and
                    // 7 follow the same shape with other drawables.
                    icon(
                        R.drawable.ic_diamond_02,
                        ThemeAccessors.getMainColors(composer).content.color,
                        null,
                        Modifier.sentryTag("<anonymous>").then(SizeModifiers.withSize(mod, 24)),
                        composer,
                        3456,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_user_sharing,
                        ThemeAccessors.getMainColors(composer).content.color,
                        null,
                        Modifier.sentryTag("<anonymous>").then(SizeModifiers.withSize(mod, 24)),
                        composer,
                        3456,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the danger primary colour, so this icon differs from the neutral
                    // content colour of the neighbouring icon cases.
                    icon(
                        R.drawable.ic_user_remove_04,
                        ThemeAccessors.getMainColors(composer).content.danger.primary.color,
                        null,
                        Modifier.sentryTag("<anonymous>").then(SizeModifiers.withSize(mod, 24)),
                        composer,
                        3456,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_security_lock,
                        ThemeAccessors.getMainColors(composer).content.color,
                        null,
                        Modifier.sentryTag("<anonymous>").then(SizeModifiers.withSize(mod, 24)),
                        composer,
                        3456,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_file_security,
                        ThemeAccessors.getMainColors(composer).content.color,
                        null,
                        Modifier.sentryTag("<anonymous>").then(SizeModifiers.withSize(mod, 24)),
                        composer,
                        3456,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_certificate_01,
                        ThemeAccessors.getMainColors(composer).content.color,
                        null,
                        Modifier.sentryTag("<anonymous>").then(SizeModifiers.withSize(mod, 24)),
                        composer,
                        3456,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                // The result of the cast is discarded, but the cast still throws if p2 is not an
                // Int.
                p2 as Int
                // Passes updateChangedFlags(1) instead of the incoming flags; cases 15 to 20
                // follow the same pattern with other composables.
                DeleteAccountWarningScreen(composer, updateChangedFlags(1))
                return Unit
            }
            // Comparator cases. Cases 9 and 21 return whether p1 is at most p2, so 3 and 5 give
            // true. Cases 10 and 22 return whether p1 is at least p2, so the same pair gives
            // false.
            9 -> return (p1 as Int) <= (p2 as Int)
            10 -> return (p1 as Int) >= (p2 as Int)
            // Returns a new set with p1's elements plus those of p2, with duplicates collapsing:
            // {1, 2} + [2, 3] gives {1, 2, 3}. Case 12 is identical.
            11 -> return (p1 as Set<Any?>) + (p2 as Iterable<Any?>)
            12 -> return (p1 as Set<Any?>) + (p2 as Iterable<Any?>)
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title string is resolved through the composer on every composition in
                    // which the body runs.
                    val title = CommonUtils.stringResource(composer, R.string.get_started_exit_title)
                    AppAlertDialogDefaults.Title(title, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same dialog pattern as case 13, but it emits the body text instead of the
                    // title.
                    val body = CommonUtils.stringResource(composer, R.string.get_started_exit_body)
                    AppAlertDialogDefaults.Body(body, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                p2 as Int
                OrDivider(composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                OptionTileErrorPlaceholder(composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                OptionTileLoadingPlaceholder(composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                OptionTilePlaceholder(composer, updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                informationText(composer, updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                p2 as Int
                warningText(composer, updateChangedFlags(1))
                return Unit
            }
            21 -> return (p1 as Int) <= (p2 as Int)
            22 -> return (p1 as Int) >= (p2 as Int)
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Heading-medium text in the main content colour, with the string resolved
                    // through the composer.
                    val title = CommonUtils.stringResource(composer, R.string.image_picker_title)
                    Text(
                        title,
                        ThemeAccessors.getTypography(composer).heading.medium.style,
                        ThemeAccessors.getMainColors(composer).content.color,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2040
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val index = p1 as Int
                val item = p2 as GridItem
                // Builds a key from the item's hash and its position, so hash 42 at index 3 gives
                // "42-3". Including the index keeps two equal items at different positions
                // distinct.
                return item.hashCode().toString() + "-" + index
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val items = createSampleItems(6)
                    // On first composition the slot holds the empty sentinel, so a StateMapper(3)
                    // is created and stored. Later recompositions get the same instance back
                    // instead of allocating a new callback.
                    var onItemClick = composerImpl.rememberedValue()
                    if (onItemClick == empty) {
                        onItemClick = StateMapper(3)
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    // Six sample items are passed to ImageGrid together with the remembered click
                    // callback.
                    ImageGrid(
                        items,
                        null,
                        false,
                        false,
                        false,
                        0.0f,
                        onItemClick as Function1<Any?, Any?>,
                        composer,
                        12807600,
                        64
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val items = createSampleItems(4)
                    val tag = Modifier.sentryTag("<anonymous>")
                    // Same remember-once pattern as case 25, using StateMapper(2) and four items
                    // for PaginatedGrid.
                    var fn = composerImpl.rememberedValue()
                    if (fn == empty) {
                        fn = StateMapper(2)
                        composerImpl.updateRememberedValue(fn)
                    }
                    PaginatedGrid(
                        items,
                        tag,
                        null,
                        false,
                        false,
                        0,
                        fn as Function1<Any?, Any?>,
                        composer,
                        12807552
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tag = Modifier.sentryTag("<anonymous>")
                    // Unlike the other calls here, this one passes the composer second and the
                    // modifier third.
                    GenerationPlaceholders.Content(390, composer, tag, false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 28, negatives included, ends here and renders
                // TokenCostInfo with the fixed text "20".
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TokenCostInfo("20", composer, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
