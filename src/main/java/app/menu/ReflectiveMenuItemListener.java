package app.menu;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class ReflectiveMenuItemListener implements MenuItem.OnMenuItemClickListener {
   public static final Class[] PARAMETER_TYPES = {MenuItem.class};
   public Object target;
   public Method method;

   // Calls the bound handler reflectively; a boolean result is passed through, otherwise the click counts as handled.
   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Object target = this.target;
      Method method = this.method;
      try {
         // Boolean.TYPE is the primitive boolean. A handler declared to return the Boolean wrapper
         // takes the other path and always reports the click as handled.
         if (method.getReturnType() == Boolean.TYPE) {
            return (Boolean) method.invoke(target, item);
         }
         method.invoke(target, item);
         return true;
      } catch (Exception e) {
         // Any failure, including one thrown inside the handler, is rethrown unchecked around the
         // original exception.
         throw new RuntimeException(e);
      }
   }
}
