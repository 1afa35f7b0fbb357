/*
 * Click action that hands the option's item to onItemSelected. Both kind branches behave the same.
 */
package app.compose.dispatch;

public final class ItemClickAction
  implements ux.a_2
{
  public final int kind;
  public final ux.d_2 onItemSelected;
  public final PresetOptionsState option;
  
  public ItemClickAction(ux.d_2 onItemSelected, PresetOptionsState option, int kind)
  {
    this.kind = kind;
    this.onItemSelected = onItemSelected;
    this.option = option;
  }
  
  public final Object invoke()
  {
    switch (kind) {
    case 0:
      {
        // getItem runs on each click, not when the action is built, so any later change in option
        // is seen.
        Object localObject1 = option.getItem();
        onItemSelected.invoke(localObject1);
        return kotlin.Unit.INSTANCE;
      }
    default: 
      {
        Object localObject2 = option.getItem();
        onItemSelected.invoke(localObject2);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
