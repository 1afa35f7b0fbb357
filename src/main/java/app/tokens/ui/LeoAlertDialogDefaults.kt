/*
 * Supplies the body text, annotated body text, title and three text buttons of an alert dialog as
 * composables. Text pieces pass their arguments to styledText or annotatedText. Buttons pass
 * theirs to PlainTextButton with the emphasized body action style. Each piece differs from the
 * others only in its default style, color or label, and every default is read from AppTheme or
 * string resources when the call is made.
 */
package app.tokens.ui

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import components.annotatedText
import components.styledText
import app.compose.lambda.h_2
import app.adapters.s_2
import resources.getResourceString
import theme.AppTheme

public data object LeoAlertDialogDefaults {
  
  /**
   * Dialog body text: regular paragraph style in the secondary text color, start-aligned unless
   * overridden.
   */
  @Composable
  public fun Content(
    text: String,
    style: s_2 = AppTheme.getTypography().body.paragraph.regular,
    textColor: Long = AppTheme.getSemanticColors().text.secondary,
    textAlign: TextAlign = TextAlign.Start
  ) {
    styledText(text, style, textColor, textAlign = textAlign)
  }
  
  /**
   * Same defaults as Content, but takes an h_2 and renders it through annotatedText.
   */
  @Composable
  public fun AnnotatedContent(
    text: h_2,
    style: s_2 = AppTheme.getTypography().body.paragraph.regular,
    textColor: Long = AppTheme.getSemanticColors().text.secondary,
    textAlign: TextAlign = TextAlign.Start
  ) {
    annotatedText(text, style, textColor, textAlign = textAlign)
  }
  
  /**
   * Uses the emphasized title style and the primary text color, so the title stands out above
   * Content.
   */
  @Composable
  public fun Title(
    text: String,
    style: s_2 = AppTheme.getTypography().title.paragraph.emphasized,
    textColor: Long = AppTheme.getSemanticColors().text.primary,
    textAlign: TextAlign = TextAlign.Start
  ) {
    styledText(text, style, textColor, textAlign = textAlign)
  }
  
  @Composable
  public fun CancelDialog(
    text: String = getResourceString(R.string.general_cancel),
    textColor: Long = AppTheme.getSemanticColors().text.primary,
    onDismiss: () -> Unit
  ): Unit = PlainTextButton(
    text = text,
    style = AppTheme.getTypography().body.action.emphasized,
    textColor = textColor,
    onClick = onDismiss,
  )
  
  /**
   * Same shape as CancelDialog, but the label defaults to the delete string and the color to the
   * negative main color.
   */
  @Composable
  public fun DeleteDialog(
    text: String = getResourceString(R.string.general_delete),
    textColor: Long = AppTheme.getSemanticColors().text.negative.main.color,
    onDismiss: () -> Unit
  ): Unit = PlainTextButton(
    text = text,
    style = AppTheme.getTypography().body.action.emphasized,
    textColor = textColor,
    onClick = onDismiss,
  )
  
  /**
   * Defaults to the OK label in the accent emphasis color, and onConfirm becomes the button's
   * click handler.
   */
  @Composable
  public fun ConfirmDialog(
    text: String = getResourceString(R.string.general_ok),
    textColor: Long = AppTheme.getSemanticColors().accent.emphasis,
    onConfirm: () -> Unit
  ): Unit = PlainTextButton(
    text = text,
    style = AppTheme.getTypography().body.action.emphasized,
    textColor = textColor,
    onClick = onConfirm,
  )
}
