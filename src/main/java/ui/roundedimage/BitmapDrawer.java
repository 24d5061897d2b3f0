/*
 * Contract for drawing a bitmap, with the caller's paint, into bounds set beforehand.
 */
package ui.roundedimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapDrawer {
  void draw(Canvas canvas, Paint paint, Bitmap source);

  void setBounds(Rect bounds);
}
