// Stand-in for CameraX CameraCaptureResult (shortened name): a = AF state, b = AF mode, c = AE state;
// a_2 = the empty result, all unknown.
package androidx.camera.core.impl;

public interface b_2 {
    CameraCaptureMetaData$AfState a();

    CameraCaptureMetaData$AfMode b();

    CameraCaptureMetaData$AeState c();

    long getTimestamp();

    final class a_2 implements b_2 {
        @Override
        public CameraCaptureMetaData$AfState a() {
            return CameraCaptureMetaData$AfState.UNKNOWN;
        }

        @Override
        public CameraCaptureMetaData$AfMode b() {
            return CameraCaptureMetaData$AfMode.UNKNOWN;
        }

        @Override
        public CameraCaptureMetaData$AeState c() {
            return CameraCaptureMetaData$AeState.UNKNOWN;
        }

        @Override
        public long getTimestamp() {
            return -1L;
        }
    }
}
