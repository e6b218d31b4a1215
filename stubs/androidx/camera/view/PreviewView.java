/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: the view that shows the
 * camera preview. The stand-in camera has no picture, so it stays an empty (black) frame.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class PreviewView extends FrameLayout {
    public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory();
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
        @Override
        public void onSurfaceRequested(SurfaceRequest request) {
            // The stand-in camera has no picture, so no surface is handed over.
        }
    };

    public PreviewView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setScaleType(ScaleType scaleType) {
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }
}
