/*
 * Implements several Compose lambdas in one class, choosing the body by kind and reading its
 * inputs from the captured target and intArg. The item-provider kinds map a global item index in
 * intArg to an interval and a local index, then call that interval's item content. Kinds 2, 4 and
 * 9 rerun a composable, using intArg as its changed flags. Kind 3 parses a bounded integer from a
 * string, and the remaining kinds draw option rows, snackbars, icons and labels. Each kind that
 * reads changed flags from arg2 first asks the composer whether it may skip, and calls
 * skipToGroupEnd when it may.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.adapters

import ai.leonardo.leonardo.R
import android.text.Html
import components.ListRows
import components.Primitives
import content.ContentSpec
import app.fieldconfig.OptionItem
import grid.GridItemContent
import grid.GridItemProvider
import grid.GridItemScope
import lambdas.StateSetterLambda
import layout.Arrangements
import layout.Paddings
import layout.RowPolicies
import lazyscope.ScopedItemContent
import lazyscope.ScopedItemProvider
import lazyscope.ScopedItemScope
import node.NodeSetters
import pager.PagedItemContent
import pager.PagedItemProvider
import parsing.CharMatcher
import parsing.IntParser
import parsing.ParseChecks
import parsing.ParseException
import parsing.ParseResult
import ranges.IntBounds
import res.StringResources
import res.TextChecks
import richtext.RichTextBuilder
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import app.state8.ComposerKt
import ea.LoweredComposeCalls
import androidx.compose.runtime.IntState
import androidx.compose.runtime.updateChangedFlags
import sections.SectionSpec
import app.ui5.LeoSnackbarVisuals
import snackbar.SnackbarDimens
import snackbar.SnackbarIcon
import snackbar.SnackbarLabel
import snackbar.SnackbarParts
import spans.Labels
import spans.SpanContext
import spans.SpanKind
import state.IntStates
import theme.ThemeAccess
import timber.log.Timber
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import widgets.WidgetSpec
import widgets.WidgetsKt
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Several two-argument lambdas sharing one class; [kind] selects the body,
 * [intArg] and [target] are the captured values.
 */
