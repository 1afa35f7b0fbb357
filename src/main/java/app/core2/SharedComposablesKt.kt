/*
 * Shared helpers and composables for the app's screens: text formatting for durations, dates and
 * plan names; clipboard, sharing, settings and custom-tab intents; drawing modifiers for glass
 * blur, shadows, shimmer and borders; and styled wrappers around Material 3 dialogs, sliders,
 * snackbars, pickers and pull-to-refresh. The token-info sheet is built from these pieces.
 * TokenBottomSheet hosts ExpandedTokenInfoView, which stacks InfoRow entries and chooses its
 * action buttons from TokenInfoState. The plan label helpers map each RetryPolicy case to a string
 * resource, switching on the rebrand flag. The glass modifiers only work in pairs:
 * glassEffectSource marks what is blurred and glassEffect draws it, and both must share one
 * HazeState.
 */
package app.core2

import ai.leonardo.core.presentation.receiver.ChosenComponentTrackingReceiver
import ai.leonardo.leonardo.R
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Patterns
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLocale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.onAutofillText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.analytics.events.ChosenComponent
import app.model.BasicPlan
import app.model.CustomPlan
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.ProPlan
import app.model.RetryPolicy
import app.model.StandardPlan
import app.ui.components.InfoTooltip
import app.ui.components.LeoButtonSize
import app.ui.components.LeoIcon
import app.ui.components.LeoText
import brush.toShaderBrush
import datetime.toLocalZone
import designsystem.Dimens
import designsystem.HorizontalSpacerSmall
import app.ui5.SpacingSize as LeoRadius
import app.ui5.dp
import designsystem.LocalSnackbarAvoidZone
import designsystem.SnackbarAvoidZone
import designsystem.VerticalSpacerLarge
import designsystem.VerticalSpacerMedium
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.LeoTheme
import theme.LocalHazeState
import timber.log.Timber
import typography.LeoTextStyle
import util.DATE_FORMATTER
import util.normalizeHost
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import locals.WindowLocals.LocalWindowSizeClass

/** Formats a remaining duration in seconds as days, hours and minutes. */
fun formatRemainingTime(totalSeconds: Long): String {
    // Whole days come first, then the remainder within a day gives hours and the remainder within
    // an hour gives minutes, so leftover seconds are dropped. For example, 90061 gives 1 day, then
    // 3661 % 86400 / 3600 = 1 hour, then 3661 % 3600 / 60 = 1 minute, which reads "1 day 1 hour 1
    // minute".
    val days = totalSeconds / 86400
    val hours = (totalSeconds % 86400) / 3600
    val minutes = (totalSeconds % 3600) / 60
    val dayCount = days.toInt()
    val hourCount = hours.toInt()
    val minuteCount = minutes.toInt()
    // Each unit is singular only at exactly 1 and plural otherwise.
    val dayStr = if (dayCount == 1) "day" else "days"
    val hourStr = if (hourCount == 1) "hour" else "hours"
    val minuteStr = if (minuteCount == 1) "minute" else "minutes"
    // A day or hour part is left out when its count is zero, and a kept part ends in a space so
    // the parts can be joined directly. The final trim removes any stray edge space.
    val minPart = if (days >= 1) "$dayCount $dayStr " else ""
    val hrPart = if (hours >= 1) "$hourCount $hourStr " else ""
    val minPart2 = if (minutes >= 1) "$minuteCount $minuteStr" else if (days < 1 && hours < 1) "1 minute" else ""
    return (minPart + hrPart + minPart2).trim()
}

fun formatSecondsLabel(seconds: Double): String {
    // Rounds up to the next tenth rather than to the nearest one, so the label never shows less
    // time than remains. For example, 2.31 gives ceil(23.1) = 24, which becomes 2.4 and reads
    // "2.4s".
    val rounded = ceil(seconds * 10.0) / 10.0
    val str = String.format("%.1f", rounded)
    // A whole number loses its ".0" tail, so 3.0 reads "3s" and 2.4 reads "2.4s".
    return if (str.endsWith(".0")) str.substringBeforeLast(".0") + "s" else "${str}s"
}

