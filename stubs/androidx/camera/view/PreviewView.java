// Stand-in for CameraX PreviewView: a view that would show the camera preview; with no camera
// here it stays empty (h = its surface provider, a = the provider's request handler).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.m_2;

public class PreviewView extends FrameLayout {
    public m_2.c_2 h;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = new m_2.c_2() {
            @Override
            public void onSurfaceRequested(SurfaceRequest request) {
                // Nothing is drawn: the request is left without a surface.
                request.d.cancel(false);
            }
        };
    }

    public m_2.c_2 getSurfaceProvider() {
        return new a(this);
    }

    /** Hands surface requests to the current implementation h. */
    public static final class a implements m_2.c_2 {
        public final PreviewView this$0;

        public a(PreviewView view) {
            this.this$0 = view;
        }

        @Override
        public void onSurfaceRequested(SurfaceRequest request) {
            this$0.h.onSurfaceRequested(request);
        }
    }
}
