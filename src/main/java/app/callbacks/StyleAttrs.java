/*
 * Holds three constant int arrays: a five-entry common set and single-entry button and layout
 * sets.
 */
package app.callbacks;

public abstract class StyleAttrs {

  public static final int attrsCommon[] =
      new int[]{
          16842755,
          2130968576,
          2130968855,
          2130968856,
          2130969488,
      };

  public static final int[] attrsButton =
      new int[]{
          2130969246,
      };
  public static final int[] attrsLayout =
      new int[]{
          2130968998,
      };
}
