// Stand-in for CameraX CaptureConfig (shortened name): the surfaces, template and callbacks of one
// capture request; a_2 = its builder (a = add callback, c = build).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    public final List<Object> a;
    public final int b;

    c_2(List<Object> callbacks, int template) {
        this.a = Collections.unmodifiableList(new ArrayList<>(callbacks));
        this.b = template;
    }

    public static final class a_2 {
        private final List<Object> callbacks = new ArrayList<>();
        private int template = -1;

        /** Adds a capture callback. */
        public void a(Object callback) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        public void setTemplateType(int templateType) {
            template = templateType;
        }

        /** Builds the config. */
        public c_2 c() {
            return new c_2(callbacks, template);
        }
    }
}
