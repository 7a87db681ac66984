package com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView.draws;

import android.graphics.Canvas;

/**
 * Something drawn over the coloring image. updateSize passes the scaled image bounds that draw
 * relies on.
 */
public interface DrawComponent {

  /**
   * Draws the component on the given canvas
   */
  void draw(Canvas canvas);

  /**
   * Prepare internal position for drawing, all internal position might using this to set or prepare position before drawing
   */
  void updateSize(int imageStartX, int imageStartY, int scaledImgWidth, int scaledImgHeight);
}
