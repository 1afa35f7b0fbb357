/*
 * Reads theme values for the current composition. Each accessor casts the Composer to
 * ComposerImpl, consumes one CompositionLocal held in AppThemeKt, and casts the result to the
 * expected type. A Composer that is not a ComposerImpl, or a local holding another type, fails
 * with ClassCastException.
 */
package app.theme;

import app.dispatch.Composer;
import app.dispatch.ComposerImpl;
import app.dispatch.CompositionLocal;
import runtime.IllegalStateError;

public final class ThemeAccessors
{
	public static final ResultTransformer getMainColors(Composer $this$mainColors)
	{
        CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
        return (ResultTransformer)((ComposerImpl)$this$mainColors).consume(colorSchemeLocal);
	}

    public static final ErrorCode getAccentColors(Composer $this$accentColors)
    {
        CompositionLocal gradientsLocal = AppThemeKt.gradientsLocal;
        return (ErrorCode)((ComposerImpl)$this$accentColors).consume(gradientsLocal);
    }

    public static final ElementCell getSurfaceColors(Composer $this$surfaceColors)
    {
        CompositionLocal typographyLocal = AppThemeKt.typographyLocal;
        return (ElementCell)((ComposerImpl)$this$surfaceColors).consume(typographyLocal);
    }

	/**
	 * Fails unless the current theme is {@link AppTheme#TWENTYSIX_DARK}.
	 */
	public static final void requireDarkTheme(Composer $this$requireDarkTheme)
	{
        CompositionLocal colorsLocal = AppThemeKt.colorsLocal;
        AppTheme theme = (AppTheme) ((ComposerImpl)$this$requireDarkTheme).consume(colorsLocal);
		// Any other AppTheme throws IllegalStateError, and a null theme makes the switch itself
		// throw NullPointerException.
		switch (theme)
		{
			case TWENTYSIX_DARK:
			{
				break;
			}

			default:
				throw new IllegalStateError();
		}
	}
}
