/*
 * Stores every argument of one PromptComposables.PromptTextField call so the field can be composed
 * again with identical inputs. invoke takes the composer from its first argument, ignores the
 * second, and forwards the fields in constructor order followed by the three processed flag words
 * and defaults.
 */
package app.compose.dispatch;

import app.prompt.PromptInputState;

public final class ScreenContent
  implements ux.f_2
{
  public final PromptInputState inputState;
  public final androidx.compose.ui.Modifier modifier;
  public final ux.d_2 onTextChange;
  public final ux.d_2 onFocusChange;
  public final ux.a_2 onClear;
  public final ux.a_2 onSubmit;
  public final ux.a_2 onExpand;
  public final ux.f_2 leading;
  public final v6.c_2 options;
  public final boolean enabled;
  public final boolean readOnly;
  public final String placeholder;
  public final ux.f_2 trailing;
  public final boolean showClear;
  public final ux.a_2 onCancel;
  public final String hint;
  public final ux.a_2 onRetry;
  public final ux.a_2 onDismiss;
  public final ux.d_2 onSelect;
  public final boolean loading;
  public final boolean expanded;
  public final ux.f_2 header;
  public final ux.f_2 footer;
  public final boolean showFooter;
  public final dev.chrisbanes.haze.HazeState config;
  public final boolean autoFocus;
  /**
   * These three flag words are each passed through K on replay, but only the first gets bit 0 set
   * beforehand.
   */
  public final int changed;
  public final int changed1;
  public final int changed2;
  /**
   * defaults goes to PromptTextField as stored, without K.
   */
  public final int defaults;
  
  public ScreenContent(PromptInputState inputState, androidx.compose.ui.Modifier modifier, ux.d_2 onTextChange, ux.d_2 onFocusChange, ux.a_2 onClear, ux.a_2 onSubmit, ux.a_2 onExpand, ux.f_2 leading, v6.c_2 options, boolean enabled, boolean readOnly, String placeholder, ux.f_2 trailing, boolean showClear, ux.a_2 onCancel, String hint, ux.a_2 onRetry, ux.a_2 onDismiss, ux.d_2 onSelect, boolean loading, boolean expanded, ux.f_2 header, ux.f_2 footer, boolean showFooter, dev.chrisbanes.haze.HazeState config, boolean autoFocus, int changed, int changed1, int changed2, int defaults)
  {
    this.inputState = inputState;
    this.modifier = modifier;
    this.onTextChange = onTextChange;
    this.onFocusChange = onFocusChange;
    this.onClear = onClear;
    this.onSubmit = onSubmit;
    this.onExpand = onExpand;
    this.leading = leading;
    this.options = options;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.placeholder = placeholder;
    this.trailing = trailing;
    this.showClear = showClear;
    this.onCancel = onCancel;
    this.hint = hint;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
    this.onSelect = onSelect;
    this.loading = loading;
    this.expanded = expanded;
    this.header = header;
    this.footer = footer;
    this.showFooter = showFooter;
    this.config = config;
    this.autoFocus = autoFocus;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
    this.defaults = defaults;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    // For example, changed 0 becomes 1 before K, while changed1 and changed2 reach K as stored.
    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
    int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed2);
    // The argument order must match PromptTextField exactly. Many neighbouring parameters share a
    // type, such as the ux.a_2 callbacks onClear, onSubmit and onExpand, or the ux.f_2 slots
    // header and footer. A swapped pair would still compile but would wire callbacks to the wrong
    // controls.
    PromptComposables.PromptTextField(inputState, modifier, onTextChange, onFocusChange, onClear, onSubmit, onExpand, leading, options, enabled, readOnly, placeholder, trailing, showClear, onCancel, hint, onRetry, onDismiss, onSelect, loading, expanded, header, footer, showFooter, config, autoFocus, composer, flags, flags1, flags2, defaults);
    return kotlin.Unit.INSTANCE;
  }
}
