package com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView;

/**
 * Listener notified with the color used when a fill happens
 */
public interface OnFillColorListener {
  /**
   * @param color the fill color
   */
  void onFillColor(int color);
}
