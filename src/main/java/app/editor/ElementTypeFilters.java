/*
 * Exposes one static list of the three aspect-ratio preset singletons, in the order A, B, C, built
 * once at class load through CtaReason.listOfElements.
 */
package app.editor;

import app.presets.AspectRatio;
import app.presets.AspectRatioPresetA;
import app.presets.AspectRatioPresetB;
import app.presets.AspectRatioPresetC;
import app.text.CtaReason;
import app.util6.SharedUtils;
import java.util.List;

public abstract class ElementTypeFilters extends SharedUtils {

    public static final List defaultElementTypes = CtaReason.listOfElements(new AspectRatio[]{AspectRatioPresetA.INSTANCE, AspectRatioPresetB.INSTANCE, AspectRatioPresetC.INSTANCE});
}
