/*
 * Shared Compose helpers for the app's screens. Modifier extensions add a Haze glass backdrop,
 * canvas shadows, a shimmer sweep, autofill semantics, tap-to-clear-focus and window-based width
 * limits. Composables build the token-info bottom sheet, with TokenBottomSheet hosting
 * ExpandedTokenInfoView, which lays out InfoRow lines and the primary and secondary action
 * buttons. They also build themed dialogs, brand and plan labels, and a snackbar host that moves
 * above the keyboard. glassEffect and glassEffectSource must share one HazeState, which both take
 * from LocalHazeState by default. The date helpers return UiText rather than strings, so callers
 * resolve resources later.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui3

import locals.WindowLocals.LocalWindowSizeClass
import locals.isTablet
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
import androidx.compose.animation.core.LinearEasing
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
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import app.analytics.MediaShareEvent
import app.components.LeoBadge
import app.ui.components.LeoButtonSize
import app.components.LeoIcon
import app.components.LeoPrimaryButton
import app.components.LeoSecondaryButton
import app.components.LeoText
import app.components.LeoTooltip
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.designsystem.state.HorizontalSpacerSmall
import app.design.LeoModalBottomSheet
import app.design.LocalSnackbarAvoidZone
import app.design.SnackbarAvoidZone
import app.design.Spacing
import app.designsystem.state.VerticalSpacerLarge
import app.designsystem.state.VerticalSpacerMedium
import app.model2.DateFormats
import app.format.normalizeUrl
import app.graphics.toBrush
import app.generation.model.BasicPlan
import app.generation.model.FreePlan
import app.generation.model.FreePlusPlan
import app.generation.model.FuturePlan
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.generation.model.VideoModel
import app.theme.LocalHazeState
import app.theme.AppTheme.Companion as ThemeAccessors
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

/**
 * Blurs whatever glassEffectSource recorded into the same HazeState, using the theme's glass tint
 * as the blur's background colour. Behind the blur it draws either the glass gradient or a flat
 * fallback colour, depending on useGradientBackground. The whole chain is passed to
 * ifGlassEffectEnabled as its ifTrue branch, so the theme flag decides whether any of it is
 * applied. The haze chain starts from a fresh Modifier and is then passed through
 * ifGlassEffectEnabled on this.
 */
@Composable
fun Modifier.glassEffect(
    hazeState: HazeState = LocalHazeState.current,
    useGradientBackground: Boolean = false,
): Modifier {
    // The tint is read before the hazeEffect block, so the block only captures a plain Color
    // value.
    val tintColor = ThemeAccessors.colors.glass.tint
    val hazeModifier = Modifier.hazeEffect(state = hazeState) {
        backgroundColor = tintColor
    }
    return ifGlassEffectEnabled(
        ifTrue = hazeModifier.ifElse(
            condition = useGradientBackground,
            ifTrue = Modifier.background(ThemeAccessors.gradients.glass.toBrush()),
            ifFalse = Modifier.background(ThemeAccessors.colors.background.glass.fallback, RectangleShape),
        ),
    )
}

/**
 * Marks this node as content that glassEffect blurs. Both functions default to
 * LocalHazeState.current, so within one provider they pair up without passing state.
 */
@Composable
fun Modifier.glassEffectSource(state: HazeState = LocalHazeState.current): Modifier = this.hazeSource(state)

/**
 * Passes the theme's isGlassEffectEnabled flag to ifElse, with an empty Modifier as the default
 * alternative. Glass-only styling can therefore be switched off in one place.
 */
@Composable
fun Modifier.ifGlassEffectEnabled(
    ifTrue: Modifier,
    ifFalse: Modifier = Modifier,
): Modifier = ifElse(
    condition = ThemeAccessors.isGlassEffectEnabled,
    ifTrue = ifTrue,
    ifFalse = ifFalse,
)

/**
 * Draws a soft shadow behind the content by painting a transparent rectangle with a framework
 * shadow layer. The drawing is attached to the given modifier argument, and the result is appended
 * to this with then. On older APIs only an empty Modifier is appended.
 */
