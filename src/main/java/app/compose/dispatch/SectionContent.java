/*
 * Stores every argument of one PromptComposables.PresetOptionsSection call so the section can be
 * composed again with the same values. Both kind branches make the identical call, so kind has no
 * effect on what is drawn.
 */
package app.compose.dispatch;

import java.util.ArrayList;

public final class SectionContent
  implements ux.f_2
{
  public final int kind;
  public final boolean enabled;
  public final String label;
  public final ArrayList items;
  public final PresetOptionsState state;
  public final boolean showIcon;
  public final ux.a_2 onClick;
  public final ux.d_2 onChange;
  /**
   * These are the flags from the original call, reused on every replay.
   */
  public final int changed;
  
  public SectionContent(boolean enabled, String label, ArrayList items, PresetOptionsState state, boolean showIcon, ux.a_2 onClick, ux.d_2 onChange, int changed, int kind)
  {
    this.kind = kind;
    this.enabled = enabled;
    this.label = label;
    this.items = items;
    this.state = state;
    this.showIcon = showIcon;
    this.onClick = onClick;
    this.onChange = onChange;
    this.changed = changed;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    switch (kind) {
    case 0:
      {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // OR with 1 sets bit 0 before K sees the value, so changed 4 becomes 5. The second invoke
        // argument is never read.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PromptComposables.PresetOptionsSection(enabled, label, items, state, showIcon, onClick, onChange, composer, flags);
        break;
      }
    default: 
      {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PromptComposables.PresetOptionsSection(enabled, label, items, state, showIcon, onClick, onChange, composer, flags);
        break;
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
