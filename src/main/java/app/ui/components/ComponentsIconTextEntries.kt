/*
 * The design system's icon and text entries under the facade name ComponentsKt that the lowered
 * Java callers use (ComponentsKt.icon, ComponentsKt.styledText, ...): each forwards, with the
 * composer and flags it is given, to the same entry of AppComponentsKt.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** The tinted icon of [AppComponentsKt.icon], for Java callers of ComponentsKt. */
@JvmName("icon")
fun iconEntry(
    iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = AppComponentsKt.icon(iconRes, tint, contentDescription, modifier, composer, changed, defaults)

/** The tinted icon of [AppComponentsKt.Icon], for Java callers of ComponentsKt. */
@JvmName("Icon")
fun iconEntryCapital(
    iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = AppComponentsKt.Icon(iconRes, tint, contentDescription, modifier, composer, changed, defaults)

/** The text of [AppComponentsKt.styledText], for Java callers of ComponentsKt. */
@JvmName("styledText")
fun styledTextEntry(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier?,
    textAlign: TextAlign?,
    minLines: Int,
    maxLines: Int,
    overflow: Int,
    textDecoration: TextDecoration?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = AppComponentsKt.styledText(
    text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, changed1, defaults,
)

/** The text of [AppComponentsKt.Text], for Java callers of ComponentsKt. */
@JvmName("Text")
fun textEntry(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier?,
    textAlign: TextAlign?,
    minLines: Int,
    maxLines: Int,
    overflow: Int,
    textDecoration: TextDecoration?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = AppComponentsKt.Text(
    text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, changed1, defaults,
)
