// Stand-in for CameraX UseCaseConfig's option keys (shortened name): i = the use case event callback.
package androidx.camera.core.impl;

public final class m_2 {
    public static final Config.a_2 i = new Config.a_2("camerax.core.useCaseEventCallback", Object.class);

    private m_2() {
    }
}
