/*
 * Decides whether a position on a bitmap may be colored. When black coloring is disabled, it
 * rejects near-black pixels.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView;

import android.graphics.Bitmap;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView.draws.Position;

public class ColorValidation {
  // Pixels whose R, G and B channels are all at or below this value count as black
  private static final int MAX_BLACK_TONE_COLOR = 34;
  private final boolean enableColoringBlackColor;

  ColorValidation(boolean enableColoringBlackColor) {
    this.enableColoringBlackColor = enableColoringBlackColor;
  }

  /**
   * Returns false for a null bitmap or an invalid position. Otherwise it returns true when black
   * coloring is enabled or any channel exceeds 34. For example, 0xFF202020 (R=G=B=32) is rejected,
   * while 0xFF232020 (R=35) is accepted.
   */
  boolean isValidPosition(Position pos, Bitmap bitmap) {
    if (null != bitmap && pos.valid) {
      if (this.enableColoringBlackColor) {
        return true;
      }

      // Android's getPixel throws if x or y lies outside the bitmap.
      int color = bitmap.getPixel(pos.x, pos.y);
      int R = (color >> 16) & 0xFF;
      int G = (color >> 8) & 0xFF;
      int B = (color >> 0) & 0xFF;

      return R > MAX_BLACK_TONE_COLOR || G > MAX_BLACK_TONE_COLOR || B > MAX_BLACK_TONE_COLOR;
    }
    return false;
  }
}
