/*
 * Pinch zoom on the spirograph view: each scale step multiplies the view's shared factor and
 * resizes the circle radius and text size from it.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

import com.valrolio.spirograph.SpirographView;

public final class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final SpirographView view;

    public ZoomListener(SpirographView view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        view.factor *= scaleFactor;
        // Factor 4 times 1.5 gives 6, clamped to 5, so the radius becomes 2000.
        view.factor = Math.max(0.1f, Math.min(view.factor, 5.0f));

        view.setCircleRadius(view.factor * 400f);
        view.settextsize(400f * view.factor);
        view.invalidate();
        return true;
    }
}
