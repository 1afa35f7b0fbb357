/*
 * The design pieces the token top-up screen (TopUpScreenKt) draws with, under the names it calls
 * them by: the text roles of the theme's sizes, the "new" badge, the buttons, switch, chip and
 * radio row, the scrims over the hero image, the loading and error views, the link text of the
 * upgrade call to action, the buy button's label, the gradient modifiers and the screen's effects.
 * Each is built on the app's theme (app.theme), its gradients and Material 3. Beside them, the
 * names the screen reads the view model's state by (TopUpContent, an item's label, the payment
 * information's title and total) stand for the fields of this version's Content.
 */
package app.elmelin

import ai.leonardo.leonardo.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.billing.state.TokenTier
import app.designsystem.state.Dimens
import app.theme.AppTheme
import app.theme.GradientSpec
import app.theme.Heading
import app.theme.Text
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.ButtonVariant
import app.ui.modifier.gradientBackground
import app.util4.toBrush
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The loaded state of the top-up screen, under the name the screen reads it by. */
typealias TopUpContent = Content

/** The text a package row shows: the package's name from Play. */
internal val TopUpItem.label: String get() = tokenName

/** Whether auto top-up can be set up with this package: it has an auto top-up offer. */
internal val TopUpItem.elmeLinEligible: Boolean get() = supportsElmeLin

/** The payment line's title: the selected package's name. */
internal val PaymentInformation.title: String get() = tokenName

/** The payment line's total: the selected package's price. */
internal val PaymentInformation.totalValue: String get() = totalCost

/**
 * Whether the package rows can be chosen: not while top-ups are unavailable. A purchase in flight
 * (the billing repository's in-purchase-flow flag) and a load wrap the content in Loading, which
 * the screen draws as a spinner in place of the rows; an active auto top-up still lets packages
 * be bought once at their regular price (Content.priceFor), so it does not lock them.
 */
internal val Content.itemsEnabled: Boolean get() = !featureUnavailable

/** Whether the "upgrade your plan" call to action is shown: the user can still upgrade. */
internal val Content.showUpgradeSection: Boolean get() = canUpgradePlan

/** The auto top-up threshold in effect, or null when auto top-up is off or not possible. */
internal fun Content.elmeLinThresholdIfEnabled(): TokenTier? = effectiveThreshold()

/**
 * Whether the load failed while loading. This version's Loading carries no error: a failure
 * replaces it by its Content with an error snackbar, so the loading view never shows one.
 */
internal val Loading.errorOccurred: Boolean get() = false

/** The small, medium and large styles of one text role of the theme. */
internal class TextRoleSizes(val small: TextStyle, val medium: TextStyle, val large: TextStyle)

/** Titles: the body sizes in the medium weight. */
internal val Text.title: TextRoleSizes get() = TextRoleSizes(s.medium, m.medium, l.medium)

/** Running text: the body sizes in the normal weight. */
internal val Text.paragraph: TextRoleSizes get() = TextRoleSizes(s.normal, m.normal, l.normal)

/** Labels of buttons and chips: the body sizes in the medium weight. */
internal val Text.label: TextRoleSizes get() = TextRoleSizes(s.medium, m.medium, l.medium)

/** Heading titles: the heading sizes in the medium weight. */
internal val Heading.title: TextRoleSizes get() = TextRoleSizes(s.medium, m.medium, l.medium)

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
internal tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** [px] pixels in dp at the current density. */
@Composable
internal fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/** Starts [block] when the screen first composes; a [key] that never changes never restarts it. */
@Composable
internal fun LaunchedOnceEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(key, block)
}

/** The latest value of [flow], collected while the screen's lifecycle is at least started. */
@Composable
internal fun <T> rememberLifecycleState(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()

/** Paints [gradient] behind this element. */
internal fun Modifier.leoBackground(gradient: GradientSpec): Modifier = gradientBackground(gradient, null)

/** Colours what this element draws (an icon) with [gradient] instead of its own colour. */
internal fun Modifier.gradientTint(gradient: GradientSpec): Modifier =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithCache {
        val brush = gradient.toBrush()
        onDrawWithContent {
            drawContent()
            drawRect(brush, blendMode = BlendMode.SrcAtop)
        }
    }

/** The small "New" badge beside a title. */
@Composable
internal fun NewBadge(modifier: Modifier = Modifier) {
    AppText(
        stringResource(R.string.home_generations_filter_new),
        style = AppTheme.typography.body.label.small,
        color = AppTheme.colors.text.primary,
        modifier = modifier
            .background(AppTheme.colors.surface.secondary, RoundedCornerShape(50))
            .padding(horizontal = Dimens.small, vertical = 2.dp),
    )
}

/** An icon button cut to [shape] that calls [onClick]. */
@Composable
internal fun iconButton(shape: Shape, onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier.clip(shape)) { content() }
}