/**
 * Returns the first clipboard item's text only when the whole text matches the platform's web URL
 * pattern and the caller's predicate accepts its normalized host. It returns null for an empty
 * clipboard, a non-text item, a non-URL or a rejected host.
 */
fun getClipboardUrl(clipboard: ClipboardManager, isValidHost: (String) -> Boolean): String? {
    val clip = clipboard.primaryClip ?: return null
    if (clip.itemCount == 0) return null

    // Only the first clip item is read, and items that carry no text end the check here.
    val text = clip.getItemAt(0).text?.toString() ?: return null
    val host = text.normalizeHost()
    // The whole string must be a URL, so text with words around a link is rejected.
    if (!Patterns.WEB_URL.matcher(text).matches()) return null

    // The host check receives the normalized host, but the value returned is the original,
    // unmodified clipboard text.
    if (!isValidHost(host)) return null

    return text
}

/**
 * Blurs whatever the matching glassEffectSource draws into the same HazeState, using the theme's
 * primary background as the blur's base colour. On top of that it lays either the theme's glass
 * gradient or a flat glass surface colour, depending on useGradientBackground.
 */
@Composable
fun Modifier.glassEffect(
    state: HazeState? = LocalHazeState.current,
    useGradientBackground: Boolean = false,
): Modifier {
    val hazeBackground = LeoTheme.colors.background.primary
    // The background colour is read into a local before the lambda, because the haze configuration
    // block runs outside composition and cannot read the theme itself.
    val hazeModifier = Modifier.hazeEffect(state = state) {
        backgroundColor = hazeBackground
    }
    val glassBrush = LeoTheme.gradients.glass.toShaderBrush()
    // The tint is chained after the blur, so it is drawn over the blurred backdrop.
    return ifGlassEffectEnabled(
        ifTrue = hazeModifier.chooseModifier(
            useFirst = useGradientBackground,
            ifTrue = Modifier.background(glassBrush),
            ifFalse = Modifier.background(LeoTheme.colors.surface.glass.secondary, RectangleShape),
        ),
    )
}

/**
 * Marks this node's content as the backdrop that glassEffect blurs. It must use the same HazeState
 * as the effect, and by default both take it from LocalHazeState.
 */
@Composable
fun Modifier.glassEffectSource(state: HazeState = LocalHazeState.current): Modifier =
    hazeSource(state)

/**
 * Appends exactly one of the two modifiers to this chain. Passing Modifier as the unused branch
 * adds nothing.
 */
fun Modifier.chooseModifier(
    useFirst: Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier,
): Modifier = then(if (useFirst) ifTrue else ifFalse)

@Composable
fun Modifier.ifGlassEffectEnabled(
    ifTrue: Modifier,
    ifFalse: Modifier = Modifier,
): Modifier {
    // The theme's glass effect setting chooses between the effect and the fallback.
    return chooseModifier(useFirst = LeoTheme.glassEffect, ifTrue = ifTrue, ifFalse = ifFalse)
}

/**
 * Draws a blurred, coloured shadow behind the content in the shape of a rounded rectangle. Offsets
 * are zero, so the shadow spreads evenly on all sides, by an amount set by blurRadius.
 */
fun Modifier.leoShadow(
    color: Color,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp,
    modifier: Modifier = Modifier,
): Modifier = then(
    if (Build.VERSION.SDK_INT >= 28) {
        modifier.drawBehind {
            drawIntoCanvas { canvas ->
                val paint = Paint()
                paint.asFrameworkPaint().apply {
                    // The fill is transparent, so the rounded rect itself is invisible and only
                    // its shadow layer shows.
                    this.color = android.graphics.Color.TRANSPARENT
                    setShadowLayer(blurRadius.toPx(), 0f, 0f, color.toArgb())
                }
                // The rect covers the node's full bounds with equal corner radii, so the shadow
                // follows a layout of the same size and corner radius.
                canvas.drawRoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    borderRadius.toPx(),
                    borderRadius.toPx(),
                    paint,
                )
            }
        }
    } else {
        Modifier
    },
)

