/*
 * Bundles many small, unrelated callbacks behind one untyped function, and the index given at
 * construction chooses which branch runs on every call. Each branch casts its argument to the type
 * it needs, so a wrong argument throws ClassCastException. Several branches ignore the argument
 * and return Unit. The branches cover screen transitions, a key built from user and build data,
 * text-editing delete commands, a scroller position rebuilt from two values, link styling, heading
 * semantics, JSON descriptors and text, a full-row grid span and single-top navigation.
 */
package ai.leonardo.onboarding

import app.billing2.UserDetails
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.getEmojiCompatIfLoaded
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.navigation.NavOptionsBuilder
import config.ModelConfig
import content.LinkInfo
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted

// Small callbacks, selected by [caseIndex].
class StateMapper(val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? { when (caseIndex) {
        0 -> {
            return Unit
        }
        1 -> {
            return p1 as String
        }
        2 -> {
            return Unit
        }
        3 -> {
            return Unit
        }
        4 -> {
            // Instances for cases 5 and 6 serve as the offset lambdas; the cast holds because
            // function types are erased and the Int arrives boxed. For a height of 200, the new
            // content enters from 200 below while the old content leaves to -200 above.
            val slideIn = slideInVertically(spring(), StateMapper(5) as (Int) -> Int)
            val slideOut = slideOutVertically(spring(), StateMapper(6) as (Int) -> Int)

            return slideIn togetherWith slideOut
        }
        5 -> {
            val x: Int = p1 as Int

            return x
        }
        6 -> {
            val x: Int = p1 as Int

            return -x
        }
        7 -> {
            return fadeIn(spring()) togetherWith fadeOut(spring())
        }
        8 -> {
            val x: Pair<*, *> = p1 as Pair<*, *>

            val userDetails: UserDetails? = x.first as UserDetails?

            val modelConfig: ModelConfig = x.second as ModelConfig

            // For user u1 on plan pro from source web with bundle b, the key is u1-pro-web-b; with
            // no user, the null is printed as text, giving null-b.
            var userKey: String? = null
            if (userDetails != null) {
                userKey = "${userDetails.userId}-${userDetails.plan}-${userDetails.subscriptionSource}"
            }
            return "$userKey-${modelConfig.buildInfo.bundleId}"
        }
        9 -> {
            return Unit
        }
        10 -> {
            val x: Long = p1 as Long

            return x
        }
        11 -> {
            return Unit
        }
        12 -> {
            return Unit
        }
        13 -> {
            val prepared: TextFieldPreparedSelection = p1 as TextFieldPreparedSelection

            val text = prepared.annotatedString.text
            val end = prepared.selection.end
            // One code point back, or back to the start of an emoji when EmojiCompat is loaded
            val precedingIndex: Int
            // At the very start of the text there is nothing before the cursor, so -1 leads to a
            // null result.
            if (end > 0) {
                val emojiCompat = getEmojiCompatIfLoaded()
                if (emojiCompat == null) {
                    // Steps back a whole code point, so a surrogate pair is removed together: for
                    // a followed by a two-char emoji with the cursor at 3, this gives 1 and
                    // deletes two chars.
                    precedingIndex = Character.offsetByCodePoints(text, end, -1)
                } else {
                    // Asks about the char just before the cursor; a negative answer means it is
                    // not part of an emoji, so the code-point step is used instead.
                    val emojiStart = emojiCompat.getEmojiStart(text, end - 1)
                    precedingIndex = if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
                }
            } else {
                precedingIndex = -1
            }
            if (precedingIndex != -1) {
                return DeleteSurroundingTextCommand(prepared.selection.end - precedingIndex, 0)
            }
            return null
        }
        14 -> {
            val prepared: TextFieldPreparedSelection = p1 as TextFieldPreparedSelection

            val text = prepared.annotatedString.text
            // Forward delete up to the next character break; a -1 from findFollowingBreak returns
            // null, so nothing is removed.
            val followingIndex = findFollowingBreak(prepared.selection.end, text)
            if (followingIndex != -1) {
                return DeleteSurroundingTextCommand(0, followingIndex - prepared.selection.end)
            }
            return null
        }
        15 -> {
            val prepared: TextFieldPreparedSelection = p1 as TextFieldPreparedSelection

            // Cases 15 to 18 share one shape: the target offset from the prepared selection
            // becomes a length before the cursor when it lies to the left, or after the cursor
            // when it lies to the right. Cursor 10 with the previous word at 6 removes four chars;
            // a null offset removes nothing.
            val offset = prepared.getPreviousWordOffset()
            if (offset != null) {
                return DeleteSurroundingTextCommand(prepared.selection.end - offset, 0)
            }
            return null
        }
        16 -> {
            val prepared: TextFieldPreparedSelection = p1 as TextFieldPreparedSelection

            val offset = prepared.getNextWordOffset()
            if (offset != null) {
                return DeleteSurroundingTextCommand(0, offset - prepared.selection.end)
            }
            return null
        }
        17 -> {
            val prepared: TextFieldPreparedSelection = p1 as TextFieldPreparedSelection

            val offset = prepared.getLineStartByOffset()
            if (offset != null) {
                return DeleteSurroundingTextCommand(prepared.selection.end - offset, 0)
            }
            return null
        }
        18 -> {
            val prepared: TextFieldPreparedSelection = p1 as TextFieldPreparedSelection

            val offset = prepared.getLineEndByOffset()
            if (offset != null) {
                return DeleteSurroundingTextCommand(0, offset - prepared.selection.end)
            }
            return null
        }
        19 -> {
            val x: List<*> = p1 as List<*>

            // Index 1 true picks Vertical and false picks Horizontal; index 0 is the scroll
            // offset, so [120f, true] gives a vertical scroller at 120.
            val orientation = if (x.get(1) as Boolean) { Orientation.Vertical } else { Orientation.Horizontal }

            val x_1: Float = x.get(0) as Float

            return TextFieldScrollerPosition(orientation, x_1)
        }
        20 -> {
            val range: AnnotatedString.Range<*> = p1 as AnnotatedString.Range<*>

            val item = range.item
            if (item is LinkAnnotation) {
                val styles = item.styles
                // Only a link with at least one of its four styles set gets a second range over
                // the same span. That range carries the link's plain style, or an empty SpanStyle
                // when only focused, hovered or pressed styles exist; everything else passes
                // through alone.
                if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                    val linkStyle: SpanStyle = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
                    return listOf(range, AnnotatedString.Range(linkStyle, range.start, range.end))
                }
            }
            return listOf(range)
        }
        21 -> {
            val receiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver

            receiver[SemanticsProperties.Heading] = Unit

            return Unit
        }
        22 -> {
            val x: LinkInfo = p1 as LinkInfo

            // Null text becomes an empty string and each newline becomes a break tag, so a,
            // newline, b turns into a<br />b.
            return x.text?.replace("\n", "<br />") ?: ""
        }
        23 -> {
            val builder: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder

            // defer reads each serializer's descriptor only when it is first needed, which keeps
            // the object and array descriptors, themselves built on JsonElement, from recursing
            // while this one is built.
            builder.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
            builder.element("JsonNull", defer { JsonNullSerializer.descriptor })
            builder.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
            builder.element("JsonObject", defer { JsonObjectSerializer.descriptor })
            builder.element("JsonArray", defer { JsonArraySerializer.descriptor })

            return Unit
        }
        24 -> {
            val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>

            val key: String = entry.key as String
            val value: JsonElement = entry.value as JsonElement
            val builder = StringBuilder()
            // The key is quoted and escaped as JSON, then the value's own text follows, so key a
            // with value 1 gives "a":1.
            builder.printQuoted(key)

            return builder.append(':').append(value).toString()
        }
        25 -> {
            return Unit
        }
        26 -> {
            return Unit
        }
        27 -> {
            return Unit
        }
        28 -> {
            val scope: LazyGridItemSpanScope = p1 as LazyGridItemSpanScope

            // maxLineSpan makes the item fill a whole row whatever the column count.
            return GridItemSpan(scope.maxLineSpan)
        }
        else -> {
            // Any index without its own case, negative or above 28, lands here and expects a
            // NavOptionsBuilder.
            val builder: NavOptionsBuilder = p1 as NavOptionsBuilder

            builder.launchSingleTop = true

            return Unit
        }
    } }
}
