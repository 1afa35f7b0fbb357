/*
 * Shared Compose building blocks: tooltips anchored to arbitrary content, a top app bar that
 * measures itself and publishes its height, an upgrade badge and an upsell page banner.
 * TooltipWithIcon resolves its text and delegates to TooltipWithActions, which wraps Material3
 * TooltipBox and renders TooltipBody in the bubble. The TooltipState is passed to the anchor
 * content, so the caller decides when to show it. The resource-based TopAppBar builds a title and
 * back button, then forwards to the slot-based TopAppBar, which picks the centered or standard
 * Material bar and provides LocalTopAppBarHeight to everything below it. The badge and banner only
 * assemble theme-derived styles and colors before handing off to LeoBaseBadge and LeoPageBanner.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.TopAppBar as MaterialTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.designsystem.state.Dimens
import app.ui.foundation.LocalTopAppBarHeight
import kotlinx.coroutines.launch

@Composable
fun TooltipWithActions(
    text: String,
    // Applied to the tooltip bubble, not to the anchor.
    modifier: Modifier = Modifier,
    tooltipState: TooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true),
    onDismiss: () -> Unit = {},
    content: @Composable (TooltipState) -> Unit,
) {
    TooltipStateEffect(tooltipState)
    // onDismiss runs when the state turns hidden after having been visible, not on first
    // composition while the tooltip starts hidden.
    val wasVisible = remember { mutableStateOf(tooltipState.isVisible) }
    // The effect is keyed on visibility, so it restarts on every flip. wasVisible is updated only
    // after the check, so the check compares against the previous value. Example: a
    // visible-to-hidden flip sees wasVisible true, calls onDismiss, then stores false. A
    // hidden-to-visible flip skips onDismiss and stores true.
    LaunchedEffect(tooltipState.isVisible) {
        if (!tooltipState.isVisible && wasVisible.value) onDismiss()
        wasVisible.value = tooltipState.isVisible
    }
    // focusable is false, so the tooltip does not take focus from the anchor. The anchor content
    // receives the same state that TooltipBox uses, so calls to show() or dismiss() from the
    // content drive this tooltip.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip(modifier = modifier) { TooltipBody(text) } },
        state = tooltipState,
        focusable = false,
        content = { content(tooltipState) },
    )
}

@Composable
fun TooltipWithIcon(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = 10.dp,
) {
    // Resolves the string in the current composition, then uses the text overload's default
    // help-circle icon and 20.dp size.
    TooltipWithIcon(text = stringResource(textRes), modifier = modifier, spacing = spacing)
}

@Composable
fun TooltipWithIcon(
    text: String,
    modifier: Modifier = Modifier,
    spacing: Dp = 10.dp,
    @DrawableRes iconRes: Int = R.drawable.ic_help_circle,
    iconSize: Dp = 20.dp,
) {
    // The state is persistent, so the tooltip stays up after being shown instead of timing out,
    // until the user dismisses it.
    TooltipWithActions(
        text = text,
        modifier = modifier,
        tooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true),
    ) { state ->
        val scope = rememberCoroutineScope()
        // TooltipState.show() is a suspend function, so the click launches it in a scope
        // remembered with this composition. The icon has no content description, so accessibility
        // services get no label for it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(spacing)
                .size(iconSize)
                .clickable { scope.launch { state.show() } },
        )
    }
}

@Composable
fun TooltipBody(text: String) {
    // Horizontal padding comes from Dimens, so all tooltips share the same inset inside the
    // PlainTooltip bubble.
    LeoText(
        text = text,
        style = AppTheme.typography.body.small.regular,
        color = AppTheme.colors.text.primary,
        modifier = Modifier.padding(horizontal = Dimens.tooltipHorizontalPadding),
    )
}

@Composable
fun TopAppBar(
    @StringRes titleRes: Int,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent,
        titleContentColor = AppTheme.colors.text.primary,
    ),
    backgroundColor: Color = Color.Transparent,
    elevation: Dp = 0.dp,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    centerTitle: Boolean = true,
    bottomContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Only the title and navigation icon are built here: the string resource becomes a Text and
    // onBackClick becomes an arrow IconButton. Every other argument is forwarded unchanged to the
    // slot-based overload.
    TopAppBar(
        title = { Text(text = stringResource(titleRes)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The auto-mirrored arrow flips horizontally in right-to-left layouts.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        modifier = modifier,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        backgroundColor = backgroundColor,
        elevation = elevation,
        scrollBehavior = scrollBehavior,
        centerTitle = centerTitle,
        bottomContent = bottomContent,
        content = content,
    )
}

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent,
        titleContentColor = AppTheme.colors.text.primary,
    ),
    backgroundColor: Color = Color.Transparent,
    elevation: Dp = 0.dp,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    centerTitle: Boolean = true,
    bottomContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Measured height of the bar, exposed to descendants through LocalTopAppBarHeight.
    var heightPx by rememberSaveable { mutableIntStateOf(0) }
    // Converts the stored pixel height with the current density. For example, 168 px at density
    // 3.0 gives 56.dp. Until the first measurement, heightPx is 0, so descendants see 0.dp on the
    // first frame. rememberSaveable keeps the last value across recreation.
    val height = with(LocalDensity.current) { heightPx.toDp() }
    CompositionLocalProvider(LocalTopAppBarHeight provides height) {
        // onSizeChanged sits on the Column that holds both the bar and bottomContent, so the
        // published height covers both. The shadow is drawn before the background, so the
        // elevation shows around the filled area.
        Column(
            modifier = modifier
                .shadow(elevation)
                .background(backgroundColor)
                .onSizeChanged { heightPx = it.height },
        ) {
            // Both branches receive the same arguments. Only the title alignment differs between
            // CenterAlignedTopAppBar and the standard Material TopAppBar.
            if (centerTitle) {
                CenterAlignedTopAppBar(
                    title = title,
                    navigationIcon = navigationIcon,
                    actions = actions,
                    windowInsets = windowInsets,
                    colors = colors,
                    scrollBehavior = scrollBehavior,
                )
            } else {
                MaterialTopAppBar(
                    title = title,
                    navigationIcon = navigationIcon,
                    actions = actions,
                    windowInsets = windowInsets,
                    colors = colors,
                    scrollBehavior = scrollBehavior,
                )
            }
            // Rendered inside the measured Column, so any extra rows here add to
            // LocalTopAppBarHeight.
            bottomContent()
        }
        // content sits outside the Column but inside the provider. It can therefore read the bar
        // height without being counted in it, for example to offset itself below the bar.
        content()
    }
}

@Composable
fun UpgradeBadge(
    modifier: Modifier = Modifier,
    style: UpgradeBadgeStyle = UpgradeBadgeStyle(
        AppTheme.colors.background.premium.badge.secondary,
        AppTheme.colors.text.premium.badge.primary,
        UpgradeBadgeDefaults.icon,
    ),
    showLabel: Boolean = true,
    sizes: UpgradeBadgeSizes = UpgradeBadgeSizes(20.dp, 6.dp, AppTheme.typography.body.xSmall.medium),
) {
    // When the label is hidden, the text style passed to LeoBaseBadge is reset to
    // TextStyle.Default. The icon still takes its size from the caller's sizes.iconSize.
    LeoBaseBadge(
        style,
        if (showLabel) sizes else sizes.copy(textStyle = TextStyle.Default),
        modifier,
    ) {
        // Icon and label share style.contentColor, so a custom style recolors both together.
        Icon(
            imageVector = style.icon,
            contentDescription = null,
            tint = style.contentColor,
            modifier = Modifier.size(sizes.iconSize),
        )
        if (showLabel) {
            Text(text = stringResource(R.string.upgrade), style = sizes.textStyle, color = style.contentColor)
        }
    }
}

@Composable
fun UpsellPageBanner(banner: PageBanner, modifier: Modifier = Modifier, items: List<String>) {
    // Arguments are positional, so their order must match the LeoPageBannerColors constructor. The
    // gradient is wrapped in GradientBannerBackground rather than passed as a flat color.
    val colors = LeoPageBannerColors(
        AppTheme.colors.text.primary,
        GradientBannerBackground(AppTheme.gradients.primary),
        AppTheme.colors.border.primary,
        AppTheme.colors.background.primary,
    )
    // The colors are fixed to these theme values, and only the banner, modifier and items come
    // from the caller.
    LeoPageBanner(banner, colors, modifier, items)
}
