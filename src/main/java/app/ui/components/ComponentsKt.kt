@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.dimens.LocalTopAppBarHeight
import app.ui.dimens.TooltipBodyHorizontalPadding
import app.theme.AppTheme
import androidx.compose.material3.TopAppBarColors as l9_2
import androidx.compose.material3.TopAppBarDefaults as m9_2
import androidx.compose.material3.TopAppBarScrollBehavior as r4_2

/**
 * Convenience overload that resolves titleRes to a string and always uses a back button calling
 * onBackClick. It passes every other argument through to topAppBarTitle unchanged.
 */
@Composable
fun topAppBar(
    titleRes: Int,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = m9_2.a(),
    colors: l9_2 = m9_2.c(fa.v_2.f, AppTheme.colors.neutral.primary),
    containerColor: Color = fa.v_2.f,
    elevation: Dp = 0.dp,
    scrollBehavior: r4_2 = m9_2.b(),
    showNavigationIcon: Boolean = true,
    titleContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    topAppBarTitle(
        title = { TopAppBarTitleText(text = stringResource(titleRes)) },
        navigationIcon = { BackNavigationButton(onClick = onBackClick) },
        modifier = modifier,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        containerColor = containerColor,
        elevation = elevation,
        scrollBehavior = scrollBehavior,
        showNavigationIcon = showNavigationIcon,
        titleContent = titleContent,
        content = content,
    )
}

@Composable
fun upsellPageBanner(
    content: PageBannerContent,
    modifier: Modifier = Modifier,
    items: List<*>,
) {
    val backgroundColor = AppTheme.colors.neutral.primary
    // The icon is painted with the primary gradient, not a solid color, unlike the container, text
    // and border.
    val iconColor = GradientFill(AppTheme.gradients.primary)
    val colors = PageBannerColors(
        containerColor = backgroundColor,
        iconColor = iconColor,
        textColor = AppTheme.colors.border.primary,
        borderColor = AppTheme.colors.accent.primary,
    )
    PageBanner(
        content = content,
        colors = colors,
        modifier = modifier,
        items = items,
    )
}

@Composable
fun upgradeBadge(
    modifier: Modifier = Modifier,
    colors: UpgradeBadgeColors = UpgradeBadgeColors(
        containerColor = AppTheme.colors.accent.upgrade.fill.secondary,
        contentColor = AppTheme.colors.neutral.inverse.content.primary,
        iconSize = BadgeIconSize.Default,
    ),
    enabled: Boolean = true,
    style: UpgradeBadgeStyle = UpgradeBadgeStyle(20.dp, 6.dp, AppTheme.typography.body.extraSmall.bold),
) {
    BadgeContent(
        colors = colors,
        style = if (enabled) style else UpgradeBadgeStyle.reduced(style, 3),
        modifier = modifier,
        content = { UpgradeBadgeLabel(colors, enabled, style) },
    )
}

@Composable
fun tooltip(
    text: String,
    modifier: Modifier = Modifier,
    iconPadding: Float = 10f,
    iconResId: Int = R.drawable.ic_help_circle,
    iconSize: Float = 20f,
) {
    // The tooltip state is created here rather than passed in, so callers cannot show or hide the
    // tooltip themselves.
    val tooltipState = g9_2.d(false, true)
    TooltipContent(
        text = text,
        modifier = modifier,
        state = tooltipState,
        icon = {
            TooltipIcon(
                padding = iconPadding,
                size = iconSize,
                iconResId = iconResId,
            )
        },
    )
}

@Composable
fun tooltipBody(text: String) {
    styledText(
        text = text,
        style = AppTheme.typography.body.small.regular,
        color = AppTheme.colors.neutral.primary,
        modifier = Modifier.padding(horizontal = TooltipBodyHorizontalPadding),
    )
}
