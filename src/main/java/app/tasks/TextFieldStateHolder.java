/*
 * Holds a Connection. applyProgress sets its offset to the given value and resets lastVelocity to
 * zero in the same call.
 */
package app.tasks;

public final class TextFieldStateHolder {
   public final Connection state;

   public TextFieldStateHolder(Connection state) {
      this.state = state;
   }

   public static void applyProgress(TextFieldStateHolder holder, float offset) {
      Connection connection = holder.state;
      connection.offset.setFloatValue(offset);
      connection.lastVelocity.setFloatValue(0.0F);
   }
}