/**
 * Opens the system "App info" screen for this app, addressed through a package: URI built from the
 * context's package name. Failures, such as no activity to handle the intent, are logged rather
 * than thrown.
 */
fun openAppSettings(context: Context) {
    try {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + context.packageName)
        )
        context.startActivity(intent)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Timber.d(throwable)
    }
}

/**
 * This is composable because it reads the current screen density from LocalDensity, so the result
 * follows density changes.
 */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/**
 * Attaches an autofill content type and a handler that forwards filled text to onAutofillText. It
 * returns a plain Modifier below API 26, where the platform autofill framework does not exist.
 */
fun autofillModifier(
    contentType: ContentType,
    onAutofillText: (String) -> Unit,
): Modifier = Modifier.chooseModifier(
    useFirst = Build.VERSION.SDK_INT >= 26,
    ifTrue = Modifier.semantics {
        this.contentType = contentType
        this.onAutofillText { text ->
            onAutofillText(text.text)
            // Returning true reports the autofill action as handled.
            true
        }
    },
    ifFalse = Modifier,
)

/**
 * Shares one media content URI through the system chooser. When shareAction is given, it also asks
 * the chooser to report the app the user picks. Errors are logged, not thrown.
 */
fun shareMediaUri(
    context: Context,
    contentUri: Uri,
    shareAction: ChosenComponent? = null,
) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            val mimeType = context.contentResolver.getType(contentUri)
            type = mimeType ?: "image/*"
            // The URI is placed in ClipData as well as EXTRA_STREAM, so the read-permission grant
            // travels through the chooser to the receiving app.
            clipData = ClipData.newRawUri("", contentUri)
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // Assigning flags replaces any flags set earlier with just the one-time read grant on
            // the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        // Use trackingReceiverIntent to track which chooser component was selected
        val trackingReceiverIntent: PendingIntent? =
            shareAction?.let { action ->
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, ChosenComponentTrackingReceiver::class.java)
                        .putExtra("media_action", action.mediaAction.value)
                        .putExtra("media_action_media_format", action.mediaFormat.value)
                        .putExtra("media_action_entry_point", action.entryPoint.value),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        // The chooser's IntentSender is null when there is no shareAction, so nothing is reported
        // back in that case.
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                null,
                trackingReceiverIntent?.intentSender
            )
        )
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Timber.d(throwable)
    }
}

/**
 * Shares plain text through the system chooser. The title extra is added only when a title is
 * given, and failures are logged rather than thrown.
 */
fun shareText(context: Context, title: String?, text: String?) {
    try {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            title?.let { putExtra(Intent.EXTRA_TITLE, title) }
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(shareIntent, null))
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Timber.d(throwable)
    }
}

/**
 * Paints a diagonal highlight band that sweeps across a base colour every 1200 ms and then
 * restarts. It is drawn behind the content, so this suits placeholder shapes.
 */
@Composable
fun Modifier.shimmerEffect(): Modifier {
    val baseColor = LeoTheme.colors.neutral.primary
    val highlightColor = LeoTheme.colors.surface.highlight.copy(alpha = 0.7f)
    val progress = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    return drawWithContent {
        // The gradient's start runs from -width to +width as progress goes from 0 to 1. For width
        // 100, progress 0 gives start -100 and end 0, 0.5 gives 0 to 100, and 1 gives 100 to 200,
        // so the band enters from the left and leaves on the right.
        val start = size.width * 2 * progress.value - size.width
        drawRect(
            brush = Brush.linearGradient(
                colors = listOf(baseColor, highlightColor, baseColor),
                start = Offset(start, 0f),
                end = Offset(start + size.width, size.height),
            ),
        )
        // The content is drawn after the gradient, so any opaque content covers the shimmer.
        drawContent()
    }
}

/** Jumps to item 20 first when the list is further down, then animates to the top. */
suspend fun LazyListState.scrollListToTop() {
    // Snapping to item 20 first means the animation only ever travels about 20 items, however far
    // down the list is.
    if (firstVisibleItemIndex > 20) {
        scrollToItem(20)
    }
    animateScrollToItem(0)
}

