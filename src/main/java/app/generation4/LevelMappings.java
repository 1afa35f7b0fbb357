/*
 * Lookup tables that turn QualityLevel and StrengthLevel ordinals into the numbers 1, 2 and 3 for
 * Low, Medium and High. Each table's length is the number of constants in its enum.
 */
package app.generation4;

public abstract class LevelMappings {
	public static final int[] $SwitchMap$generation$QualityLevel;
	public static final int[] $SwitchMap$generation$StrengthLevel;

	static {
		int[] qualityMap = new int[generation.QualityLevel.values().length];
		// If a constant is missing, the NoSuchFieldError is swallowed and its slot stays 0. The
		// same goes for any constant not listed, which also stays 0.
		try {
			qualityMap[generation.QualityLevel.Low.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			qualityMap[generation.QualityLevel.Medium.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			qualityMap[generation.QualityLevel.High.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$generation$QualityLevel = qualityMap;
		int[] strengthMap = new int[generation.StrengthLevel.values().length];
		try {
			strengthMap[generation.StrengthLevel.Low.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			strengthMap[generation.StrengthLevel.Medium.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			strengthMap[generation.StrengthLevel.High.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$generation$StrengthLevel = strengthMap;
	}
}
