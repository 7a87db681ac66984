/*
 * Loads the car diagram as a mutable bitmap, fits it into the view, and flood-fills the region
 * under the finger with red when the finger lifts. DrawImage keeps the bitmap and its on-screen
 * bounds and maps touch points back to pixels. ColorValidation decides whether the pixel may be
 * filled, and CarFloodFill changes the pixels. After a fill the view redraws and reports the
 * colour to the optional listener.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView.draws.DrawImage;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView.draws.Position;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Model.CarFloodFill;
import com.valvoto.benson_auto.R;

/**
 * The car diagram: a tap fills the region under it with the damage colour. Black pixels, and
 * transparent ones, which read as black, are refused.
 */
public class ColoringView extends View {
  public final DrawImage drawImage;
  private final ColorValidation colorValidation = new ColorValidation(false);
  private final int fillColor = Color.RED;
  private OnFillColorListener onFillColorListener;

  public ColoringView(Context context, AttributeSet attrs) {
    super(context, attrs);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inMutable = true;
    // Mutable is needed because the fill writes pixels into this bitmap; a decoded resource is
    // otherwise immutable, and setPixel on it throws.
    drawImage = new DrawImage(BitmapFactory.decodeResource(getResources(), R.drawable.car_diagram, options));
  }

  public void setOnFillColorListener(OnFillColorListener onFillColorListener) {
    this.onFillColorListener = onFillColorListener;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    Bitmap image = drawImage.getImage();
    // Fits the whole image into the view, centred, keeping its aspect ratio.
    float scale = Math.min((float) w / image.getWidth(), (float) h / image.getHeight());
    // E.g. for a view of 1000×600 and an image of 500×400, the scale is min(2, 1.5) = 1.5, so the
    // image is drawn at 750×600 starting at (125, 0).
    int width = (int) (image.getWidth() * scale), height = (int) (image.getHeight() * scale);
    drawImage.updateSize((w - width) / 2, (h - height) / 2, width, height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawImage.draw(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true for every event keeps the gesture coming so that ACTION_UP arrives. The fill
    // runs once per gesture, when the finger lifts.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // performClick keeps accessibility services and click listeners informed.
      performClick();
      Bitmap image = drawImage.getImage();
      // The view point is turned into an image pixel, because the image is drawn scaled and
      // offset.
      Position pos = drawImage.position(event.getX(), event.getY());
      if (colorValidation.isValidPosition(pos, image)) {
        // The pixel's current colour is passed as the colour to replace, starting from this point.
        new CarFloodFill().floodFill(image, new Point(pos.x, pos.y), image.getPixel(pos.x, pos.y), fillColor);
        invalidate();
        // The listener is optional.
        if (onFillColorListener != null) onFillColorListener.onFillColor(fillColor);
      }
    }
    return true;
  }
}
