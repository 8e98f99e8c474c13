// Stand-in for the PhotoView library's zoomable image view that FullScreenImageActivity uses; not
// the original.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with pinch zoom. While zoomed it draws with ScaleType.MATRIX, its image matrix
 * being the matrix of its own scale type scaled about the pinch focus; zooming back to 1 (or a
 * new image) restores that scale type.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float SNAP_SCALE = 1.05f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix zoomMatrix = new Matrix();
    private float scale = MIN_SCALE;
    private ScaleType unzoomedScaleType;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        return zoom(detector.getScaleFactor(), detector.getFocusX(),
                                detector.getFocusY());
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        // A pinch that ends about where it began leaves the image unzoomed.
                        if (scale < SNAP_SCALE) {
                            resetZoom();
                        }
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The detector is null while the ImageView constructor sets the XML's drawable.
        if (scaleDetector != null) {
            resetZoom();
        }
        super.setImageDrawable(drawable);
    }

    /** Scales the image by factor about (focusX, focusY), keeping the scale within its bounds. */
    private boolean zoom(float factor, float focusX, float focusY) {
        if (getDrawable() == null) {
            return false;
        }
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        if (newScale == MIN_SCALE) {
            resetZoom();
            return true;
        }
        if (scale == MIN_SCALE) {
            unzoomedScaleType = getScaleType();
            zoomMatrix.set(getImageMatrix());
        }
        zoomMatrix.postScale(newScale / scale, newScale / scale, focusX, focusY);
        scale = newScale;
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(zoomMatrix);
        return true;
    }

    private void resetZoom() {
        if (scale != MIN_SCALE) {
            scale = MIN_SCALE;
            setScaleType(unzoomedScaleType);
        }
    }
}
