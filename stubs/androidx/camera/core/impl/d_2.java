// Stand-in for CameraX CaptureStage (shortened name): one stage of a capture; a_2 = the default stage (id 0).
package androidx.camera.core.impl;

public interface d_2 {
    int getId();

    c_2 getCaptureConfig();

    final class a_2 implements d_2 {
        private final c_2 config = new c_2.a_2().c();

        @Override
        public int getId() {
            return 0;
        }

        @Override
        public c_2 getCaptureConfig() {
            return config;
        }
    }
}