fun Modifier.leoShadow(
    color: Color,
    spread: Dp = 0.dp,
    blurRadius: Dp,
    modifier: Modifier,
): Modifier = this.then(
    // Shadow layers on hardware-accelerated canvases need API 28.
    if (Build.VERSION.SDK_INT >= 28) {
        modifier.drawBehind {
            drawIntoCanvas { canvas ->
                val paint = Paint()
                paint.asFrameworkPaint().apply {
                    // A transparent fill means only the shadow layer is visible and the rectangle
                    // itself adds no colour.
                    this.color = android.graphics.Color.TRANSPARENT
                    // The x and y offsets are zero, so the shadow spreads evenly on all sides by
                    // blurRadius pixels.
                    setShadowLayer(blurRadius.toPx(), 0f, 0f, color.toArgb())
                }
                // Spread grows the shadow-casting rectangle on every side. For example, 4 dp at
                // density 2 is 8 px, so the rectangle runs from (-8, -8) to (width + 8, height +
                // 8).
                val spreadPx = spread.toPx()
                canvas.drawRect(-spreadPx, -spreadPx, size.width + spreadPx, size.height + spreadPx, paint)
            }
        }
    } else {
        Modifier
    },
)

/**
 * Converts a pixel count with the current composition density. At density 2.0, for example, 100 px
 * becomes 50 dp.
 */
@Composable
fun pxToDp(pixels: Int): Dp {
    val density = LocalDensity.current
    return with(density) { pixels.toDp() }
}

/**
 * Builds a fresh Modifier rather than extending one, so callers chain it in with then. It sets the
 * semantics content type and forwards autofilled text as a plain String. On API levels below 26 it
 * adds nothing.
 */
fun autofill(
    contentType: ContentType,
    onAutofillText: (String) -> Unit,
): Modifier {
    // Autofill semantics are only available from API 26.
    val isSupported = Build.VERSION.SDK_INT >= 26
    return Modifier.ifElse(
        condition = isSupported,
        ifTrue = Modifier.semantics(mergeDescendants = false) {
            this.contentType = contentType
            // Autofill delivers an AnnotatedString, and only its text is passed on. Returning true
            // reports that the value was accepted.
            this.onAutofillText { text ->
                onAutofillText(text.text)
                true
            }
        },
        ifFalse = Modifier,
    )
}

/**
 * Draws a moving diagonal highlight band over the content. It reuses one infinite transition that
 * restarts every 1200 ms with linear progress from 0 to 1.
 */
@Composable
fun Modifier.shimmerEffect(): Modifier {
    val baseColor = ThemeAccessors.colors.skeleton.base
    val highlightColor = ThemeAccessors.colors.background.highlight.copy(alpha = 0.7f)
    val transition = rememberInfiniteTransition()
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )

    return drawWithContent {
        drawContent()
        // The gradient start moves from -width to +width. For a width of 100, progress 0 gives
        // -100 (band off the left edge), 0.5 gives 0, and 1 gives 100 (band off the right edge).
        // It then jumps back because of RepeatMode.Restart.
        val offset = size.width * 2 * progress.value - size.width
        // The gradient is drawn after drawContent, so it overlays the content rather than
        // replacing it.
        drawRect(
            brush = Brush.linearGradient(
                colors = listOf(baseColor, highlightColor, baseColor),
                start = Offset(offset, 0f),
                end = Offset(offset + size.width, size.height),
            ),
        )
    }
}

/**
 * Appends a modifier element carrying avoidZone to this chain. LeoSnackbarHost reports the
 * snackbar's own position to the zone taken from LocalSnackbarAvoidZone.
 */
fun Modifier.snackbarAvoidZone(avoidZone: SnackbarAvoidZone): Modifier {
    return this.then(SnackbarAvoidZoneElement(avoidZone))
}

/**
 * Picks the coarsest whole unit that fits. ChronoUnit.until truncates, so 90 minutes fails the
 * minutes < 60 test and becomes "1 hour". 59 seconds gives 0 minutes and falls into "just now". A
 * time later than now gives negative minutes, which also lands in "just now". Each plural uses the
 * same count both as the quantity and as the format argument.
 */
