/*
 * Mutable holder of four public strings; both constructors store values as given, and the
 * no-argument one leaves all four null.
 */
package app.flags.model;

public final class StringQuad {
   public String first;
   public String second;
   public String third;
   public String fourth;

   public StringQuad(String first, String second, String third, String fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public StringQuad() {
      this.first = null;
      this.second = null;
      this.third = null;
      this.fourth = null;
   }
}
