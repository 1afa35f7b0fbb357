/*
 * Static helpers that map screen positions and handwriting gestures onto text offsets and edit the
 * text around them. Points travel as packed longs, with the raw float bits of x in the upper 32
 * bits and y in the lower. Ranges are packed the same way, with the start in the upper half and
 * the end in the lower. The position lookups read the layout result and coordinates from a
 * ViewModelState and return -1 or ValueComparator.ZERO when either is missing. The character-class
 * predicates feed selectWordAtPosition, which sends a single composite edit command to a
 * CallbackDispatcher.
 */
package ai.leonardo.coroutines;

import android.graphics.PointF;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.HandwritingGesture;

import app.blueprint.imagestep.CallbackDispatcher;

import app.compose.lambda.DrawScope;

import app.geometry.CharBox;
import app.geometry.Offsets;

import app.media3.LayoutResultHolder;
import app.media3.ViewModelState;

import app.modifier.Modifier;

import app.strings.StringUtils;

import app.text.AnnotatedString;
import app.text.LoadedState;
import app.text.TextLayoutResult;
import app.text.TextMetrics;
import app.text.TextRanges;
import app.text.ValueComparator;

import app.util3.ImageSourceOption;

import app.visibility.AspectRatioOption;
import app.visibility.BlueprintDetail;
import app.visibility.EditorHelpers;
import app.visibility.PageItem2;
import app.visibility.SelectionState;

import upload.ViewConfig;

public abstract class TextFieldUtils {
    /**
     * Converts the window position j to local coordinates and finds the line under it, using the
     * handwriting margin as tolerance. It then asks for the offset at that line's vertical middle,
     * so a point slightly above or below the glyphs still lands on the line. For example, a line
     * from y 20 to 40 is queried at y 30. Returns -1 when there is no layout, no coordinates or no
     * matching line.
     */
    public static final int getOffsetForPosition(ViewModelState viewModelState, long j, ViewConfig viewConfig) {
        LayoutResultHolder layoutResult = viewModelState.getLayoutResult();
        if (layoutResult != null) {
            TextMetrics textMetrics = layoutResult.value.multiParagraph;
            DrawScope coordinates = viewModelState.getLayoutCoordinates();
            if (coordinates != null) {
                long localPosition = coordinates.toLocal(j);
                int lineIndexAtPosition = getLineIndexAtPosition(textMetrics, localPosition, viewConfig);
                if (lineIndexAtPosition != -1) {
                    float lineTop = textMetrics.getLineTop(lineIndexAtPosition);
                    // The vertical middle of the line is used to find the offset
                    return textMetrics.getOffsetForPosition(Offsets.copy((textMetrics.getLineBottom(lineIndexAtPosition) + lineTop) / 2.0f, 1, localPosition));
                }
            }
        }
        return -1;
    }

    /**
     * Looks up the range covered by each box and returns the union, from the smaller start to the
     * larger end; if either lookup is collapsed, the result is ValueComparator.ZERO. For example,
     * 4..7 and 10..12 give 4..12.
     */
    public static final long getHandwritingRange(ViewModelState viewModelState, CharBox charBox, CharBox charBox2, int i) {
        long offsetAtPoint = getOffsetAtPoint(viewModelState, charBox, i);
        if (ValueComparator.isCollapsed(offsetAtPoint)) {
            return ValueComparator.ZERO;
        }
        long offsetAtPoint2 = getOffsetAtPoint(viewModelState, charBox2, i);
        if (ValueComparator.isCollapsed(offsetAtPoint2)) {
            return ValueComparator.ZERO;
        }
        int firstStart = (int) (offsetAtPoint >> 32);
        int secondStart = (int) (offsetAtPoint2 >> 32);
        int min = Math.min(firstStart, secondStart);
        int firstEnd = (int) (offsetAtPoint & 0xffffffffL);
        int secondEnd = (int) (offsetAtPoint2 & 0xffffffffL);
        return TextRanges.of(min, Math.max(firstEnd, secondEnd));
    }

