/*
 * Assembles the theme's whole color tree as one value, all drawn from the palette constants:
 * overlay, shimmer, background, surface, border, foreground, call-to-action and interactive colors
 * and fifteen gradients. AppTheme passes this value into its only constant.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds the colors of the app's only theme. The first seven gradients hold PurplePalette.shade4 at
 * 0.0 and 1.0, so each paints one flat color; the fourteenth runs FixedColorsAlt.color0 to
 * FixedColors.color3, the pair given to GlassColors, and the fifteenth uses GlassColors2's pair
 * diagonally at stops 0.15, 0.45, 0.55 and 0.85.
 */
object ThemeDefinitions {
    /** The palette constants are packed ARGB longs; this wraps one as a Color. */
    private fun c(packed: Long): Color = Color(packed.toULong())

    @JvmField
    val colors: SemanticColors = SemanticColors(
        OverlayColors(c(FixedColors.color4), c(FixedColors.color2)),
        ShimmerColors(c(FixedColorsAlt.color3), c(FixedColorsAlt.color1)),
        BackgroundColors(c(OrangePalette.shade8), c(OrangePalette.shade7), c(OrangePalette.shade6), c(OrangePalette.shade5), PanelGradientColors(c(OrangePalette.shade7), c(OrangePalette.shade7), c(OrangePalette.shade8), c(OrangePalette.shade8), c(OrangePalette.shade8), c(FixedColors.color4), c(FixedColors.color0))),
        SurfaceColors(c(NeutralColors.color1), c(NeutralColors.color0), c(NeutralColors.color0), c(NeutralColors.color6), c(OrangePalette.shade6), AccentColors(AccentVariant(c(OutlineColors.color0), c(GreenPalette.shade1), c(GreenPalette.shade2)), AccentVariant(c(SurfaceTones.color0), c(CyanPalette.shade1), c(CyanPalette.shade2)), AccentVariant(c(YellowPalette.shade1), c(ColorPalette.sand), c(ColorPalette.amber))), InverseColors(c(OrangePalette.shade1), c(OrangePalette.offWhite)), GlassColors(c(FixedColorsAlt.color0), c(FixedColors.color3)), PlanColors(c(OrangePalette.offWhite), c(ColorPalette.sand), c(GreenPalette.shade1), c(TealPalette.shade2)), StatusColors(StatusVariant(c(TealPalette.shade4), c(TealPalette.shade1), c(TealPalette.shade3)), StatusVariant(c(RedPalette.shade4), c(RedPalette.shade1), c(RedPalette.shade3)), StatusVariant(c(IndigoPalette.shade4), c(IndigoPalette.shade1), c(IndigoPalette.shade3)), StatusVariant(c(ColorPalette.umber), c(ColorPalette.sunlight), c(ColorPalette.amber))), GradientColors(c(PurplePalette.shade4), c(PurplePalette.shade4), c(PurplePalette.shade4))),
        BorderColors(c(NeutralColors.color3), c(NeutralColors.color1), c(OrangePalette.shade3), c(OrangePalette.shade1), c(PurplePalette.shade3), c(PurplePalette.shade1), c(OrangePalette.shade5), AccentColors2(c(GreenPalette.shade1), c(CyanPalette.shade1), c(ColorPalette.sand)), GlassColors2(c(FixedColorsAlt.color2), c(NeutralColors.color4)), PlanColors2(c(OrangePalette.offWhite), c(ColorPalette.sand), c(GreenPalette.shade1), c(TealPalette.shade2)), StatusColors2(c(RedPalette.shade1), c(IndigoPalette.shade2), c(ColorPalette.sand), c(TealPalette.shade1))),
        ForegroundColors(c(OrangePalette.offWhite), c(OrangePalette.shade2), c(OrangePalette.shade3), c(OrangePalette.shade4), c(OrangePalette.shade8), c(OrangePalette.white), c(OrangePalette.shade8), c(OrangePalette.shade4), c(OrangePalette.shade8), c(OrangePalette.white), c(OrangePalette.shade8), c(OrangePalette.offWhite), AccentColorPairs(AccentVariant2(c(GreenPalette.shade3), c(GreenPalette.shade1)), AccentVariant2(c(CyanPalette.shade3), c(CyanPalette.shade1)), AccentVariant2(c(ColorPalette.umber), c(ColorPalette.sand))), PlanTierColors(c(OrangePalette.offWhite), c(ColorPalette.sand), c(GreenPalette.shade1), c(TealPalette.shade2)), StatusColorPairs(StatusVariant2(c(TealPalette.shade1), c(TealPalette.shade2)), StatusVariant2(c(ColorPalette.sunlight), c(ColorPalette.sand)), StatusVariant2(c(IndigoPalette.shade1), c(IndigoPalette.shade2)), StatusVariant2(c(RedPalette.shade1), c(RedPalette.shade2)))),
        CtaColors(c(PurplePalette.shade4), c(NeutralColors.color0), c(PurplePalette.shade2), c(PurplePalette.shade5), c(OrangePalette.offWhite)),
        InteractiveColors(c(NeutralColors.color7), TertiaryColors(c(NeutralColors.color2), c(NeutralColors.color5)), InverseColors2(c(FixedColors.color1), c(FixedColors.color2)), PrimaryColors(c(OrangePalette.offWhite), c(OrangePalette.shade2)), SecondaryColors(c(NeutralColors.color1), c(NeutralColors.color3)), SelectedColors(c(SelectedColorsTokens.color0), c(SelectedColorsTokens.color1))),
        Gradients(
            GradientSpec(arrayOf(Pair(0.0f, c(PurplePalette.shade4)), Pair(1.0f, c(PurplePalette.shade4)))),
            GradientSpec(arrayOf(Pair(0.0f, c(PurplePalette.shade4)), Pair(1.0f, c(PurplePalette.shade4)))),
            GradientSpec(arrayOf(Pair(0.0f, c(PurplePalette.shade4)), Pair(1.0f, c(PurplePalette.shade4)))),
            GradientSpec(arrayOf(Pair(0.0f, c(PurplePalette.shade4)), Pair(1.0f, c(PurplePalette.shade4)))),
            GradientSpec(arrayOf(Pair(0.0f, c(PurplePalette.shade4)), Pair(1.0f, c(PurplePalette.shade4)))),
            GradientSpec(arrayOf(Pair(0.0f, c(PurplePalette.shade4)), Pair(1.0f, c(PurplePalette.shade4)))),
            GradientSpec(arrayOf(Pair(0.0f, c(PurplePalette.shade4)), Pair(1.0f, c(PurplePalette.shade4)))),
            GradientSpec(arrayOf(Pair(0.0f, c(RedPalette.shade2)), Pair(1.0f, c(RedPalette.shade3))), GradientDirection.VERTICAL),
            GradientSpec(arrayOf(Pair(0.0f, c(OrangePalette.shade8).copy(alpha = 0.5f)), Pair(1.0f, c(OrangePalette.shade8).copy(alpha = 0.5f)))),
            GradientSpec(arrayOf(Pair(0.0f, c(OrangePalette.shade8).copy(alpha = 0.5f)), Pair(1.0f, c(OrangePalette.shade8).copy(alpha = 0.5f)))),
            GradientSpec(arrayOf(Pair(0.0f, c(OrangePalette.shade7)), Pair(1.0f, c(OrangePalette.shade7)))),
            GradientSpec(arrayOf(Pair(0.0f, c(OrangePalette.shade8)), Pair(1.0f, c(OrangePalette.shade8)))),
            GradientSpec(listOf(Pair(0.0f, Color.Transparent), Pair(0.6f, c(OrangePalette.shade8))), GradientDirection.VERTICAL),
            GradientSpec(listOf(Pair(0.0f, c(FixedColorsAlt.color0)), Pair(1.0f, c(FixedColors.color3))), GradientDirection.VERTICAL),
            GradientSpec(listOf(Pair(0.15f, c(FixedColorsAlt.color2)), Pair(0.45f, c(NeutralColors.color4)), Pair(0.55f, c(NeutralColors.color4)), Pair(0.85f, c(FixedColorsAlt.color2))), GradientDirection.DIAGONAL),
        ),
    )
}
