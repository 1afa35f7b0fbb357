/*
 * Immutable set of layout values: outer and inner ModifierChain paddings, three StateReducer
 * values named for start, end and center, and a width and height. ItemLambda and ContentLambda
 * pass it unchanged to their layout calls.
 */
package ui;

import layout.ModifierChain;
import ai.leonardo.coroutines.StateReducer;

public final class BoxStyle {

  public final ModifierChain outerPadding;
  public final ModifierChain innerPadding;
  public final StateReducer startShape;
  public final StateReducer endShape;
  public final StateReducer centerShape;
  public final float width;
  public final float height;

  public BoxStyle(
      ModifierChain outerPadding,
      ModifierChain innerPadding,
      StateReducer startShape,
      StateReducer endShape,
      StateReducer centerShape,
      float width,
      float height) {
    this.outerPadding = outerPadding;
    this.innerPadding = innerPadding;
    this.startShape = startShape;
    this.endShape = endShape;
    this.centerShape = centerShape;
    this.width = width;
    this.height = height;
  }
}
