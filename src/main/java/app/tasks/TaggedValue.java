/*
 * Immutable pair of an int tag and an arbitrary payload object.
 */
package app.tasks;

public final class TaggedValue {
   public final int tag;
   public final Object payload;

   public TaggedValue(int tag, Object payload) {
      this.tag = tag;
      this.payload = payload;
   }
}
