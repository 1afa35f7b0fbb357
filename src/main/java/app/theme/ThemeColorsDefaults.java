/*
 * Builds one SemanticColors theme when the class loads, reading colour tokens and palette tones
 * from other theme classes and nesting them into grouped holders. The overlay, shimmer,
 * background, surface, border, foreground, call-to-action, interactive and gradient groups are
 * built in turn as locals and passed to the SemanticColors constructor together at the end. Many
 * tones are read once into locals and shared across several groups, so editing one local changes
 * every group that takes it. The JVM initialises each palette class it reads, if needed, as its
 * fields are first read here.
 */
package app.theme;

import app.graphics.IconTint;
import app.lazy.Pair2;
import app.lists.TraceUtils;

public abstract class ThemeColorsDefaults {
    /**
     * Assigned once at the end of the static block; every caller shares this single instance.
     */
    public static final SemanticColors themeColors;

    static {
        long inverseOnSurfaceVariant = InverseColorsTokens.inverseOnSurfaceVariant;
        long inversePrimary = InverseColorsTokens.inversePrimary;
        // Both tokens are reused later: inverseOnSurfaceVariant goes into the background panel
        // gradient and inversePrimary into the interactive inverse colours.
        OverlayColors overlayColors = new OverlayColors(inverseOnSurfaceVariant, inversePrimary);
        long onPrimaryContainer = PrimaryColorsTokens.onPrimaryContainer;
        long onPrimary = PrimaryColorsTokens.onPrimary;
        ShimmerColors shimmerColors = new ShimmerColors(onPrimaryContainer, onPrimary);
        long dangerTenth = DangerPalette.tenthTone;
        long dangerNinth = DangerPalette.ninthTone;
        long dangerEighth = DangerPalette.eighthTone;
        long dangerSeventh = DangerPalette.seventhTone;
        long inverseSurface = InverseColorsTokens.inverseSurface;
        // The background takes danger tones ten, nine, eight and seven in that order; its panel
        // gradient repeats the ninth tone twice and the tenth three times before the two inverse
        // tokens.
        BackgroundColors backgroundColors = new BackgroundColors(dangerTenth, dangerNinth, dangerEighth, dangerSeventh, new PanelGradientColors(dangerNinth, dangerNinth, dangerTenth, dangerTenth, dangerTenth, inverseOnSurfaceVariant, inverseSurface));
        long onSecondary = SecondaryColorsTokens.onSecondary;
        long secondary = SecondaryColorsTokens.secondary;
        long secondaryOutline = SecondaryColorsTokens.secondaryOutline;
        long brandFirst = BrandPalette.firstTone;
        long backgroundFirst = BackgroundPalette.firstTone;
        long basicTier = PlanPalette.basicTier;
        long standardTier = PlanPalette.standardTier;
        // Each accent variant takes three colours; the first two start from a selected or
        // primary-palette tone, and the third mixes a shimmer tone with the basic and standard
        // plan tiers.
        AccentColors accentColors = new AccentColors(new AccentVariant(SelectedColorsTokens.selectedPrimary, brandFirst, BrandPalette.ninthTone), new AccentVariant(PrimaryPalette.seventhTone, backgroundFirst, BackgroundPalette.ninthTone), new AccentVariant(ShimmerPalette.tenthTone, basicTier, standardTier));
        long dangerThird = DangerPalette.thirdTone;
        long dangerSecond = DangerPalette.secondTone;
        InverseColors inverseColors = new InverseColors(dangerThird, dangerSecond);
        long primary = PrimaryColorsTokens.primary;
        long inverseSurfaceVariant = InverseColorsTokens.inverseSurfaceVariant;
        GlassColors glassColors = new GlassColors(primary, inverseSurfaceVariant);
        long highlightSecond = HighlightPalette.secondTone;
        // PlanColors here and PlanColors2 and PlanTierColors below all receive the same four
        // values in the same order: dangerSecond, basicTier, brandFirst, highlightSecond.
        PlanColors planColors = new PlanColors(dangerSecond, basicTier, brandFirst, highlightSecond);
        long surfaceSeventh = SurfacePalette.seventhTone;
        // All three gradient slots take the same surface tone, which also fills the first seven
        // gradient specs below.
        GradientColors gradientColors = new GradientColors(surfaceSeventh, surfaceSeventh, surfaceSeventh);
        long highlightFirst = HighlightPalette.firstTone;
        long contentFirst = ContentPalette.firstTone;
        long contentEleventh = ContentPalette.eleventhTone;
        long errorFirst = ErrorPalette.firstTone;
        long proTier = PlanPalette.proTier;
        long freeTier = PlanPalette.freeTier;
        // Four status variants in order: highlight, content and error palette tones, then one
        // built entirely from the pro, free and standard plan tiers.
        StatusColors statusColors = new StatusColors(new StatusVariant(HighlightPalette.fourthTone, highlightFirst, HighlightPalette.sixthTone), new StatusVariant(ContentPalette.fourthTone, contentFirst, contentEleventh), new StatusVariant(ErrorPalette.fourthTone, errorFirst, ErrorPalette.fifthTone), new StatusVariant(proTier, freeTier, standardTier));
        // secondary fills both the second and third surface slots; the accent, inverse, glass,
        // plan, status and gradient groups built above are nested here.
        SurfaceColors surfaceColors = new SurfaceColors(onSecondary, secondary, secondary, secondaryOutline, dangerEighth, accentColors, inverseColors, glassColors, planColors, statusColors, gradientColors);
        // contentEighth is shared by the vertical gradient below and by the foreground status
        // colours.
        long contentEighth = ContentPalette.eighthTone;
        long primaryContainer = PrimaryColorsTokens.primaryContainer;
        long secondaryVariant = SecondaryColorsTokens.secondaryVariant;
        // Fifteen specs in constructor order: seven flat two-stop specs of surfaceSeventh at 0.0
        // and 1.0; a vertical contentEighth-to-contentEleventh spec; two flat specs of dangerTenth
        // at half alpha; flat dangerNinth and dangerTenth specs. The last three pass stop lists:
        // transparent at 0.0 fading to dangerTenth at 0.6 vertically, primary to
        // inverseSurfaceVariant vertically, and a diagonal four-stop band where secondaryVariant
        // covers 0.45 to 0.55 between primaryContainer at 0.15 and 0.85.
        Gradients gradients = new Gradients(new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(surfaceSeventh)), new Pair2(Float.valueOf(1.0f), new IconTint(surfaceSeventh))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(surfaceSeventh)), new Pair2(Float.valueOf(1.0f), new IconTint(surfaceSeventh))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(surfaceSeventh)), new Pair2(Float.valueOf(1.0f), new IconTint(surfaceSeventh))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(surfaceSeventh)), new Pair2(Float.valueOf(1.0f), new IconTint(surfaceSeventh))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(surfaceSeventh)), new Pair2(Float.valueOf(1.0f), new IconTint(surfaceSeventh))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(surfaceSeventh)), new Pair2(Float.valueOf(1.0f), new IconTint(surfaceSeventh))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(surfaceSeventh)), new Pair2(Float.valueOf(1.0f), new IconTint(surfaceSeventh))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(contentEighth)), new Pair2(Float.valueOf(1.0f), new IconTint(contentEleventh))}, GradientDirection.VERTICAL), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(IconTint.withAlpha(0.5f, dangerTenth))), new Pair2(Float.valueOf(1.0f), new IconTint(IconTint.withAlpha(0.5f, dangerTenth)))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(IconTint.withAlpha(0.5f, dangerTenth))), new Pair2(Float.valueOf(1.0f), new IconTint(IconTint.withAlpha(0.5f, dangerTenth)))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(dangerNinth)), new Pair2(Float.valueOf(1.0f), new IconTint(dangerNinth))}), new GradientSpec(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(dangerTenth)), new Pair2(Float.valueOf(1.0f), new IconTint(dangerTenth))}), new GradientSpec(TraceUtils.listOfElements(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(IconTint.transparent)), new Pair2(Float.valueOf(0.6f), new IconTint(dangerTenth))}), GradientDirection.VERTICAL), new GradientSpec(TraceUtils.listOfElements(new Pair2[]{new Pair2(Float.valueOf(0.0f), new IconTint(primary)), new Pair2(Float.valueOf(1.0f), new IconTint(inverseSurfaceVariant))}), GradientDirection.VERTICAL), new GradientSpec(TraceUtils.listOfElements(new Pair2[]{new Pair2(Float.valueOf(0.15f), new IconTint(primaryContainer)), new Pair2(Float.valueOf(0.45f), new IconTint(secondaryVariant)), new Pair2(Float.valueOf(0.55f), new IconTint(secondaryVariant)), new Pair2(Float.valueOf(0.85f), new IconTint(primaryContainer))}), GradientDirection.DIAGONAL));
        long onSecondaryContainer = SecondaryColorsTokens.onSecondaryContainer;
        long dangerFifth = DangerPalette.fifthTone;
        long errorSecond = ErrorPalette.secondTone;
        // Border colours reuse the plan quartet and pass StatusColors2 with contentFirst,
        // errorSecond, basicTier and highlightFirst as info, success, warning and error.
        BorderColors borderColors = new BorderColors(onSecondaryContainer, onSecondary, dangerFifth, dangerThird, SurfacePalette.fourthTone, SurfacePalette.firstTone, dangerSeventh, new AccentColors2(brandFirst, backgroundFirst, basicTier), new GlassColors2(primaryContainer, secondaryVariant), new PlanColors2(dangerSecond, basicTier, brandFirst, highlightSecond), new StatusColors2(contentFirst, errorSecond, basicTier, highlightFirst));
        long dangerFourth = DangerPalette.fourthTone;
        long dangerSixth = DangerPalette.sixthTone;
        long dangerFirst = DangerPalette.firstTone;
        // The twelve leading foreground tones all come from the danger palette with repeats,
        // dangerTenth appearing four times; the accent, plan-tier and four-variant status groups
        // follow.
        ForegroundColors foregroundColors = new ForegroundColors(dangerSecond, dangerFourth, dangerFifth, dangerSixth, dangerTenth, dangerFirst, dangerTenth, dangerSixth, dangerTenth, dangerFirst, dangerTenth, dangerSecond, new AccentColors3(new AccentVariant2(BrandPalette.subtleTone, brandFirst), new AccentVariant2(BackgroundPalette.subtleTone, backgroundFirst), new AccentVariant2(proTier, basicTier)), new PlanTierColors(dangerSecond, basicTier, brandFirst, highlightSecond), new StatusColors3(new StatusVariant2(highlightFirst, highlightSecond), new StatusVariant2(freeTier, basicTier), new StatusVariant2(errorFirst, errorSecond), new StatusVariant2(contentFirst, contentEighth)));
        // Call-to-action colours mix three surface tones with the secondary token and
        // dangerSecond.
        CtaColors ctaColors = new CtaColors(surfaceSeventh, secondary, SurfacePalette.secondTone, SurfacePalette.fifthTone, dangerSecond);
        // The disabled secondary token comes first, followed by tertiary, inverse, primary,
        // secondary and selected pairs drawn from token and danger values read above.
        InteractiveColors interactiveColors = new InteractiveColors(SecondaryColorsTokens.secondaryDisabled, new TertiaryColors(SecondaryColorsTokens.secondaryContainer, SecondaryColorsTokens.onSecondaryVariant), new InverseColors2(InverseColorsTokens.inverseOnSurface, inversePrimary), new PrimaryColors(dangerSecond, dangerFourth), new SecondaryColors(onSecondary, onSecondaryContainer), new SelectedColors(TertiaryColorsTokens.tertiary, TertiaryColorsTokens.tertiaryContainer));
        // The only field write in the block: the nine groups, local until now, are published
        // together in one object.
        themeColors = new SemanticColors(overlayColors, shimmerColors, backgroundColors, surfaceColors, borderColors, foregroundColors, ctaColors, interactiveColors, gradients);
    }
}
