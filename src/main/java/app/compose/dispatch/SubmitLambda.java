/*
 * Replays a row built from captured text and detail. Kind 0 draws
 * PromptComposables.DetailWithImageRow, and other kinds draw AppHelpers.DetailRow. Both set bit 0
 * of the stored flags before K.
 */
package app.compose.dispatch;

import app.interop.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SubmitLambda
  implements ux.f_2
{
  public final int kind;
  public final String text;
  public final ComposableLambda detail;
  /**
   * The flags from the first call are reused on every replay. For example, 2 reaches K as 3.
   */
  public final int changed;
  
  public SubmitLambda(String text, ComposableLambda detail, int changed, int kind)
  {
    this.kind = kind;
    this.text = text;
    this.detail = detail;
    this.changed = changed;
  }
  
  /**
   * Only the composer argument is read; the second argument is ignored.
   */
  public final Object invoke(Object p1, Object p2)
  {
    int kind = this.kind;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    switch (kind)
    {
      case 0: 
        {
          int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          PromptComposables.DetailWithImageRow(text, this.detail, composer, flags);
          break;
        }
      default: 
        {
          int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          AppHelpers.DetailRow(text, this.detail, composer, flags);
          break;
        }
    }
    return kotlin.Unit.INSTANCE;
  }
}