fun relativeTimeAgo(
    time: ZonedDateTime,
    now: ZonedDateTime,
): UiText {
    val minutes = time.until(now, ChronoUnit.MINUTES)
    val hours = time.until(now, ChronoUnit.HOURS)
    val days = time.until(now, ChronoUnit.DAYS)

    return when {
        minutes < 1 -> Resource(R.string.date_just_now, listOf())
        minutes < 60 -> QuantityText(R.plurals.date_minutes_ago, minutes.toInt(), listOf(minutes.toInt()))
        hours < 24 -> QuantityText(R.plurals.date_hours_ago, hours.toInt(), listOf(hours.toInt()))
        else -> QuantityText(R.plurals.date_days_ago, days.toInt(), listOf(days.toInt()))
    }
}

/**
 * Resolves a plan's label from string resources. Only on a tablet with isShort set do the old
 * names switch to their short variants. The new names (essential, premium, ultimate) and both free
 * plans resolve to the same strings in either branch. FuturePlan always shows its own name.
 */
@Composable
fun VideoModel.planDisplayName(
    shouldUseNewPlanNames: Boolean,
    isShort: Boolean = false,
): String {
    // isTablet reads the current window size class, so the label can change when the window is
    // resized.
    val isTablet = isTablet(LocalWindowSizeClass.current)
    return if (isTablet && isShort) {
        when (this) {
            FreePlan -> stringResource(R.string.general_plan_free)
            FreePlusPlan -> stringResource(R.string.general_plan_free_plus)
            BasicPlan -> stringResource(
                if (shouldUseNewPlanNames) R.string.general_plan_essential else R.string.general_plan_basic_short,
            )
            StandardPlan -> stringResource(
                if (shouldUseNewPlanNames) R.string.general_plan_premium else R.string.general_plan_standard_short,
            )
            ProPlan -> stringResource(
                if (shouldUseNewPlanNames) R.string.general_plan_ultimate else R.string.general_plan_pro_short,
            )
            is FuturePlan -> name
        }
    } else {
        when (this) {
            FreePlan -> stringResource(R.string.general_plan_free)
            FreePlusPlan -> stringResource(R.string.general_plan_free_plus)
            BasicPlan -> stringResource(
                if (shouldUseNewPlanNames) R.string.general_plan_essential else R.string.general_plan_basic,
            )
            StandardPlan -> stringResource(
                if (shouldUseNewPlanNames) R.string.general_plan_premium else R.string.general_plan_standard,
            )
            ProPlan -> stringResource(
                if (shouldUseNewPlanNames) R.string.general_plan_ultimate else R.string.general_plan_pro,
            )
            is FuturePlan -> name
        }
    }
}

/**
 * Token-info panel content. It shows a header with the current plan badge, then four InfoRow lines
 * for fast tokens, rollover bank, top-up tokens and relaxed generations. Action buttons at the
 * bottom depend on flags in state.
 */
