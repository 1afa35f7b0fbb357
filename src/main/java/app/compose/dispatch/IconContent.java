/*
 * Composable slot that draws the resource icon with the stored id, using a modifier from
 * SentryModifier.sentryTag tagged <anonymous> and flags 0.
 */
package app.compose.dispatch;

import app.ui.components.IconComposables;

public final class IconContent
  implements ux.f_2
{
  public final int iconRes;
  
  public IconContent(int iconRes)
  {
    this.iconRes = iconRes;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    int changed = ((Number) p2).intValue();
    // dirty is false only when the low two bits equal 2. When O returns false, R is called and no
    // icon is drawn.
    boolean dirty = (changed & 3) != 2;
    int force = changed & 1;
    ea.j0_2 composerImpl = (ea.j0_2) composer;
    if (composerImpl.shouldExecute(dirty, force))
    {
      androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
      IconComposables.ResourceIcon(iconRes, modifier, null, composer, 0);
    }
    else
    {
      composerImpl.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
  }
}
