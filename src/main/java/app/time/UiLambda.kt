/*
 * Holds several unrelated two-argument bodies in one class and picks one by caseId, feeding it
 * from captured and flags. Case 0 is a parser step: it takes a string and an index, gets a number
 * from a ParserLambda and checks it against a captured IntRange. Every other case takes a Composer
 * and changed flags and renders onboarding, a field title, an HTML snackbar row, a text-field
 * icon, a tooltip, a dialog title or navigation. The file annotations lift visibility checks and
 * opt into internal Compose API, so ComposerImpl members and updateChangedFlags can be called
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.time

import ai.leonardo.leonardo.R
import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.compose.ComposeOutlines
import app.compose.state.rememberIntState
import app.data.remote.TooltipState
import app.designsystem.state.DialogState
import app.designsystem.state.Dimens
import app.designsystem.state.SnackbarVisuals
import app.designsystem.state.Spacers
import app.designsystem.state.TextFieldItem
import app.config.fields.DescribedField
import app.nav.BaseNavigationViewModel
import app.navigation.navigate
import app.resources.getString
import app.resources.resolveString
import app.theme.colors
import app.theme.typography
import app.tokens.ui.AnnotationKind
import app.tokens.ui.CopierContext
import app.tokens.ui.DialogDefaults
import app.ui.components.BackHandledTooltip
import app.ui.components.Icon
import app.ui.components.Text
import app.ui.components.TitledText
import app.ui3.CapturingLambda
import app.ui3.LambdaDispatcher
import onboarding.OnboardingComposables
import onboarding.OnboardingState
import timber.log.Timber
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag

/** Merged lambda body; the case selects which former lambda runs. */
class UiLambda(
    val captured: Any?,
    val flags: Int,
    val caseId: Int
) : (Any?, Any?) -> Any? {

  /**
   * Takes flags before captured, and both argument orders reach the same fields.
   */
  constructor(flags: Int, captured: Any?, caseId: Int) : this(captured, flags, caseId)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?, p1: Any?): Any? {
    when (caseId) {
        0 -> {
            val range = captured as IntRange
            val input = p0 as String
            val index = p1 as Int
            checkIndexRange(index, input, 0)
            // The cast requires the delegated parse to produce a ParseSuccess, and any other
            // result throws ClassCastException.
            val previousParse = ParserLambda(flags, 2, LambdaDispatcher(27)).invoke(input, index) as ParseSuccess
            val next = previousParse.index
            val value = (previousParse.value as Number).toInt()
            // A failed check reports the starting index, not next. For example, range 0..23 with a
            // parsed 25 throws "25 not in range 0..23".
            if (value !in range) throw ParseError(input, "$value not in range $range", index)
            return ParseSuccess(next, value)
        }
        1 -> {
            val state = captured as OnboardingState
            val composer = p0 as Composer
            p1 as Int
            // The incoming changed flags are ignored, and the lowest bit of flags is set before
            // updateChangedFlags.
            OnboardingComposables.renderStepBody(state, composer, updateChangedFlags(flags or 1))
            return Unit
        }
        2 -> {
            val spec = captured as DescribedField
            val composer = p0 as ComposerImpl
            val composer2 = p1 as Int
            // The body runs unless the low two bits equal 0b10 and the composer permits skipping.
            // For example, changed 2 may skip while 0 or 3 always runs. A skip must call
            // skipToGroupEnd so the slot table stays aligned.
            if (composer.shouldExecute(composer2 and 0b0011 != 0b0010, composer2 and 0b0001)) {
                var title = spec.label
                // With no label, the title falls back to a formatted seconds string that takes
                // flags as its argument, so flags 5 formats the resource with 5.
                if (title == null) {
                    composer.startReplaceGroup(1392943777)
                    title = getString(
                        R.string.generate_settings_duration_seconds_format,
                        arrayOf<Any>(flags),
                        composer
                    )
                } else {
                    composer.startReplaceGroup(1392942413)
                }
                // Closes whichever replace group was opened, and the distinct keys let the
                // composer tell the two branches apart.
                composer.endReplaceGroup()
                val description = spec.description
                // A null or blank description is passed as null, so an empty string never reaches
                // TitledText.
                TitledText.Content(
                    title,
                    null,
                    if (description != null && !description.isBlank()) description else null,
                    null,
                    null,
                    composer,
                    0,
                    54
                )
            } else composer.skipToGroupEnd()
            return Unit
        }
        3 -> {
            val visuals = captured as SnackbarVisuals
            val composer = p0 as ComposerImpl
            val composer2 = p1 as Int
            if (composer.shouldExecute(composer2 and 0b0011 != 0b0010, composer2 and 0b0001)) {
                // On first composition rememberedValue returns Composer.Empty and a fresh int
                // state starting at 0 is used, while later passes reuse the stored state.
                val rememberedLineCount = composer.rememberedValue()
                val empty = Composer.Empty
                val lineCount = (if (rememberedLineCount === empty) rememberIntState(0, composer)
                    else rememberedLineCount) as MutableIntState
                // Multi-line messages get a different bottom padding
                val bottomPadding = if (lineCount.intValue > 2) Dimens.multiLinePadding else Dimens.singleLinePadding
                // The bottom padding follows the line-count choice above: three or more lines use
                // multiLinePadding, and one or two lines use singleLinePadding.
                val rowModifier = Modifier.sentryTag("LeoSnackbar")
                    .then(Modifier.sentryTag("LeoSnackbar").then(Modifier).padding(bottom = bottomPadding))
                val measurePolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(rowModifier)
                // Emits the row's layout node by hand. A new node is created while inserting and
                // the existing one is reused otherwise, and endNode must close it after the
                // children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                n9.b_2.z(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                n9.b_2.z(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only when inserting or when it differs from
                // the remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                n9.b_2.z(materializedModifier, ComposeUiNode.SetModifier, composer)
                val iconTint = colors(composer).foreground.inverse
                // flags supplies the icon for this case, tinted with the inverse foreground
                // colour.
                Icon(flags, iconTint, null, Modifier.sentryTag("LeoSnackbar"), composer, 384, 8)
                Spacers.medium(composer, 0)
                // The message is parsed as HTML. The plain text keeps all characters, and each
                // span is then copied onto the AnnotatedString at its original start and end.
                val spanned: Spanned = Html.fromHtml(visuals.message, Html.FROM_HTML_MODE_COMPACT)
                val spanColor = colors(composer).foreground.inverse
                val plainText = spanned.toString()
                val builder = AnnotatedString.Builder()
                builder.append(plainText)
                val copierContext = CopierContext(spanColor)
                val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                for (span in spans) {
                    // The first AnnotationKind whose span class matches handles the span.
                    // Unmatched spans are only logged, so their text stays but their styling is
                    // dropped.
                    val kind = AnnotationKind.entries.firstOrNull { it.spanClass.isInstance(span) }
                    if (kind != null) {
                        kind.copySpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span), builder, copierContext)
                    } else {
                        Timber.i("Unknown span: " + span.javaClass.simpleName)
                    }
                }
                val htmlText = builder.toAnnotatedString()
                val textStyle = typography(composer).body.medium.regular
                val textColor = colors(composer).foreground.inverse
                val textModifier = Modifier.sentryTag("LeoSnackbar")
                // The text-layout callback is built once around lineCount and stored in the slot,
                // so every recomposition hands the same instance to Text.
                var onTextLayout = composer.rememberedValue()
                if (onTextLayout === empty) {
                    onTextLayout = CapturingLambda(lineCount, 9)
                    composer.updateRememberedValue(onTextLayout)
                }
                Text(
                    htmlText,
                    textStyle,
                    textColor,
                    textModifier,
                    null,
                    0,
                    0,
                    null,
                    onTextLayout as (TextLayoutResult) -> Unit,
                    composer,
                    100663296,
                    248
                )
                // Closes the node opened by startReusableNode, and the icon, spacer and text
                // emitted above become its children.
                composer.endNode()
            } else composer.skipToGroupEnd()
            return Unit
        }
        4 -> {
            val item = captured as TextFieldItem
            val composer = p0 as ComposerImpl
            val composer2 = p1 as Int
            if (composer.shouldExecute(composer2 and 0b0011 != 0b0010, composer2 and 0b0001)) {
                // Both branches open and close a replace group with distinct keys, so the slot
                // structure stays consistent whether or not a description resource exists.
                val descriptionRes = item.contentDescriptionRes
                val contentDescription: String?
                if (descriptionRes == null) {
                    composer.startReplaceGroup(567762900)
                    composer.endReplaceGroup()
                    contentDescription = null
                } else {
                    composer.startReplaceGroup(567762901)
                    contentDescription = resolveString(composer, descriptionRes.toInt())
                    composer.endReplaceGroup()
                }
                val iconTint = colors(composer).foreground.primary
                val iconModifier = Modifier.sentryTag("<anonymous>")
                // flags again supplies the icon, tinted with the primary foreground colour and
                // described for accessibility only when a description resolved.
                Icon(flags, iconTint, contentDescription, iconModifier, composer, 0, 8)
            } else composer.skipToGroupEnd()
            return Unit
        }
        5 -> {
            val state = captured as TooltipState
            val composer = p0 as Composer
            p1 as Int
            // Like case 1, this ignores the incoming changed flags and sets the lowest bit before
            // updateChangedFlags.
            BackHandledTooltip(state, composer, updateChangedFlags(flags or 1))
            return Unit
        }
        6 -> {
            val spec = captured as DialogState
            val composer = p0 as ComposerImpl
            val composer2 = p1 as Int
            if (composer.shouldExecute(composer2 and 0b0011 != 0b0010, composer2 and 0b0001)) {
                val title = spec.title.resolve(composer)
                DialogDefaults.Title(title, null, 0L, flags, composer, 24576, 6)
            } else composer.skipToGroupEnd()
            return Unit
        }
        else -> {
            // Any caseId other than 0 through 6, including negative ones, lands here and navigates
            // with the captured view model.
            val viewModel = captured as BaseNavigationViewModel
            val composer = p0 as Composer
            p1 as Int
            navigate(viewModel, composer, updateChangedFlags(flags or 1))
            return Unit
        }
    }
  }
}