class ComposeLambda2(
    @JvmField val intArg: Int,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Takes target first. LazyItemProvider calls it as ComposeLambda2(this, index, 0), so the item
     * index ends up in intArg.
     */
    constructor(target: Any?, intArg: Int, kind: Int) : this(intArg, target, kind)

    /**
     * arg1 is the Composer, or the input string for kind 3. arg2 is the changed flags, or the
     * parse position for kind 3, and kinds 2, 4 and 9 ignore it. Every kind returns Unit except
     * kind 3, which returns a ParseResult.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val provider = target as LazyItemProvider
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as ComposerImpl
                // Bits 0 and 1 of changed carry the caller's state, with 2 meaning unchanged. The
                // body is skipped only when those bits equal 2 and shouldExecute, given bit 0
                // separately, allows skipping.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val intervals = provider.factory.intervals
                    val interval = intervals.get(intArg)
                    // intArg is a global index. If an interval starts at 3, global index 5 becomes
                    // local index 2, which is the index the item content receives.
                    val localIndex = intArg - interval.startIndex
                    val item = (interval.value as LazyItemContent).item
                    item.invoke(ItemScope.instance, localIndex, composer, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val provider = target as ScopedItemProvider
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Does the same interval lookup as kind 0, but through intervalIndex() on the
                    // scoped content and with ScopedItemScope as the receiver.
                    val intervals = provider.content.intervalIndex()
                    val interval = intervals.get(intArg)
                    val localIndex = intArg - interval.startIndex
                    val item = (interval.value as ScopedItemContent).item
                    item.invoke(ScopedItemScope.instance, localIndex, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val spec = target as ContentSpec
                val composer = arg1 as Composer
                // Recompose entry point. intArg holds the caller's changed flags, and or 1 sets
                // bit 0 before updateChangedFlags so the rerun is not skipped.
                org.slf4j.helpers.k_2.t(spec, composer, updateChangedFlags(intArg or 1))
                return Unit
            }
            3 -> {
                val bounds = target as IntBounds
                val input = arg1 as String
                val position = arg2 as Int
                // Checks the position against the input before IntParser reads from it. The parser
                // returns the end position together with the parsed number.
                ParseChecks.checkPosition(position, input, 0)
                val matcher = CharMatcher(0)
                val parsed = IntParser(intArg, 2, matcher).invoke(input, position) as ParseResult
                val end = parsed.position
                val value = (parsed.value as Number).toInt()
                // A value outside bounds throws at the start position, not the end, so the error
                // points at where the number began.
                if (!bounds.contains(value)) {
                    val message = "$value not in range $bounds"
                    throw ParseException(input, message, position)
                }
                // Pairs the end position with the value as an Int, so a caller can go on parsing
                // from there.
                return ParseResult(end, value)
            }
            4 -> {
                val spec = target as WidgetSpec
                val composer = arg1 as Composer
                // Same recompose pattern as kind 2, rerunning WidgetsKt.render with bit 0 set.
                WidgetsKt.render(spec, composer, updateChangedFlags(intArg or 1))
                return Unit
            }
            5 -> {
                val optionItem = target as OptionItem
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val rows = ListRows.shared
                    // A null label falls back to the duration format string filled with intArg; a
                    // non-null label is used unchanged.
                    var title = optionItem.label()
                    if (title == null) {
                        // Each branch opens its own replace group, so the slots used by the format
                        // call are never matched against the other branch. The end(false) below
                        // closes whichever group was opened.
                        impl.startReplaceGroup(1392943777)
                        title = StringResources.format(
                            R.string.generate_settings_duration_seconds_format,
                            arrayOf<Any?>(intArg),
                            composer,
                        )
                    } else {
                        impl.startReplaceGroup(1392942413)
                    }
                    impl.end(false)
                    val description = optionItem.getDescription()
                    // Passes null as the description when it is null or blank, so blank text never
                    // reaches the row.
                    rows.row(
                        title, null,
                        if (description != null && !TextChecks.isBlank(description)) description else null,
                        null, null, composer, 0, 54,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val provider = target as PagedItemProvider
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val intervals = provider.content.intervals
                    val interval = intervals.get(intArg)
                    // Same index mapping as kind 0, but the receiver is the provider's own scope
                    // rather than a shared instance.
                    val localIndex = intArg - interval.startIndex
                    (interval.value as PagedItemContent).item.invoke(provider.scope, localIndex, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val visuals = target as LeoSnackbarVisuals
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The first remembered slot holds the line count as an IntState, starting at
                    // 0. Slots are read in call order, so moving this below the callback lookup
                    // would swap the two values.
                    val rememberedLineCount = impl.rememberedValue()
                    val empty = Composer.Empty
                    val lineCount = (
                        if (rememberedLineCount === empty) IntStates.remember(0, impl) else rememberedLineCount
                    ) as IntState
                    // Messages longer than two lines get more bottom padding
                    val bottomPadding = if (lineCount.intValue() > 2) {
                        // Reading lineCount during composition ties the padding to that state, so
                        // a change to it recomposes the row with the other padding.
                        SnackbarDimens.multiLinePadding
                    } else {
                        SnackbarDimens.singleLinePadding
                    }
                    val modifier = Modifier.sentryTag("LeoSnackbar")
                        .then(Paddings.padding(ModifierRoot.instance, 0.0f, 0.0f, 0.0f, bottomPadding, 7))
                    val alignment = Alignments.centerVertically
                    val measurePolicy = RowPolicies.rowPolicy(Arrangements.start, alignment, composer, 48)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val constructor = NodeSetters.constructor
                    // Emits the row layout node by hand. On first insertion a node is created, and
                    // later passes reuse it. The measure policy, locals, key hash and modifier are
                    // then written to it before its children are composed.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, locals, NodeSetters.setLocals)
                    LoweredComposeCalls.setNode(composer, keyHash, NodeSetters.setKeyHash)
                    ComposerKt.applyKeyHash(composer, NodeSetters.applyKeyHash)
                    LoweredComposeCalls.setNode(composer, materialized, NodeSetters.setModifier)
                    val iconColor = ThemeAccess.colors(composer).content.inverse
                    val iconModifier = Modifier.sentryTag("LeoSnackbar")
                    Primitives.icon(intArg, iconColor, null, iconModifier, composer, 384, 8)
                    SnackbarParts.gap(composer, 0)
                    // Appends the plain text first so that the span start and end offsets taken
                    // from spanned line up with positions in the builder.
                    val spanned = Html.fromHtml(visuals.message, 63)
                    val textColor = ThemeAccess.colors(composer).content.inverse
                    val plainText = spanned.toString()
                    val builder = RichTextBuilder()
                    builder.append(plainText)
                    val spanContext = SpanContext(textColor)
                    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                    // Copy every known span onto the rich text; unknown ones are only logged
                    for (span in spans) {
                        // Each span takes the first SpanKind whose class it is an instance of, so
                        // entry order decides which kind wins when a span matches more than one.
                        val spanKind = SpanKind.entries.firstOrNull { it.spanClass.isInstance(span) }
                        if (spanKind != null) {
                            spanKind.copySpan(
                                span, spanned.getSpanStart(span), spanned.getSpanEnd(span), builder, spanContext,
                            )
                        } else {
                            Timber.i("Unknown span: " + span.javaClass.simpleName)
                        }
                    }
                    val richText = builder.build()
                    val style = ThemeAccess.typography(composer).body.medium.style
                    val messageColor = ThemeAccess.colors(composer).content.inverse
                    val textModifier = Modifier.sentryTag("LeoSnackbar")
                    // The second remembered slot holds the layout callback built around lineCount.
                    // It is created once and then reused, so the text receives the same instance
                    // on every recomposition.
                    var onLayout = impl.rememberedValue()
                    if (onLayout === empty) {
                        onLayout = StateSetterLambda(lineCount, 12)
                        impl.updateRememberedValue(onLayout)
                    }
                    Primitives.text(
                        richText, style, messageColor, textModifier, null, 0, 0, null,
                        onLayout as Function1<Any?, Unit>, composer, 100663296, 248,
                    )
                    // Closes the node opened by startReusableNode. Leaving it out would unbalance
                    // the composer's groups.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val icon = target as SnackbarIcon
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null descriptionRes means no content description. The two replace groups
                    // keep the slots of the string lookup apart from the empty branch.
                    val descriptionRes = icon.descriptionRes()
                    val description: String?
                    if (descriptionRes == null) {
                        impl.startReplaceGroup(567762900)
                        impl.end(false)
                        description = null
                    } else {
                        impl.startReplaceGroup(567762901)
                        description = StringResources.string(composer, descriptionRes.toInt())
                        impl.end(false)
                    }
                    val tint = ThemeAccess.colors(composer).content.primary
                    val iconModifier = Modifier.sentryTag("<anonymous>")
                    Primitives.icon(intArg, tint, description, iconModifier, composer, 0, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val spec = target as SectionSpec
                val composer = arg1 as Composer
                // Same recompose pattern as kinds 2 and 4, this time for Primitives.section.
                Primitives.section(spec, composer, updateChangedFlags(intArg or 1))
                return Unit
            }
            10 -> {
                val label = target as SnackbarLabel
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Resolves the label text within composition, then passes it to the shared
                    // label together with intArg.
                    val text = label.labelText().resolve(composer)
                    Labels.shared.label(text, null, 0L, intArg, composer, 24576, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 to 10 lands here and is treated as a grid item provider.
                // A target of any other type fails on this cast.
                val provider = target as GridItemProvider
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val intervals = provider.content.intervals
                    val interval = intervals.get(intArg)
                    val localIndex = intArg - interval.startIndex
                    val item = (interval.value as GridItemContent).item
                    item.invoke(GridItemScope.instance, localIndex, composer, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
