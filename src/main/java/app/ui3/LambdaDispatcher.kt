/*
 * Routes one two-argument function object to one of thirty branches, chosen by a selector fixed at
 * construction, so a single class can serve as many small callbacks. Most branches treat the
 * arguments as a Composer and an Int of changed flags, and either emit one piece of UI or skip the
 * group. The UI pieces are titles, icons, a dialog title and a sample content list. The other
 * branches build a License from JSON, merge coroutine contexts, or parse integers and nine-digit
 * fractions from a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import ai.leonardo.leonardo.R
import androidx.compose.runtime.updateChangedFlags
import app.blueprint.ContentState
import app.blueprint.DisplayBlueprint
import app.blueprint.DynamicContentLoadingState
import app.blueprint4.BlueprintCategory
import app.core.util.MiscUtils
import app.coroutines2.ValueMapper
import app.parsing.DigitMatcher
import app.time.ParseError
import app.parsing.ParseResult
import app.parsing.ParserUtils
import app.time.RepeatParser
import app.theme.getSemanticColors
import app.theme.getThemeColors
import app.tokens.ui.LeoAlertDialogDefaults
import app.ui.components.styledText
import app.ui.components.tintedIcon
import app.widgets.showArrow
import androidx.compose.runtime.Composer
import com.mikepenz.aboutlibraries.entity.License
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * The selector never changes after construction, so an instance always takes the same branch. Any
 * selector outside 0 to 28, negatives included, reaches the fraction parser. For example, digits
 * "12" give a range whose last minus first is 1, so the loop multiplies by 10 seven times and
 * yields 120000000. An empty digit range throws ParseError before any scaling.
 */
class LambdaDispatcher(val selector: Int) : Function2<Any?, Any?, Any?> {
    // The first argument is not used.
    constructor(ignored: Int, selector: Int) : this(selector)