@Composable
fun ExpandedTokenInfoView(
    state: LeoTokenBarState,
    onSubscriptionClicked: () -> Unit,
    onTopUpClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.extraLarge, vertical = Spacing.large),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
        ) {
            LeoText(
                text = stringResource(R.string.general_current_plan),
                style = ThemeAccessors.typography.text.body.medium,
                color = ThemeAccessors.colors.text.primary,
            )
            LeoBadge(text = state.plan.planDisplayName(state.shouldUseNewPlanNames))
        }
        VerticalSpacerLarge()
        HorizontalDivider(color = ThemeAccessors.colors.border.divider)
        VerticalSpacerMedium()

        // A renewal date is only used for free plans. Paid plans, and free plans with a null date,
        // get the paid tooltip that has no date argument.
        val renewalDate = if (state.isFree) state.freeTokensRenewalDate else null
        val fastTokensTooltip = if (renewalDate != null) {
            Resource(R.string.token_info_tooltip_fast_tokens_free, listOf(renewalDate.upcomingTimeLabel()))
        } else {
            Resource(R.string.token_info_tooltip_fast_tokens_paid, listOf())
        }
        InfoRow(
            leadingIcon = { FastTokensIcon() },
            label = stringResource(R.string.subscription_fast_tokens),
            labelColor = ThemeAccessors.colors.text.primary,
            tooltip = fastTokensTooltip,
            trailingContent = { FastTokensValue(state) },
        )
        VerticalSpacerMedium()

        InfoRow(
            leadingIcon = { RolloverIcon(state) },
            label = stringResource(R.string.subscription_rollover_bank),
            labelColor = if (state.hasRolloverTokens) {
                ThemeAccessors.colors.text.primary
            } else {
                ThemeAccessors.colors.text.secondary
            },
            tooltip = Resource(R.string.token_info_tooltip_rollover_bank, listOf()),
            trailingContent = { RolloverValue(state) },
        )
        VerticalSpacerMedium()

        InfoRow(
            leadingIcon = { TopUpTokensIcon() },
            label = stringResource(R.string.subscription_top_up_tokens),
            labelColor = ThemeAccessors.colors.text.primary,
            tooltip = Resource(R.string.token_info_tooltip_top_up_tokens, listOf()),
            trailingContent = { TopUpTokensValue(state) },
        )
        VerticalSpacerMedium()

        InfoRow(
            leadingIcon = { RelaxedGenerationsIcon(state) },
            label = stringResource(R.string.subscription_relaxed_generations),
            labelColor = if (!state.isFree) {
                ThemeAccessors.colors.text.primary
            } else {
                ThemeAccessors.colors.text.secondary
            },
            tooltip = Resource(R.string.token_info_tooltip_slow_generations, listOf()),
            trailingContent = { RelaxedGenerationsValue(state) },
        )
        VerticalSpacerMedium()

        // Button layout by case. If the subscription button is shown and the plan is not enabled,
        // top-up is primary (when allowed) and "manage" is secondary. If only the subscription
        // button is shown, "upgrade" is primary and top-up secondary. If only top-up is allowed,
        // it appears alone as primary. With neither flag set, no button is drawn.
        when {
            state.showSubscriptionButton && !state.plan.isEnabled -> {
                if (state.showTokenTopUpButton) {
                    PrimaryActionButton(
                        text = stringResource(R.string.token_info_top_up),
                        onClick = onTopUpClicked,
                    )
                    VerticalSpacerLarge()
                }
                SecondaryActionButton(
                    text = stringResource(R.string.subscription_manage),
                    onClick = onSubscriptionClicked,
                )
            }

            state.showSubscriptionButton -> {
                PrimaryActionButton(
                    text = stringResource(R.string.subscription_upgrade),
                    onClick = onSubscriptionClicked,
                )
                if (state.showTokenTopUpButton) {
                    VerticalSpacerLarge()
                    SecondaryActionButton(
                        text = stringResource(R.string.token_info_top_up),
                        onClick = onTopUpClicked,
                    )
                }
            }

            state.showTokenTopUpButton -> {
                PrimaryActionButton(
                    text = stringResource(R.string.token_info_top_up),
                    onClick = onTopUpClicked,
                )
            }
        }
    }
}

/**
 * One labelled row with an icon, a tooltip icon and trailing content. The weighted Spacer takes
 * all leftover width, so trailingContent sits at the end edge whatever the label length. The
 * tooltip Resource is resolved to a string here, during composition.
 */
@Composable
fun InfoRow(
    leadingIcon: @Composable () -> Unit,
    label: String,
    labelColor: Color,
    tooltip: Resource,
    trailingContent: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon()
        HorizontalSpacerSmall()
        LeoText(
            text = label,
            style = ThemeAccessors.typography.text.body.medium,
            color = labelColor,
        )
        HorizontalSpacerSmall()
        LeoTooltip(
            text = tooltip.asString(),
            padding = Spacing.extraSmall,
            iconSize = 16.dp,
        )
        Spacer(Modifier.weight(1f))
        trailingContent()
    }
}

/**
 * Wraps Material 3 AlertDialog with theme colours and small rounded corners. A null icon id
 * becomes a null icon slot, so the dialog lays out without an icon area.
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
    val iconContent: (@Composable () -> Unit)? = if (icon == null) {
        null
    } else {
        {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
            )
        }
    }

    val borderShape = RoundedCornerShape(CornerRadius.Small.dp)
    val mutedBorder = BorderStroke(1.dp, ThemeAccessors.colors.border.muted)

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier.border(mutedBorder, borderShape),
        dismissButton = dismissButton,
        icon = iconContent,
        title = title,
        text = text,
        shape = RoundedCornerShape(CornerRadius.Small.dp),
        containerColor = ThemeAccessors.colors.surface.dialog,
        properties = properties,
    )
}

/**
 * Draws the horizontal brand logo centred by default across the full width. An AttributedBrandLogo
 * selects the drawable variant with attribution, and logo.size sets the exact width and height.
 */
