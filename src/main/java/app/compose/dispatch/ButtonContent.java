/*
 * Replays PromptComposables.GenerationInputCard with the count, modifier, title, prompt and hint
 * texts, the state flags, the trailing slot and the generate callback captured at construction, so
 * the card can be composed again unchanged. The composer comes from the first invoke argument, and
 * the second is ignored.
 */
package app.compose.dispatch;

public final class ButtonContent
  implements ux.f_2
{
  public final int count;
  public final androidx.compose.ui.Modifier modifier;
  public final String title;
  public final String prompt;
  public final String hint;
  public final boolean enabled;
  public final boolean loading;
  public final boolean focused;
  public final ux.f_2 trailing;
  public final boolean expanded;
  public final boolean showCost;
  public final ux.a_2 onGenerate;
  /**
   * On every replay this value gets bit 0 set before K, so 16 becomes 17.
   */
  public final int changed;
  /**
   * defaults is forwarded to the card unchanged.
   */
  public final int defaults;
  
  public ButtonContent(int count, androidx.compose.ui.Modifier modifier, String title, String prompt, String hint, boolean enabled, boolean loading, boolean focused, ux.f_2 trailing, boolean expanded, boolean showCost, ux.a_2 onGenerate, int changed, int defaults)
  {
    this.count = count;
    this.modifier = modifier;
    this.title = title;
    this.prompt = prompt;
    this.hint = hint;
    this.enabled = enabled;
    this.loading = loading;
    this.focused = focused;
    this.trailing = trailing;
    this.expanded = expanded;
    this.showCost = showCost;
    this.onGenerate = onGenerate;
    this.changed = changed;
    this.defaults = defaults;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    PromptComposables.GenerationInputCard(count, modifier, title, prompt, hint, enabled, loading, focused, trailing, expanded, showCost, onGenerate, composer, flags, defaults);
    return kotlin.Unit.INSTANCE;
  }
}