/** Jumps to item 20 first when the grid is further down, then animates to the top. */
suspend fun LazyStaggeredGridState.scrollStaggeredGridToTop() {
    // The same two-step jump as for lists keeps the animated distance short.
    if (firstVisibleItemIndex > 20) {
        scrollToItem(20)
    }
    animateScrollToItem(0)
}

/**
 * Registers this layout with the given SnackbarAvoidZone through a custom modifier element, so
 * that snackbars can be placed to avoid it.
 */
fun Modifier.snackbarAvoidZone(avoidZone: SnackbarAvoidZone): Modifier =
    then(SnackbarAvoidZoneElement(avoidZone))

/**
 * Unwraps ContextWrapper layers until an Activity is found. It returns null when the chain ends in
 * a context that is neither, such as the application context.
 */
fun Context.findActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

/**
 * Groups digits using the device's default locale, so 1234567 becomes "1,234,567" under a US
 * locale.
 */
fun Int.formatNumber(): String {
    return NumberFormat.getNumberInstance(Locale.getDefault())
        .format(this)
}

/**
 * Reads LocalDensity, so it must be called from composition, like pxToDp.
 */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/**
 * Writes plain text to the system clipboard under an empty label.
 */
fun copyToClipboard(clipboard: ClipboardManager, context: Context, text: String, confirmLabel: String?) {
    clipboard.setPrimaryClip(ClipData.newPlainText("", text))

    // Only show a toast for Android 12L and lower.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        Toast.makeText(context, confirmLabel, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Copies through the platform ClipboardManager that backs the Compose Clipboard, with a fixed
 * "Copied" toast label.
 */
fun Clipboard.copyTextToClipboard(context: Context, text: String) {
    copyToClipboard(nativeClipboard, context, text, "Copied")
}

/**
 * Returns null for a time that falls on today, so callers can leave the label out. It returns a
 * "yesterday" resource for the previous day, and otherwise the date formatted with DATE_FORMATTER.
 * Both comparisons convert the time to the local zone before taking its date.
 */
internal fun relativeDayLabel(dateTime: LocalDateTime): UiText? = when {
    dateTime.toLocalZone().toLocalDate() == ZonedDateTime.now().toLocalDate() -> null
    dateTime.toLocalZone()
        .toLocalDate() == ZonedDateTime.now().minusDays(1)
        .toLocalDate() -> ResourceText(R.string.date_yesterday, listOf())
    else -> PlainText(dateTime.format(DATE_FORMATTER))
}

/**
 * Each unit is counted separately and truncated, and the smallest unit that is still under its
 * limit is used. For example, 90 minutes gives hours = 1, which reads "1 hour ago", and 30 hours
 * gives days = 1, which reads "1 day ago". Any gap under one minute, including a past that is
 * after now, reads "just now".
 */
internal fun relativeTimeAgo(past: ZonedDateTime, now: ZonedDateTime): UiText {
    val minutes = past.until(now, ChronoUnit.MINUTES)
    val hours = past.until(now, ChronoUnit.HOURS)
    val days = past.until(now, ChronoUnit.DAYS)
    return when {
        minutes < 1 -> ResourceText(R.string.date_just_now, listOf())
        minutes < 60 -> QuantityText(R.plurals.date_minutes_ago, minutes.toInt(), listOf(minutes.toInt()))
        hours < 24 -> QuantityText(R.plurals.date_hours_ago, hours.toInt(), listOf(hours.toInt()))
        else -> QuantityText(R.plurals.date_days_ago, days.toInt(), listOf(days.toInt()))
    }
}

/** Short plan names are only used on compact windows. */
@Composable
internal fun planDisplayName(plan: RetryPolicy, rebrandEnabled: Boolean, canvaEnabled: Boolean = false): String {
    // Short names are used only when the window is compact and canvaEnabled is true. When rebrand
    // is on, both branches give the same name, because the rebranded names have no short form.
    val isCompact = LocalWindowSizeClass.current.isCompact()
    return if (isCompact && canvaEnabled) {
        when (plan) {
            FreePlan -> stringResource(R.string.general_plan_free)
            FreePlusPlan -> stringResource(R.string.general_plan_free_plus)
            BasicPlan -> stringResource(
                if (!rebrandEnabled) R.string.general_plan_basic_short else R.string.general_plan_essential,
            )
            StandardPlan -> stringResource(
                if (!rebrandEnabled) R.string.general_plan_standard_short else R.string.general_plan_premium,
            )
            ProPlan -> stringResource(
                if (!rebrandEnabled) R.string.general_plan_pro_short else R.string.general_plan_ultimate,
            )
            is CustomPlan -> plan.name
        }
    } else {
        when (plan) {
            FreePlan -> stringResource(R.string.general_plan_free)
            FreePlusPlan -> stringResource(R.string.general_plan_free_plus)
            BasicPlan -> stringResource(
                if (!rebrandEnabled) R.string.general_plan_basic else R.string.general_plan_essential,
            )
            StandardPlan -> stringResource(
                if (!rebrandEnabled) R.string.general_plan_standard else R.string.general_plan_premium,
            )
            ProPlan -> stringResource(
                if (!rebrandEnabled) R.string.general_plan_pro else R.string.general_plan_ultimate,
            )
            is CustomPlan -> plan.name
        }
    }
}

/**
 * Builds a formatted resource with the plan name as the first argument and the billing period as
 * the second, so it can be resolved outside composition.
 */
internal fun planTitleWithPeriod(plan: RetryPolicy, period: UiText, rebrandEnabled: Boolean): ResourceText =
    ResourceText(
        R.string.subscription_plan_format,
        listOf(planNameLabel(plan, rebrandEnabled), period),
    )

/**
 * Non-composable counterpart of planDisplayName that always uses full names and returns UiText, so
 * it can be resolved later.
 */
internal fun planNameLabel(plan: RetryPolicy, rebrandEnabled: Boolean): UiText =
    when (plan) {
        FreePlan -> ResourceText(R.string.general_plan_free, listOf())
        FreePlusPlan -> ResourceText(R.string.general_plan_free_plus, listOf())
        BasicPlan -> ResourceText(
            if (rebrandEnabled) R.string.general_plan_essential else R.string.general_plan_basic,
            listOf(),
        )
        StandardPlan -> ResourceText(
            if (rebrandEnabled) R.string.general_plan_premium else R.string.general_plan_standard,
            listOf(),
        )
        ProPlan -> ResourceText(
            if (rebrandEnabled) R.string.general_plan_ultimate else R.string.general_plan_pro,
            listOf(),
        )
        is CustomPlan -> PlainText(plan.name)
    }

/**
 * Dot indicators for a pager, where the current page is drawn as a wider pill. The row scrolls
 * itself to keep the selected dot in view, and user scrolling is turned off.
 */
@Composable
fun HorizontalPagerIndicators(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    val selectedWidth = 16.dp
    val dotSize = 8.dp
    val dotPadding = Dimens.spacingXSmall
    // Each slot is treated as if it held the widest dot plus padding on both sides, so the scroll
    // target for page n is n times that fixed width.
    val widestDotPx = max(dpToPx(selectedWidth), dpToPx(dotSize))
    val itemWidthPx = dpToPx(dotPadding) * 2 + widestDotPx
    LaunchedEffect(currentPage) {
        // Keeps the current page's indicator in view
        scrollState.animateScrollTo((currentPage.coerceAtMost(pageCount - 1) * itemWidthPx).toInt())
    }
    Row(
        modifier = modifier.horizontalScroll(scrollState, enabled = false),
        horizontalArrangement = Arrangement.Center,
    ) {
        for (index in 0 until pageCount) {
            // A page value outside 0 until pageCount selects no dot.
            val isSelected = currentPage == index
            Box(
                modifier = Modifier
                    .padding(dotPadding)
                    .width(if (isSelected) selectedWidth else dotSize)
                    .height(dotSize)
                    .clip(RoundedCornerShape(50))
                    .then(
                        if (isSelected) {
                            Modifier.background(LeoTheme.colors.fill.selected.primary, RectangleShape)
                        } else {
                            Modifier.background(LeoTheme.colors.fill.unselected.primary, RectangleShape)
                        },
                    ),
            )
        }
    }
}

/**
 * Wraps Material 3 AlertDialog with the app's container colour, a small corner radius and a 1 dp
 * muted border. An icon resource id is optional and becomes a painter-based Icon.
 */
@Composable
fun LeoAlertDialog(
    icon: Int? = null,
    title: @Composable () -> Unit,
    properties: DialogProperties = DialogProperties(),
    text: (@Composable () -> Unit)?,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null lambda, rather than an empty one, makes AlertDialog leave out the icon slot entirely.
    val iconContent: (@Composable () -> Unit)? = if (icon == null) {
        null
    } else {
        { Icon(painter = painterResource(icon), contentDescription = null) }
    }
    val radius = LeoRadius.Small
    val borderShape = RoundedCornerShape(radius.dp)
    val mutedBorder = BorderStroke(1.dp, LeoTheme.colors.border.muted)
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier.border(mutedBorder.width, mutedBorder.brush, borderShape),
        dismissButton = dismissButton,
        icon = iconContent,
        title = title,
        text = text,
        shape = RoundedCornerShape(radius.dp),
        containerColor = LeoTheme.colors.container.secondary,
        properties = properties,
    )
}

