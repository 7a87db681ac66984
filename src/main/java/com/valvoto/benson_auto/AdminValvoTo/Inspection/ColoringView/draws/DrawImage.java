/*
 * Holds the bitmap being coloured and the rectangle it occupies in the view. draw stretches the
 * whole bitmap into that rectangle, and position reverses the same scaling to turn a touch point
 * into a pixel. updateSize must be called before position can report a valid pixel.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView.draws;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * The image being colored, drawn scaled into the bounds given by updateSize.
 */
public class DrawImage implements DrawComponent {
  private Bitmap image;
  private final Rect bounds = new Rect();

  public DrawImage(Bitmap image) {
    this.image = image;
  }

  public Bitmap getImage() {
    return image;
  }

  public void setStateImage(Bitmap image) {
    this.image = image;
  }

  @Override
  public void draw(Canvas canvas) {
    // A null source rectangle means the whole bitmap, scaled into bounds.
    canvas.drawBitmap(image, null, bounds, null);
  }

  @Override
  public void updateSize(int imageStartX, int imageStartY, int scaledImgWidth, int scaledImgHeight) {
    // Bounds are in view pixels: the left/top corner plus the scaled size.
    bounds.set(imageStartX, imageStartY, imageStartX + scaledImgWidth, imageStartY + scaledImgHeight);
  }

  /**
   * Maps a point of the view to the image pixel under it.
   */
  public Position position(float viewX, float viewY) {
    // Before updateSize the bounds are empty; returning here also avoids dividing by a zero width
    // or height.
    if (bounds.isEmpty()) return new Position(0, 0, false);
    // E.g. with bounds left 125, bounds width 750 and image width 500, viewX 500 gives (375 × 500)
    // / 750 = 250.
    int x = (int) ((viewX - bounds.left) * image.getWidth() / bounds.width());
    int y = (int) ((viewY - bounds.top) * image.getHeight() / bounds.height());
    // Left and top are checked in view coordinates because the int cast truncates toward zero. For
    // example, viewX 124 gives −0.67, which becomes pixel 0 and would pass a check on the pixel
    // alone.
    return new Position(x, y, viewX >= bounds.left && viewY >= bounds.top && x < image.getWidth() && y < image.getHeight());
  }
}
