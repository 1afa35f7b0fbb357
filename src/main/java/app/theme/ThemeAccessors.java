/*
 * Reads theme values for the current composition. Each accessor casts the Composer to
 * ComposerImpl, consumes one CompositionLocal held in AppThemeKt, and casts the result to the
 * expected type. A Composer that is not a ComposerImpl, or a local holding another type, fails
 * with ClassCastException.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

public final class ThemeAccessors
{
	public static final SemanticColors getMainColors(Composer $this$mainColors)
	{
        CompositionLocal colorSchemeLocal = AppThemeKt.getLocalThemeColors();
        return (SemanticColors)((ComposerImpl)$this$mainColors).consume(colorSchemeLocal);
	}

    public static final Gradients getAccentColors(Composer $this$accentColors)
    {
        CompositionLocal gradientsLocal = AppThemeKt.getLocalThemeGradients();
        return (Gradients)((ComposerImpl)$this$accentColors).consume(gradientsLocal);
    }

    public static final Typography getSurfaceColors(Composer $this$surfaceColors)
    {
        CompositionLocal typographyLocal = AppThemeKt.getLocalThemeTypography();
        return (Typography)((ComposerImpl)$this$surfaceColors).consume(typographyLocal);
    }

	/**
	 * Fails unless the current theme is {@link AppTheme#TWENTYSIX_DARK}.
	 */
	public static final void requireDarkTheme(Composer $this$requireDarkTheme)
	{
        CompositionLocal colorsLocal = AppThemeKt.getLocalAppTheme();
        AppTheme theme = (AppTheme) ((ComposerImpl)$this$requireDarkTheme).consume(colorsLocal);
		// Any other AppTheme throws IllegalStateException, and a null theme makes the switch itself
		// throw NullPointerException.
		switch (theme)
		{
			case TWENTYSIX_DARK:
			{
				break;
			}

			default:
				throw new IllegalStateException();
		}
	}

    /** The current theme's color tree (the same as {@link #getMainColors}). */
    public static final SemanticColors colors(Composer composer)
    {
        return getMainColors(composer);
    }

    /** The current theme's color tree, under the name some bodies read it by. */
    public static final SemanticColors getMode(Composer composer)
    {
        return getMainColors(composer);
    }

    /** The current theme's typography (the same as {@link #getSurfaceColors}). */
    public static final Typography typography(Composer composer)
    {
        return getSurfaceColors(composer);
    }
}
