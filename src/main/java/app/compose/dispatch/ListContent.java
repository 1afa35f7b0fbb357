/*
 * Replays PromptComposables.ImageGrid with a captured item list, options state, three behaviour
 * flags, spacing and click handler. Bit 0 of the stored changed flags is set before K, while
 * defaults is forwarded unchanged.
 */
package app.compose.dispatch;

import java.util.List;

public final class ListContent
  implements ux.f_2
{
  public final List items;
  public final PresetOptionsState options;
  public final boolean enabled;
  public final boolean selectable;
  public final boolean scrollable;
  public final float spacing;
  public final ux.d_2 onItemClick;
  public final int changed;
  public final int defaults;
  
  public ListContent(List items, PresetOptionsState options, boolean enabled, boolean selectable, boolean scrollable, float spacing, ux.d_2 onItemClick, int changed, int defaults)
  {
    this.items = items;
    this.options = options;
    this.enabled = enabled;
    this.selectable = selectable;
    this.scrollable = scrollable;
    this.spacing = spacing;
    this.onItemClick = onItemClick;
    this.changed = changed;
    this.defaults = defaults;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    // For example, changed 8 becomes 9. The second invoke argument is ignored.
    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    PromptComposables.ImageGrid(items, options, enabled, selectable, scrollable, spacing, onItemClick, composer, flags, defaults);
    return kotlin.Unit.INSTANCE;
  }
}
