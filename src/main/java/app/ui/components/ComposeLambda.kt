/*
 * Builds one two-argument function object whose kind, fixed at construction, picks one of thirteen
 * bodies in invoke. Most bodies are composable content that takes a composer and changed flags.
 * Kind 9 is instead a parser step that takes an input string and a position. The captured object
 * and the integer arg carry the per-instance data: an icon resource, an index into lazy list,
 * grid, staggered or pager intervals, flags forwarded to a child composable, or a number for a
 * format string. Each kind casts its arguments to fixed types, so a caller that passes the wrong
 * kind or wrong arguments gets a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import ai.leonardo.leonardo.R
import android.text.Html
import android.text.Spanned
import banners.BannerModel
import banners.Banners
import design.DesignComponents
import design.IconSource
import design.SnackbarData
import app.designsystem.state.Dimens as Spacing
import design.TextSource
import foundation.ListInterval
import foundation.ListItemProvider
import io.sentry.compose.SentryModifier.sentryTag
import itemviews.ItemViews
import items.ItemModel
import androidx.compose.runtime.internal.ComposableLambda
import layout.Arrangements
import layout.LayoutModifiers
import layout.RowPolicies
import lazygrid.GridInterval
import lazygrid.GridItemProvider
import lazygrid.GridItemScopeImpl
import app.ui.components.ComposeNodeSetters as NodeSetters
import options.DurationOption
import pager.PagerInterval
import pager.PagerItemProvider
import pager.PagerScopeImpl
import panels.PanelModel
import parsing.ParseChecks
import parsing.ParseException
import parsing.ParseResult
import predicates.PredicateLambda
import ranges.NumberRange
import app.ui.components.ComposeResourceReads as StringResources
import androidx.compose.runtime.Composer
import runtime.ComposerHelpers
import ea.LoweredComposeCalls
import runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import sections.Sections
import staggered.StaggeredInterval
import staggered.StaggeredItemProvider
import staggered.StaggeredItemScopeImpl
import state.IntStates
import text.AnnotatedBuilder
import app.theme.ThemeAccessors
import timber.log.Timber
import ui.ComposedModifiers
import ui.EmptyModifier
import widgets.Captions
import widgets.SpanCopyContext
import widgets.SupportedSpan
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment

/** Composable lambda shared by several screens; [kind] selects which body runs. */
class ComposeLambda : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke. Values 0 to 11 have their own branches, and any other value
     * falls through to the DurationOption row.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind: an icon resource for 0 and 1, flags forwarded to a child for 2, 4
     * and 11, a global item index for 5 to 8, a parser argument for 9, the first Section argument
     * for 10, and the seconds value for the duration row.
     */
    @JvmField
    val arg: Int

    /**
     * Its runtime type must match what the branch for kind casts it to.
     */
    @JvmField
    val captured: Any?

    constructor(arg: Int, flags: Int, content: ComposableLambda) {
        // Always selects the Section body, with content held as captured and called through
        // Sections.Section.
        kind = 10
        this.arg = arg
        captured = content
    }

    /**
     * This constructor and the next differ only in parameter order, so callers can pass (arg,
     * captured) or (captured, arg); kind is always given explicitly.
     */
    constructor(arg: Int, captured: Any?, kind: Int) {
        this.kind = kind
        this.arg = arg
        this.captured = captured
    }

    constructor(captured: Any?, arg: Int, kind: Int) {
        this.kind = kind
        this.captured = captured
        this.arg = arg
    }

    /**
     * For composable kinds, first is the composer and second the changed flags, and the result is
     * Unit. For kind 9, first is the input string and second the start position, and the result is
     * a ParseResult.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val arg = this.arg
        val captured = this.captured
        return when (kind) {
            0 -> {
                val snackbar = captured as SnackbarData
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                // Bit 0 of changed goes to shouldExecute on its own. When the two low bits equal
                // 2, the caller reported nothing changed, and the composer may take the
                // skipToGroupEnd branch instead.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val remembered = impl.rememberedValue()
                    val empty = Composer.Empty
                    // The line count lives in a remembered state across recompositions. On first
                    // composition the slot holds the Empty sentinel, so a state starting at 0 is
                    // created.
                    val lineCount = (if (remembered == empty) IntStates.createRemembered(0, impl) else remembered) as MutableIntState
                    // A message of more than two lines gets medium bottom padding, otherwise
                    // extraSmall; for example, a count of 3 selects Spacing.medium. The count
                    // state is handed to the text-layout callback built below.
                    val bottomPadding = if (lineCount.intValue > 2) Spacing.medium else Spacing.extraSmall
                    val modifier = Modifier.sentryTag("LeoSnackbar")
                        .then(LayoutModifiers.paddingDefault(EmptyModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7))
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val constructor = NodeSetters.constructor
                    // Emits the row node in a fixed order: start, create or reuse, then measure
                    // policy, locals, key hash and modifier, then children, then end(true). The
                    // end(true) call inside this branch closes the node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, locals, NodeSetters.setLocals)
                    LoweredComposeCalls.setNode(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    ComposerHelpers.applyKeyHash(composer, NodeSetters.applyCompositeKeyHash)
                    LoweredComposeCalls.setNode(composer, materialized, NodeSetters.setModifier)
                    val iconColor = ThemeAccessors.colors(composer).content.onInverse
                    val iconModifier = Modifier.sentryTag("LeoSnackbar")
                    CommonComposables.Icon(arg, iconColor, null, iconModifier, composer, 384, 8)
                    DesignComponents.HorizontalSpacer(composer, 0)
                    // Parses the message as HTML into a Spanned, so markup in snackbar text
                    // becomes Android spans.
                    val spanned: Spanned = Html.fromHtml(snackbar.message, 63)
                    val textColor = ThemeAccessors.colors(composer).content.onInverse
                    // Appends the plain text before copying any spans, so the span offsets read
                    // from the Spanned apply unchanged to the builder.
                    val plain = spanned.toString()
                    val builder = AnnotatedBuilder()
                    builder.append(plain)
                    val copyContext = SpanCopyContext(textColor)
                    // Querying with Any returns every span attached to the text, whatever its
                    // class.
                    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                    // Copy every span with a known counterpart into the annotated text
                    for (span in spans) {
                        // The first SupportedSpan entry whose class matches wins, so entry order
                        // matters when one span is an instance of several classes.
                        val supported = SupportedSpan.entries.firstOrNull { it.spanClass.isInstance(span) }
                        if (supported != null) {
                            supported.copySpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span), builder, copyContext)
                        } else {
                            // Unmatched spans are only logged; their text stays but their styling
                            // is dropped.
                            Timber.a.i("Unknown span: " + span.javaClass.simpleName)
                        }
                    }
                    val text = builder.toAnnotatedString()
                    val style = ThemeAccessors.typography(composer).text.medium.bold
                    val messageColor = ThemeAccessors.colors(composer).content.onInverse
                    val textModifier = Modifier.sentryTag("LeoSnackbar")
                    // Remembered values are read in call order. This second slot must stay after
                    // the line-count read above, or the two stored values would be read back
                    // swapped.
                    var onTextLayout = impl.rememberedValue()
                    if (onTextLayout == empty) {
                        onTextLayout = IntStateLambda(lineCount, 0)
                        impl.updateRememberedValue(onTextLayout)
                    }
                    CommonComposables.RichText(
                        text, style, messageColor, textModifier, null, 0, 0, null,
                        onTextLayout as (Any?) -> Any?, composer, 100663296, 248
                    )
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val icon = captured as IconSource
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Resolves the description string only when the icon provides a resource;
                    // otherwise the icon gets a null description.
                    val descriptionRes = icon.contentDescriptionRes()
                    val description: String?
                    if (descriptionRes == null) {
                        // The two replace groups use different keys, so switching between having
                        // and lacking a description swaps groups instead of misreading slots. The
                        // null case opens and closes an empty group to keep that structure.
                        impl.startReplaceGroup(567762900)
                        impl.end(false)
                        description = null
                    } else {
                        impl.startReplaceGroup(567762901)
                        description = StringResources.stringResource(composer, descriptionRes.toInt())
                        impl.end(false)
                    }
                    val tint = ThemeAccessors.colors(composer).content.primary
                    val modifier = Modifier.sentryTag("<anonymous>")
                    CommonComposables.Icon(arg, tint, description, modifier, composer, 0, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val panel = captured as PanelModel
                val composer = first as Composer
                // ORing 1 into arg sets bit 0, the bit that the composable bodies here pass as the
                // second argument of shouldExecute.
                CommonComposables.Panel(panel, composer, updateChangedFlags(arg or 1))
                Unit
            }
            3 -> {
                val source = captured as TextSource
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = source.label().resolve(composer)
                    // The caption receives arg as its fourth argument.
                    Captions.Caption(text, null, 0L, arg, composer, 24576, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val item = captured as ItemModel
                val composer = first as Composer
                ItemViews.Item(item, composer, updateChangedFlags(arg or 1))
                Unit
            }
            5 -> {
                val provider = captured as ListItemProvider
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // arg is a global index. The interval's startIndex is subtracted to get the
                    // position inside it; for example, an interval starting at 10 and arg 13 give
                    // local index 3.
                    val interval = provider.content.intervals.get(arg)
                    val localIndex = arg - interval.startIndex
                    (interval.value as ListInterval).item.invoke(provider.itemScope, localIndex, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val provider = captured as GridItemProvider
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same lookup as the list body, but the item runs in the grid scope object
                    // with flags 6.
                    val interval = provider.content.intervals.get(arg)
                    val localIndex = arg - interval.startIndex
                    val itemContent = (interval.value as GridInterval).item
                    itemContent.invoke(GridItemScopeImpl, localIndex, composer, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val provider = captured as StaggeredItemProvider
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same index lookup, run in the staggered item scope object.
                    val interval = provider.content.intervals.get(arg)
                    val localIndex = arg - interval.startIndex
                    val itemContent = (interval.value as StaggeredInterval).item
                    itemContent.invoke(StaggeredItemScopeImpl, localIndex, composer, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val provider = captured as PagerItemProvider
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same index lookup for pages, run in the pager scope with flags 0.
                    val interval = provider.content.intervals.get(arg)
                    val localIndex = arg - interval.startIndex
                    val pageContent = (interval.value as PagerInterval).item
                    pageContent.invoke(PagerScopeImpl, localIndex, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val range = captured as NumberRange
                val input = first as String
                val position = second as Int
                // Checks the position against the input before parsing starts.
                ParseChecks.checkIndex(position, input, 0)
                val predicate = PredicateLambda(11)
                // Parses a number starting at position, using arg and predicate kind 11. The
                // result carries the position after the number and the parsed value.
                val result = ParserLambda(arg, 2, predicate).invoke(input, position) as ParseResult
                val next = result.position
                // Converting with toInt drops any fractional part of the parsed Number.
                val value = (result.value as Number).toInt()
                // An out-of-range value fails at the original start position, not after the
                // number. For example, a range of 1 to 12 and a parsed 13 throws with a message
                // naming 13 and the range.
                if (!range.contains(value)) {
                    val message = "$value not in range $range"
                    throw ParseException(input, message, position)
                }
                ParseResult(next, value)
            }
            10 -> {
                val content = captured as ComposableLambda
                val composer = first as Composer
                // The Section always receives the fixed flags 49 instead of flags derived from
                // arg.
                Sections.Section(arg, content, composer, updateChangedFlags(49))
                Unit
            }
            11 -> {
                val banner = captured as BannerModel
                val composer = first as Composer
                Banners.Banner(banner, composer, updateChangedFlags(arg or 1))
                Unit
            }
            else -> {
                val option = captured as DurationOption
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val rows = SettingRows
                    // A custom label wins. Only without one is the seconds format resource filled
                    // in with arg; for example, arg 5 fills the format with 5.
                    var title = option.customLabel()
                    if (title == null) {
                        impl.startReplaceGroup(1392943777)
                        title = StringResources.stringResourceFormat(
                            R.string.generate_settings_duration_seconds_format, arrayOf<Any>(arg), composer
                        )
                    } else {
                        impl.startReplaceGroup(1392942413)
                    }
                    // Closes whichever of the two replace groups was opened, so both paths leave
                    // the group stack balanced.
                    impl.end(false)
                    val description = option.description
                    // Blank or whitespace-only descriptions are passed as null, so the row shows
                    // no description line for them.
                    rows.OptionRow(
                        title, null, if (description != null && !description.isBlank()) description else null, null, null,
                        composer, 0, 54
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