    /**
     * Arguments arrive untyped and each branch casts them to what it needs. A wrong type for the
     * chosen selector throws ClassCastException. Every Composer branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when(selector) {
        // This gate is shared by the Composer branches. With changed = 2, the low two bits equal
        // 2, so shouldExecute gets false and a low bit of 0; with changed = 3 it gets true and 1.
        // When it answers no, skipToGroupEnd keeps the composer's groups aligned. On yes this
        // branch calls tokenCostInfo with "20" and 6, exactly as selectors 2, 3, 5, 7 and 9 do.
        0 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) tokenCostInfo("20", impl, 6) else impl.skipToGroupEnd(); Unit }
        // The executing path does nothing, so this selector yields empty content and only the skip
        // path has an effect. Selectors 4, 6, 8 and 11 behave the same way.
        1 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) impl.skipToGroupEnd(); Unit }
        2 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) tokenCostInfo("20", impl, 6) else impl.skipToGroupEnd(); Unit }
        3 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) tokenCostInfo("20", impl, 6) else impl.skipToGroupEnd(); Unit }
        4 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) impl.skipToGroupEnd(); Unit }
        5 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) tokenCostInfo("20", impl, 6) else impl.skipToGroupEnd(); Unit }
        6 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) impl.skipToGroupEnd(); Unit }
        7 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) tokenCostInfo("20", impl, 6) else impl.skipToGroupEnd(); Unit }
        8 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) impl.skipToGroupEnd(); Unit }
        9 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) tokenCostInfo("20", impl, 6) else impl.skipToGroupEnd(); Unit }
        // The incoming flags are cast but ignored, and errorIcon always receives
        // updateChangedFlags(1), whatever p2 holds. Selector 16 does the same with showArrow.
        10 -> { val composer = p1 as Composer; p2 as Int; errorIcon(composer, updateChangedFlags(1)); Unit }
        11 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) impl.skipToGroupEnd(); Unit }
        // An inner tagged modifier chain is built and passed, together with the semantic primary
        // background colour, to a foundation call. The result is then combined onto a separate
        // outer tagged modifier before the composable receives it along with the composer.
        12 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { val outer = Modifier.sentryTag("<anonymous>"); val inner = Modifier.sentryTag("<anonymous>").then(androidx.compose.foundation.layout.d_2.f(Modifier.sentryTag("<anonymous>").then(androidx.compose.ui.Modifier), 2)); l8.o_2.a(outer.e(androidx.compose.foundation.a_2.b(inner, getSemanticColors(impl).background.primary, fa.n0_2.a)), impl, 0) } else impl.skipToGroupEnd(); Unit }
        // This shows the explore tab title in the primary large style, coloured with the primary
        // foreground. Selector 14 differs only in the string; 15, 25 and 26 switch to secondary
        // styles, and 26 also changes several trailing arguments.
        13 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { styledText(MiscUtils.getResourceString(impl, R.string.explore_tab_title), getThemeColors(impl).primary.large.style, getSemanticColors(impl).foreground.primary, Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, impl, 0, 0, 2040) } else impl.skipToGroupEnd(); Unit }
        14 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { styledText(MiscUtils.getResourceString(impl, R.string.my_generations_tab_title), getThemeColors(impl).primary.large.style, getSemanticColors(impl).foreground.primary, Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, impl, 0, 0, 2040) } else impl.skipToGroupEnd(); Unit }
        15 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { styledText(MiscUtils.getResourceString(impl, R.string.guidance_type_title), getThemeColors(impl).secondary.medium.style, getSemanticColors(impl).foreground.primary, Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, impl, 0, 0, 2040) } else impl.skipToGroupEnd(); Unit }
        16 -> { val composer = p1 as Composer; p2 as Int; showArrow(composer, updateChangedFlags(1)); Unit }
        // Selectors 17 and 18 draw a drawable resource tinted with the primary foreground colour,
        // and differ only in which icon they use.
        17 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { tintedIcon(R.drawable.ic_ai_magic, getSemanticColors(impl).foreground.primary, null, Modifier.sentryTag("<anonymous>"), impl, 384, 8) } else impl.skipToGroupEnd(); Unit }
        18 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { tintedIcon(R.drawable.ic_sun_03_filled, getSemanticColors(impl).foreground.primary, null, Modifier.sentryTag("<anonymous>"), impl, 384, 8) } else impl.skipToGroupEnd(); Unit }
        19 -> { val searchTerm = p1 as JSONObject; val repository = p2 as String; val resultContent = searchTerm.getString("name"); License(resultContent, searchTerm.optString("url"), searchTerm.optString("year"), searchTerm.optString("spdxId"), searchTerm.optString("content"), repository) }
        // p1 is returned unchanged and p2 is only type-checked, so the element never influences
        // the result. A non-Boolean p1 throws ClassCastException.
        20 -> { val isCentered = p1 as Boolean; p2 as CoroutineContext.Element?; isCentered }
        // CoroutineContext.plus merges the element into the context, and an element whose key is
        // already present replaces the old one. Selector 22 is identical.
        21 -> { val eagerLoadPageNumber = p1 as CoroutineContext; val initialPageLoadConfig = p2 as CoroutineContext.Element; eagerLoadPageNumber.plus(initialPageLoadConfig) }
        22 -> { val eagerLoadPageNumber = p1 as CoroutineContext; val initialPageLoadConfig = p2 as CoroutineContext.Element; eagerLoadPageNumber.plus(initialPageLoadConfig) }
        // The ValueMapper is built only when K returns Composer.Empty and is then handed to h0; any
        // other result from K is reused as it stands.
        23 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { val categories = arrayOf(BlueprintCategory("Fantasy", "fantasy", "Magical and mystical worlds"), BlueprintCategory("Sci-Fi", "sci-fi", null), BlueprintCategory("Abstract Art", "abstract", "Modern abstract designs")).toList(); val blueprints = setOf(DisplayBlueprint("1", "Dragon's Lair", "Medieval fantasy setting", "https://example.com/images/thumbnail.png", true, "cursor1"), DisplayBlueprint("2", "Error Image", "This is a fake error", "https://example.com/images/error.png", true, "cursor2")); val configuration = ContentState(categories, blueprints, 248); var onLoadMore = impl.rememberedValue(); if (onLoadMore === Composer.Empty) { onLoadMore = ValueMapper(3); impl.updateRememberedValue(onLoadMore) }; DynamicContentLoadingState(configuration, false, onLoadMore as jw.d_2, n8.x_2.a(impl), o8.a0_2.a(impl), Modifier.sentryTag("<anonymous>"), impl, 432, 32) } else impl.skipToGroupEnd(); Unit }
        // This shows the permission rationale string through the dialog title defaults.
        24 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { LeoAlertDialogDefaults.DialogTitle(MiscUtils.getResourceString(impl, R.string.permission_rationale_title), null, 0L, 0, impl, 0, 14) } else impl.skipToGroupEnd(); Unit }
        25 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { styledText(MiscUtils.getResourceString(impl, R.string.image_picker_title), getThemeColors(impl).secondary.large.style, getSemanticColors(impl).foreground.primary, Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, impl, 0, 0, 2040) } else impl.skipToGroupEnd(); Unit }
        26 -> { val composer = p1 as Composer; val changed = p2 as Int; val impl = composer as n9.s_2; if (impl.shouldExecute((changed and 3) != 2, changed and 1)) { styledText(MiscUtils.getResourceString(impl, R.string.licensing_title), getThemeColors(impl).secondary.large.style, getSemanticColors(impl).foreground.primary, Modifier.sentryTag("<anonymous>"), null, 0, 1, 0, null, impl, 12582912, 0, 1912) } else impl.skipToGroupEnd(); Unit }
        // textRange is inclusive at both ends, so "a123b" with 1..3 yields 123. A range past the
        // end of the string throws, and non-digit text or a value beyond Int range throws
        // NumberFormatException.
        27 -> { val rawData = p1 as String; val textRange = p2 as IntRange; rawData.substring(textRange).toInt() }
        // This is the same extraction as selector 27 but into a Long, which accepts values up to
        // the Long range.
        28 -> { val rawData = p1 as String; val textRange = p2 as IntRange; rawData.substring(textRange).toLong() }
        // Parses up to nine digits and scales them to a nine-digit fraction.
        else -> { val source = p1 as String; val text = p2 as Int; ParserUtils.checkIndex(text, source, 0); val parsed = RepeatParser(9, 1, DigitMatcher).invoke(source, text) as ParseResult; val offset = parsed.index; val digits = parsed.value as IntRange; if (digits.isEmpty()) throw ParseError(source, "expected integer", text); var number = source.substring(digits).toInt(); for (i in digits.last - digits.first until 8) number *= 10; ParseResult(offset, number) }
    }
}