@Composable
fun LeoBrandHorizontal(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    logo: BrandLogo,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconRes = if (logo is AttributedBrandLogo) {
            R.drawable.ic_leonardo_logo_rebrand_with_canva_attribution
        } else {
            R.drawable.ic_leonardo_logo_rebrand
        }
        LeoIcon(
            iconRes = iconRes,
            tint = ThemeAccessors.colors.text.primary,
            contentDescription = null,
            modifier = Modifier.size(logo.size.width, logo.size.height),
        )
    }
}

/**
 * Info icon followed by secondary-coloured caption text. The text takes the remaining row width
 * via weight, so long messages wrap beside the fixed 16 dp icon instead of pushing it out.
 */
@Composable
fun LeoDisabledMessage(message: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeoIcon(
            iconRes = R.drawable.ic_information_circle,
            tint = ThemeAccessors.colors.text.secondary,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        HorizontalSpacerSmall()
        LeoText(
            text = message,
            style = ThemeAccessors.typography.text.caption.large,
            color = ThemeAccessors.colors.text.secondary,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Renders the plan name as styled text. Free, basic, standard and pro get a solid per-plan colour
 * span. FreePlus and future plans get the theme's plan gradient brush. The outer LeoText colour
 * applies wherever no span overrides it.
 */
@Composable
fun LeoPlanText(
    plan: VideoModel,
    planTextStyle: androidx.compose.ui.text.TextStyle,
    modifier: Modifier = Modifier,
    shouldUseNewName: Boolean,
) {
    val planText = when (plan) {
        FreePlan, BasicPlan, StandardPlan, ProPlan -> {
            val label = plan.planDisplayName(shouldUseNewName)
            val planColor: Color? = when (plan) {
                FreePlan -> ThemeAccessors.colors.text.plan.free
                BasicPlan -> ThemeAccessors.colors.text.plan.basic
                StandardPlan -> ThemeAccessors.colors.text.plan.standard
                ProPlan -> ThemeAccessors.colors.text.plan.pro
                // These branches cannot be reached inside the outer solid-colour case; they exist
                // to satisfy the exhaustive when.
                FreePlusPlan, is FuturePlan -> null
            }
            buildAnnotatedString {
                if (planColor == null) {
                    append(label)
                } else {
                    withStyle(SpanStyle(color = planColor)) {
                        append(label)
                    }
                }
            }
        }

        FreePlusPlan, is FuturePlan -> {
            val label = plan.planDisplayName(shouldUseNewName)
            val planGradient = ThemeAccessors.gradients.plan
            val gradientStyle = SpanStyle(brush = planGradient.toBrush())
            buildAnnotatedString {
                append(label)
                // The only word searched for is the label itself, found at index 0, so the
                // gradient span covers the whole label.
                for (word in listOf(label)) {
                    val start = label.indexOf(word)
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
            color = ThemeAccessors.colors.text.primary,
            modifier = modifier,
        )
    }
}

/**
 * Hosts snackbars using LeoSnackbar. It moves the host up by the keyboard height minus
 * bottomInsetOffset and reports its layout position to the current avoid zone.
 */
@Composable
fun LeoSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    bottomInsetOffset: Int = 0,
) {
    val avoidZone = LocalSnackbarAvoidZone.current
    val density = LocalDensity.current
    // Lifts the snackbar above the part of the keyboard not already covered by the offset.
    val imeOverlap = max(0, WindowInsets.ime.getBottom(density) - bottomInsetOffset)

    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .offset { IntOffset(0, -imeOverlap) }
            .onGloballyPositioned { avoidZone.onSnackbarPositioned(it) },
        snackbar = { LeoSnackbar(it) },
    )
}

/**
 * Full-width pill-shaped primary button used by the token panel. The label takes its style and
 * colour from the locals that the button provides to its content.
 */
@Composable
fun PrimaryActionButton(text: String, onClick: () -> Unit) {
    LeoPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        size = LeoButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, ThemeAccessors.typography.text.body.medium),
        shape = CircleShape,
        onClick = onClick,
    ) {
        LeoText(
            text = text,
            style = LocalTextStyle.current,
            color = LocalContentColor.current,
        )
    }
}

/**
 * Same size, shape and label handling as PrimaryActionButton, but built on the secondary button
 * style.
 */
@Composable
fun SecondaryActionButton(text: String, onClick: () -> Unit) {
    LeoSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        size = LeoButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, ThemeAccessors.typography.text.body.medium),
        shape = CircleShape,
        onClick = onClick,
    ) {
        LeoText(
            text = text,
            style = LocalTextStyle.current,
            color = LocalContentColor.current,
        )
    }
}