@Composable
fun LeoBrandHorizontal(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    logoSize: LogoSize,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the attribution size type gets the logo with Canva attribution, and every other
        // LogoSize uses the plain rebrand logo at its own dimensions.
        val drawableRes = when {
            logoSize is LargeWithCanvaAttributionSize -> R.drawable.ic_leonardo_logo_rebrand_with_canva_attribution
            else -> R.drawable.ic_leonardo_logo_rebrand
        }
        LeoIcon(
            drawableRes,
            LeoTheme.colors.text.primary,
            null,
            Modifier.size(logoSize.size.width, logoSize.size.height),
        )
    }
}

@Composable
fun LeoDisabledMessage(message: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeoIcon(
            R.drawable.ic_information_circle,
            LeoTheme.colors.text.secondary,
            null,
            Modifier.size(16.dp),
        )
        HorizontalSpacerSmall()
        // The weight lets the message take the remaining width and wrap beside the fixed 16 dp
        // icon.
        LeoText(
            text = message,
            style = LeoTheme.typography.main.small.regular,
            color = LeoTheme.colors.text.secondary,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun LeoPlanText(
    plan: RetryPolicy,
    planTextStyle: LeoTextStyle,
    modifier: Modifier = Modifier,
    isRebrand: Boolean,
    secondaryStyle: LeoTextStyle = planTextStyle,
) {
    // Standard tiers get a flat per-tier colour. Free Plus and custom plans get the premium
    // gradient over the whole name instead. planDisplayName is called with canvaEnabled false, so
    // the full name is always used.
    val planText = when (plan) {
        FreePlan, BasicPlan, StandardPlan, ProPlan -> {
            val planName = planDisplayName(plan, isRebrand, false)
            val planColor: Color? = when (plan) {
                FreePlan -> LeoTheme.colors.text.plan.free
                BasicPlan -> LeoTheme.colors.text.plan.basic
                StandardPlan -> LeoTheme.colors.text.plan.standard
                ProPlan -> LeoTheme.colors.text.plan.pro
                FreePlusPlan, is CustomPlan -> null
            }
            buildAnnotatedString {
                if (planColor == null) {
                    append(planName)
                } else {
                    withStyle(SpanStyle(color = planColor)) {
                        append(planName)
                    }
                }
            }
        }
        FreePlusPlan, is CustomPlan -> {
            val planName = planDisplayName(plan, isRebrand, false)
            val gradientStyle = SpanStyle(brush = LeoTheme.gradients.premiumPlan.toShaderBrush())
            buildAnnotatedString {
                append(planName)
                // The list holds only the full name, so its index is 0 and the style spans the
                // whole string.
                listOf(planName).forEach { word ->
                    val start = planName.indexOf(word)
                    if (start != -1) {
                        addStyle(gradientStyle, start, start + word.length)
                    }
                }
            }
        }
    }
    Row {
        LeoText(
            text = planText,
            style = planTextStyle,
            color = LeoTheme.colors.text.primary,
            modifier = modifier,
        )
    }
}

/**
 * Wraps PullToRefreshBox with the app's indicator. After calling onRefresh it immediately launches
 * an animation that hides the indicator, using the given scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeoPullToRefreshBox(
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier,
    isRefreshing: Boolean = remember { mutableStateOf(pullToRefreshState.isAnimating) }.value,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    contentAlignment: Alignment = Alignment.Center,
    indicatorPadding: Dp,
    content: @Composable BoxScope.() -> Unit,
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            onRefresh()
            coroutineScope.launch { pullToRefreshState.animateToHidden() }
        },
        modifier = modifier,
        state = pullToRefreshState,
        contentAlignment = contentAlignment,
        indicator = {
            LeoPullToRefreshIndicator(
                isRefreshing = isRefreshing,
                pullToRefreshState = pullToRefreshState,
                indicatorPadding = indicatorPadding,
            )
        },
        content = { content() },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.LeoPullToRefreshIndicator(
    isRefreshing: Boolean,
    pullToRefreshState: PullToRefreshState,
    modifier: Modifier = Modifier,
    indicatorPadding: Dp,
) {
    // The Material indicator is pinned to the top centre and pushed down by indicatorPadding, in
    // the app's accent and text colours.
    PullToRefreshDefaults.Indicator(
        state = pullToRefreshState,
        isRefreshing = isRefreshing,
        modifier = modifier
            .align(Alignment.TopCenter)
            .padding(top = indicatorPadding),
        containerColor = LeoTheme.colors.accent.primary,
        color = LeoTheme.colors.text.primary,
    )
}

/**
 * Segmented control over an ordered set of labels. It keeps its own selected index, set from value
 * when tabs change, and reports the chosen label through onChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeoSegmentPicker(
    modifier: Modifier = Modifier,
    tabs: Set<String>,
    value: String,
    onChange: (String) -> Unit,
) {
    // Set.indexOf follows iteration order. A value that is not in tabs gives -1, so no segment
    // starts selected.
    val selectedIndex = remember(tabs) { mutableIntStateOf(tabs.indexOf(value)) }
    SingleChoiceSegmentedButtonRow(
        modifier = modifier
            .height(35.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(LeoRadius.Small.dp))
            .background(LeoTheme.colors.fill.segment.primary, RectangleShape),
        space = 0.dp,
    ) {
        tabs.forEachIndexed { index, tab ->
            SegmentedButton(
                selected = selectedIndex.intValue == index,
                onClick = {
                    selectedIndex.intValue = index
                    onChange(tab)
                },
                shape = SegmentedButtonDefaults.itemShape(index, tabs.size),
            ) {
                Text(tab)
            }
        }
    }
}

/**
 * SnackbarHost that rises with the on-screen keyboard and reports where it was placed to the
 * current SnackbarAvoidZone.
 */
@Composable
fun LeoSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    bottomOffset: Int = 0,
) {
    val avoidZone = LocalSnackbarAvoidZone.current
    val density = LocalDensity.current
    // bottomOffset is space already below the host and is subtracted from the keyboard height. A
    // 900 px keyboard with bottomOffset 200 lifts it 700 px, and with the keyboard hidden max
    // clamps the lift to 0.
    val imeOffset = max(0, WindowInsets.ime.getBottom(density) - bottomOffset)
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .offset { IntOffset(0, -imeOffset) }
            .onGloballyPositioned { avoidZone.onSnackbarPositioned(it) },
        snackbar = { Snackbar(it) },
    )
}

