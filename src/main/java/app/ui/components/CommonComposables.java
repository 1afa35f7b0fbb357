/*
 * The design-system composables, text helpers and overlay content that the lowered root UI
 * (ComposeLambda4) calls with an explicit composer, handed to their compiled Kotlin forms (which
 * Kotlin source cannot call with a composer argument).
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The root UI's design-system calls in the compiled form that lowered composable bodies use. */
public final class CommonComposables {

    /** The loading overlay's content while the terms decision is saved (the indicator alone). */
    public static final Function2<Composer, Integer, Unit> overlayContent =
            CommonComposableFormsKt.getOverlayContentForm();

    private CommonComposables() {
    }

    /**
     * LeoText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, decoration):
     * bits of [defaults] mark the arguments left at their defaults; overflow and decoration always
     * keep LeoText's own.
     */
    public static void LeoText(String text, TextStyle style, Color color, Modifier modifier, Object textAlign,
            int minLines, int maxLines, int overflow, Object textDecoration, Composer composer, int changed,
            int changed1, int defaults) {
        CommonComposableFormsKt.leoTextForm(
                text, style, color, modifier, textAlign, minLines, maxLines, defaults, composer, 0);
    }

    /** The styled [text] in [style] and [color] (AppText of an AnnotatedString), the rest at defaults. */
    public static void AnnotatedText(AnnotatedString text, TextStyle style, Color color, Modifier modifier,
            Object textAlign, int minLines, int maxLines, Object overflow, Object textDecoration, Composer composer,
            int changed, int defaults) {
        CommonComposableFormsKt.annotatedTextForm(text, style, color, modifier, composer, 0);
    }

    /** Text(text, style, color, modifier, ...): the design system's text, as {@link #LeoText}. */
    public static void Text(String text, TextStyle style, Color color, Modifier modifier, Object textAlign,
            int minLines, int maxLines, int overflow, Object textDecoration, Composer composer, int changed,
            int changed1, int defaults) {
        LeoText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer,
                changed, changed1, defaults);
    }

    /**
     * Icon(iconRes, tint, contentDescription, modifier): the design system's icon (LeoIcon); bit 3 of
     * [defaults] leaves the modifier at its default.
     */
    public static void Icon(int iconRes, Color tint, String contentDescription, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Modifier usedModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        CommonComposableFormsKt.iconForm(iconRes, tint, contentDescription, usedModifier, composer, 0);
    }

    /** LoadingOverlay(modifier, showProgress, alpha, spacing, content). */
    public static void LoadingOverlay(Modifier modifier, boolean showProgress, float alpha, float spacing,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
            int defaults) {
        @SuppressWarnings("unchecked")
        Function2<Composer, Integer, Unit> typedContent = (Function2<Composer, Integer, Unit>) content;
        LoadingOverlayKt.LoadingOverlay(modifier, showProgress, alpha, spacing, typedContent, composer, changed,
                defaults);
    }

    /** The gap after a block of a list. */
    public static void ListSpacer(Composer composer, int changed) {
        CommonComposableFormsKt.listSpacerForm(composer, changed);
    }

    /** [text] with each of [highlights] drawn in [style] and [color]. */
    public static AnnotatedString withColorText(Color color, String text, List<String> highlights, TextStyle style) {
        return CommonComposableFormsKt.withColorTextForm(color, text, highlights, style);
    }

    /** A list of the one [item]. */
    public static <T> List<T> single(T item) {
        return Collections.singletonList(item);
    }
}
