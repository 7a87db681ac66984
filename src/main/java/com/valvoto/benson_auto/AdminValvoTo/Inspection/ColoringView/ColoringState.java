/*
 * Snapshots the drawImage's bitmap when constructed and writes it back through restoreState. A
 * null snapshot leaves the view untouched.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView;

import android.graphics.Bitmap;

public class ColoringState {
  final Bitmap bitmap;

  ColoringState(ColoringView coloringView) {
    bitmap = coloringView.drawImage.getImage();
  }

  void restoreState(ColoringView coloringView) {
    if (null != bitmap) {
      coloringView.drawImage.setStateImage(bitmap);
    }
  }
}