/** An on/off switch: [checked] shows the state the caller holds; a flip reports the new value. */
@Composable
internal fun toggleSwitch(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}

/** A chip showing [text] that is highlighted when [selected] and calls [onClick] when tapped. */
@Composable
internal fun selectableChip(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { AppText(text, style = AppTheme.typography.body.label.small, color = AppTheme.colors.text.primary) },
        enabled = enabled,
    )
}

/**
 * A row with a radio button, the [title] and the [trailing] text; tapping anywhere on it calls
 * [onClick].
 */
@Composable
internal fun radioListItem(
    title: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    trailing: @Composable () -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onClick)
            .padding(vertical = Dimens.small),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null, enabled = enabled)
        Box(Modifier.weight(1f)) { title() }
        trailing()
    }
}

/**
 * A gradient of [colors] from the top down, [heightFraction] of the parent's height tall; the
 * first colour is at the top.
 */
@Composable
internal fun toBottomScrim(modifier: Modifier, heightFraction: Float, colors: List<Color>) {
    Spacer(modifier.fillMaxWidth().fillMaxHeight(heightFraction).background(Brush.verticalGradient(colors)))
}

/**
 * A gradient of [colors] from the bottom up, [heightFraction] of the parent's height tall; the
 * first colour is at the bottom.
 */
@Composable
internal fun toTopScrim(modifier: Modifier, heightFraction: Float, colors: List<Color>) {
    Spacer(modifier.fillMaxWidth().fillMaxHeight(heightFraction).background(Brush.verticalGradient(colors.reversed())))
}

/** The drawable [model] cropped or fitted into this element as [contentScale] says. */
@Composable
internal fun leoImage(
    model: Int,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
) {
    Image(
        painter = painterResource(model),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
    )
}

/** A spinning indicator in the middle of the screen, with [content] drawn over it. */
@Composable
internal fun circularLoadingIndicator(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.text.primary)
        content()
    }
}

/** The "something went wrong" view with a retry button that calls [onRetry]. */
@Composable
internal fun genericErrorScreen(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.primary).padding(Dimens.large),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            stringResource(R.string.error_amplify_fallback),
            style = AppTheme.typography.body.paragraph.medium,
            color = AppTheme.colors.text.primary,
        )
        AppButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.label.small),
            variant = ButtonVariant.Secondary,
            onClick = onRetry,
        ) {
            AppText(stringResource(R.string.general_retry), style = AppTheme.typography.body.label.small, color = AppTheme.colors.text.primary)
        }
    }
}

/**
 * [text] in [style] and [color], where each of [clickableParts] is a link in [linkStyle] that
 * reports itself to [onClick].
 */
@Composable
internal fun ClickableTexts(
    text: String,
    color: Color,
    linkStyle: SpanStyle,
    clickableParts: List<String>,
    style: TextStyle,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val annotated = buildAnnotatedString {
        var start = 0
        // Each part is linked where it first occurs after the previous one.
        for (part in clickableParts) {
            val at = text.indexOf(part, start)
            if (at < 0) continue
            append(text.substring(start, at))
            withLink(LinkAnnotation.Clickable(part, TextLinkStyles(linkStyle)) { onClick(part) }) { append(part) }
            start = at + part.length
        }
        append(text.substring(start))
    }
    androidx.compose.material3.Text(annotated, modifier = modifier, style = style, color = color)
}

/**
 * The buy button's label: with a package selected, its price (the auto top-up price while auto
 * top-up is set up with [threshold]); without one, the plain buy label.
 */
@Composable
internal fun RowScope.paymentButtonLabel(content: Content, selectedItem: TopUpItem?, threshold: TokenTier?) {
    val text = when {
        selectedItem == null -> stringResource(R.string.top_up_buy_button)
        threshold != null -> stringResource(R.string.top_up_buy_button_auto_top_up, content.priceFor(selectedItem))
        else -> stringResource(R.string.top_up_buy_button_price, content.priceFor(selectedItem))
    }
    AppText(text, style = AppTheme.typography.body.label.medium, color = Color.Unspecified)
}