/**
 * Slider with a signed value readout on its left, formatted to two decimals in the current locale,
 * and a custom round thumb. Tick marks are hidden by making them transparent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeoStrengthSlider(
    minValue: Float,
    maxValue: Float,
    steps: Int,
    value: Float,
    modifier: Modifier = Modifier,
    onValueChange: (Float) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val sliderColors = SliderDefaults.colors().copy(
        thumbColor = LeoTheme.colors.text.primary,
        activeTrackColor = LeoTheme.colors.accent.primary,
        activeTickColor = Color.Transparent,
        inactiveTrackColor = LeoTheme.colors.surface.track,
        inactiveTickColor = Color.Transparent,
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val secondaryColor = LeoTheme.colors.text.secondary
        // The minus sign is always laid out and only turns transparent for values of 0 or more, so
        // the readout keeps the same width as the sign flips. Tabular digits keep each digit's
        // width fixed as well.
        val minusColor by remember(value < 0f) {
            derivedStateOf { if (value < 0f) secondaryColor else Color.Transparent }
        }
        Row(
            modifier = Modifier.padding(start = Dimens.spacingLarge, end = Dimens.spacingSmall),
        ) {
            LeoText(
                text = "-",
                style = LeoTheme.typography.main.small.strong.withTabularNumbers(),
                color = minusColor,
            )
            LeoText(
                text = String.format(LocalLocale.current.platformLocale, "%.2f", abs(value)),
                style = LeoTheme.typography.main.small.strong.withTabularNumbers(),
                color = LeoTheme.colors.text.secondary,
            )
        }
        Slider(
            value = value,
            onValueChange = { onValueChange(it) },
            colors = sliderColors,
            interactionSource = interactionSource,
            steps = steps,
            thumb = {
                Box(Modifier.size(20.dp).background(sliderColors.thumbColor, CircleShape))
            },
            track = { SliderDefaults.Track(sliderState = it, colors = sliderColors) },
            valueRange = minValue..maxValue,
        )
    }
}

@Composable
fun LeoTextButton(
    text: String,
    style: LeoTextStyle = LeoTheme.typography.main.medium.link,
    color: Color,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick) {
        LeoText(text = text, style = style, color = color)
    }
}

@Composable
fun LeoTextWithTooltip(
    text: String,
    tooltipText: String,
    modifier: Modifier = Modifier,
    style: LeoTextStyle = LeoTheme.typography.main.medium.strong,
    color: Color = LeoTheme.colors.text.primary,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeoText(
            text = text,
            style = style,
            color = color,
            minLines = minLines,
            maxLines = maxLines,
            overflow = overflow,
        )
        InfoTooltip(tooltipText)
    }
}

/**
 * Draws a line along the top edge. The stroke is centred on y = 0, so half its width falls above
 * the node's bounds.
 */
