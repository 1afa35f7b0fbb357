/*
 * Replays PromptComposables.TokenCostFooter with a captured cost, enabled and loading flags,
 * change and click callbacks, modifier and label. Bit 0 of the stored changed flags is set before
 * K, and defaults is forwarded unchanged.
 */
package app.compose.dispatch;

public final class ContentWrapper
  implements ux.f_2
{
  public final int cost;
  public final boolean enabled;
  public final ux.d_2 onChange;
  public final ux.a_2 onClick;
  public final androidx.compose.ui.Modifier modifier;
  public final String label;
  public final boolean loading;
  public final int changed;
  public final int defaults;
  
  public ContentWrapper(int cost, boolean enabled, ux.d_2 onChange, ux.a_2 onClick, androidx.compose.ui.Modifier modifier, String label, boolean loading, int changed, int defaults)
  {
    this.cost = cost;
    this.enabled = enabled;
    this.onChange = onChange;
    this.onClick = onClick;
    this.modifier = modifier;
    this.label = label;
    this.loading = loading;
    this.changed = changed;
    this.defaults = defaults;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    // For example, changed 2 becomes 3. The second invoke argument is ignored.
    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    PromptComposables.TokenCostFooter(cost, enabled, onChange, onClick, modifier, label, loading, composer, flags, defaults);
    return kotlin.Unit.INSTANCE;
  }
}