/**
 * The sheet and its state exist only while isVisible is true. Hiding removes them, and showing
 * again starts from a freshly remembered sheet state. With skipPartiallyExpanded set to false, the
 * sheet can rest half-open.
 */
@Composable
fun TokenBottomSheet(
    state: LeoTokenBarState,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onSubscriptionClicked: () -> Unit,
    onTopUpClicked: () -> Unit,
) {
    if (isVisible) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        LeoModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { onDismiss() },
        ) {
            ExpandedTokenInfoView(
                state = state,
                onSubscriptionClicked = onSubscriptionClicked,
                onTopUpClicked = onTopUpClicked,
            )
        }
    }
}

/**
 * Returns a new Modifier that clears focus on any tap, typically closing the keyboard. Keying
 * pointerInput on focusManager restarts the gesture detector if a different manager is provided.
 */
@Composable
fun clearFocusOnTap(): Modifier {
    val focusManager = LocalFocusManager.current
    return Modifier.pointerInput(focusManager) {
        detectTapGestures { focusManager.clearFocus() }
    }
}

/**
 * Sets a fixed width and horizontal padding by device class. Tablets in landscape get extra-large
 * padding and the tabletLandscape width. Tablets in portrait get padding only, with no width set.
 * Other windows use mediumWindowWidth when it is given and the width class is Medium; otherwise
 * they use maxWidth with screen-edge padding. The result is appended to this.
 */
@Composable
fun Modifier.constrainWidth(
    mediumWindowWidth: Dp = Dp.Unspecified,
    maxWidth: Dp = ContentWidths.standard,
): Modifier {
    val windowSizeClass = LocalWindowSizeClass.current
    val orientation = LocalConfiguration.current.orientation
    val widthModifier = if (isTablet(windowSizeClass) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
        Modifier
            .padding(horizontal = Spacing.extraLarge)
            .width(ContentWidths.tabletLandscape)
    } else if (isTablet(windowSizeClass)) {
        Modifier.padding(horizontal = Spacing.extraLarge)
    } else if (mediumWindowWidth != Dp.Unspecified) {
        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium) {
            Modifier
                .padding(horizontal = Spacing.screenEdge)
                .width(mediumWindowWidth)
        } else {
            Modifier
                .padding(horizontal = Spacing.screenEdge)
                .width(maxWidth)
        }
    } else {
        Modifier
            .padding(horizontal = Spacing.screenEdge)
            .width(maxWidth)
    }
    return this.then(widthModifier)
}

/**
 * Gives a short day label. A date matching today returns null so callers can omit it. The previous
 * day returns the "yesterday" resource. Any other date is formatted with DateFormats.date.
 * ZonedDateTime.now() uses the system default zone and is read separately for each check.
 */
fun relativeDateLabel(time: LocalDateTime): UiText? {
    val isToday = android.support.v4.media.session.b_2.F(time).toLocalDate() == ZonedDateTime.now().toLocalDate()
    if (isToday) return null

    val isYesterday = android.support.v4.media.session.b_2.F(time).toLocalDate() ==
        ZonedDateTime.now().minusDays(1L).toLocalDate()
    if (isYesterday) {
        return Resource(R.string.date_yesterday, listOf())
    }
    return Text(time.format(DateFormats.date))
}

/**
 * Walks base contexts until it reaches an Activity, returning null if the chain ends in a context
 * that is not a wrapper. Activity is itself a ContextWrapper, so its branch must stay first or the
 * walk would skip past it.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.findActivity()
    else -> null
}