fun Modifier.borderTop(width: Dp, color: Color): Modifier = drawBehind {
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = width.toPx(),
    )
}

/**
 * Clears focus, and so closes the soft keyboard, on any tap inside the modified area. The gesture
 * handler restarts if the focus manager instance changes.
 */
@Composable
fun clearFocusOnTapModifier(): Modifier {
    val focusManager = LocalFocusManager.current
    return Modifier.pointerInput(focusManager) {
        detectTapGestures { focusManager.clearFocus() }
    }
}

/**
 * Compact landscape gets edge padding and the fixed landscape content width, and compact portrait
 * gets padding only. On larger windows, mediumWidth is used only for the Medium width class when
 * given, and otherwise maxWidth applies with wider padding.
 */
@Composable
fun Modifier.constrainWidth(
    mediumWidth: Dp = Dp.Unspecified,
    maxWidth: Dp = ContentWidth.Regular,
): Modifier {
    val windowSizeClass = LocalWindowSizeClass.current
    val orientation = LocalConfiguration.current.orientation
    val isCompact = windowSizeClass.isCompact()
    val widthModifier = if (isCompact && orientation == Configuration.ORIENTATION_LANDSCAPE) {
        Modifier.padding(horizontal = Dimens.spacingLarge).width(ContentWidth.Landscape)
    } else if (windowSizeClass.isCompact()) {
        Modifier.padding(horizontal = Dimens.spacingLarge)
    } else if (mediumWidth != Dp.Unspecified) {
        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium) {
            Modifier.padding(horizontal = Dimens.spacingXLarge).width(mediumWidth)
        } else {
            Modifier.padding(horizontal = Dimens.spacingXLarge).width(maxWidth)
        }
    } else {
        Modifier.padding(horizontal = Dimens.spacingXLarge).width(maxWidth)
    }
    return then(widthModifier)
}