    /**
     * At the first or last offset of a line, the offset counts when the bidi run direction there
     * differs from the paragraph direction. Elsewhere, it counts when the run direction changes
     * between i - 1 and i.
     */
    public static final boolean isWordBoundary(TextLayoutResult textLayoutResult, int i) {
        TextMetrics textMetrics = textLayoutResult.multiParagraph;
        int line = textMetrics.getLineForOffset(i);
        return (i == textLayoutResult.getLineStart(line) || i == textMetrics.getLineEnd(line, false)) ? textLayoutResult.getParagraphDirection(i) != textLayoutResult.getBidiRunDirection(i) : textLayoutResult.getBidiRunDirection(i) != textLayoutResult.getBidiRunDirection(i + (-1));
    }

    /**
     * Reports the whole string as a complete update, which partialStartOffset -1 marks, and orders
     * the selection so that start never exceeds end, even for a backwards selection. Flag 1 is set
     * only when the text contains no newline.
     */
    public static final ExtractedText toExtractedText(SelectionState selectionState) {
        ExtractedText extractedText = new ExtractedText();
        String str = selectionState.text.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long j = selectionState.selection;
        extractedText.selectionStart = ValueComparator.min(j);
        extractedText.selectionEnd = ValueComparator.max(j);
        extractedText.flags = !StringUtils.contains(selectionState.text.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * The y bits are masked to 32 bits so a negative y cannot fill the upper half, where x lives;
     * getLineIndexAtPosition unpacks the value in this same layout.
     */
    public static final long packPoint(PointF pointF) {
        return ((long) Float.floatToRawIntBits(pointF.x) << 32) | (Float.floatToRawIntBits(pointF.y) & 4294967295L);
    }

    /**
     * All four edges are inclusive, so a point lying exactly on the border counts as inside.
     */
    public static final boolean containsPoint(CharBox charBox, float f, float f2) {
        return f <= charBox.right && charBox.left <= f && f2 <= charBox.bottom && charBox.top <= f2;
    }

    /**
     * Returns 3 when the gesture has no fallback text; otherwise it inserts that text through
     * EditorHelpers(text, 1) and returns 5.
     */
    public static int handleFallbackGesture(HandwritingGesture handwritingGesture, CallbackDispatcher callbackDispatcher) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        callbackDispatcher.invoke(new EditorHelpers(fallbackText, 1));
        return 5;
    }

    /**
     * Picks the line nearest the point's y and returns -1 if y lies more than the margin above its
     * top or below its bottom, or if x lies more than the margin left of 0 or right of the text
     * width. A null viewConfig means a margin of 0. With a margin of 8, a line from 20 to 40
     * accepts y from 12 to 48.
     */
    public static final int getLineIndexAtPosition(TextMetrics textMetrics, long j, ViewConfig viewConfig) {
        float margin = viewConfig != null ? viewConfig.getHandwritingMargin() : 0.0f;
        int line = textMetrics.getLineForVerticalPosition(Float.intBitsToFloat((int) (j & 4294967295L)));
        return (Float.intBitsToFloat((int) (j & 4294967295L)) < textMetrics.getLineTop(line) - margin || Float.intBitsToFloat((int) (j & 4294967295L)) > textMetrics.getLineBottom(line) + margin || Float.intBitsToFloat((int) (j >> 32)) < (-margin) || Float.intBitsToFloat((int) (j >> 32)) > textMetrics.width + margin) ? -1 : line;
    }

    /**
     * The box is shifted into local coordinates by the local position of the window origin, and i
     * is passed through to the range query. A missing layout or missing coordinates give
     * ValueComparator.ZERO.
     */
    public static final long getOffsetAtPoint(ViewModelState viewModelState, CharBox charBox, int i) {
        LayoutResultHolder layoutResult = viewModelState.getLayoutResult();
        TextMetrics textMetrics = layoutResult != null ? layoutResult.value.multiParagraph : null;
        DrawScope coordinates = viewModelState.getLayoutCoordinates();
        if (textMetrics == null || coordinates == null) {
            return ValueComparator.ZERO;
        }
        return textMetrics.getRangeForRect(charBox.translate(coordinates.toLocal(0L)), i, LoadedState.DEFAULT);
    }

    /**
     * Accepts the Java punctuation categories, which are connector, dash, start, end and other
     * punctuation plus initial and final quotes. Symbol categories are not included.
     */
    public static final boolean isSymbolOrPunctuation(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWhitespaceOrNbsp(int i) {
        // Character.isWhitespace excludes the no-break space U+00A0, so 160 is added explicitly.
        return Character.isWhitespace(i) || i == 160;
    }

    public static final boolean isNonLineBreakWhitespace(int i) {
        // Also removes the line and paragraph separator categories (13 and 14) and the line feed,
        // leaving only whitespace that does not break a line.
        return isWhitespaceOrNbsp(i) && Character.getType(i) != 14 && Character.getType(i) != 13 && i != 10;
    }

    public static final Modifier withTextInputModifier(Modifier modifier, AutoAspectRatio autoAspectRatio, ViewModelState viewModelState, ImageSourceOption imageSourceOption) {
        return modifier.then(new NoWhenBranchException(autoAspectRatio, viewModelState, imageSourceOption));
    }

    // Optionally extends the range over adjacent spaces, then deletes it
    public static void selectWordAtPosition(long range, AnnotatedString annotatedString, boolean extendCurrentWord, CallbackDispatcher callbackDispatcher) {
        // Each text edge is treated as a line feed (10), which is whitespace but not
        // non-line-break whitespace; so at offset 0 only the forward extension can apply.
        if (extendCurrentWord) {
            int marker = ValueComparator.MARKER;
            int start = (int) (range >> 32);
            int end = (int) (range & 0xffffffffL);
            int codePointAfter = 10;
            int codePointBefore;
            if (start > 0) {
                codePointBefore = Character.codePointBefore(annotatedString, start);
            } else {
                codePointBefore = 10;
            }
            if (end < annotatedString.text.length()) {
                codePointAfter = Character.codePointAt(annotatedString, end);
            }
            // When spaces precede the range and whitespace or punctuation follows it, the start
            // moves left over every preceding space, stopping at offset 0. For example, in "hi
            // there." the range 4..9 becomes 2..9.
            if (isNonLineBreakWhitespace(codePointBefore) && (isWhitespaceOrNbsp(codePointAfter) || isSymbolOrPunctuation(codePointAfter))) {
                do {
                    start -= Character.charCount(codePointBefore);
                    if (start == 0) {
                        break;
                    }
                    codePointBefore = Character.codePointBefore(annotatedString, start);
                } while (isNonLineBreakWhitespace(codePointBefore));
                range = TextRanges.of(start, end);
            } else if (isNonLineBreakWhitespace(codePointAfter) && (isWhitespaceOrNbsp(codePointBefore) || isSymbolOrPunctuation(codePointBefore))) {
                while (true) {
                    end += Character.charCount(codePointAfter);
                    if (end != annotatedString.text.length()) {
                        codePointAfter = Character.codePointAt(annotatedString, end);
                        if (isNonLineBreakWhitespace(codePointAfter)) {
                            continue;
                        }
                    }
                    range = TextRanges.of(start, end);
                    break;
                }
            }
        }
        int cursor;
        // The cursor moves to the range end, and the range length goes to AspectRatioOption. Both
        // commands are sent together as one CompositeEditCommand, so the dispatcher receives a
        // single edit.
        PageItem2 setSelection = new PageItem2(cursor = (int) (0xffffffffL & range), cursor);
        int length = ValueComparator.length(range);
        BlueprintDetail[] commands = {setSelection, new AspectRatioOption(length, 0)};
        callbackDispatcher.invoke(new CompositeEditCommand(commands));
    }
}
