/*
 * Replays PromptComposables.TokenInfo with a token count and enabled flag, setting bit 0 of
 * changed before K.
 */
package app.compose.dispatch;

public final class TrailingContent
  implements ux.f_2
{
  public final int tokens;
  public final boolean enabled;
  public final int changed;
  
  /**
   * The constructor takes changed before enabled, while invoke passes tokens, enabled and then the
   * flags.
   */
  public TrailingContent(int tokens, int changed, boolean enabled)
  {
    this.tokens = tokens;
    this.enabled = enabled;
    this.changed = changed;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    PromptComposables.TokenInfo(tokens, enabled, composer, flags);
    return kotlin.Unit.INSTANCE;
  }
}
