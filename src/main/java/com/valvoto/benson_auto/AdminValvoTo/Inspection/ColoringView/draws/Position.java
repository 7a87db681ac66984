package com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView.draws;

/**
 * A pixel of the coloring image; valid is false when the tap fell outside the image.
 */
public class Position {
  public int x, y;
  public boolean valid;

  public Position(int x, int y, boolean valid) {
    this.x = x;
    this.y = y;
    this.valid = valid;
  }
}
