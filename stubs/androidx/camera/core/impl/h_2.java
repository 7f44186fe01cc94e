// Stand-in for CameraX MutableOptionsBundle (shortened name): the options of one use case config.
package androidx.camera.core.impl;

import java.util.TreeMap;

public class h_2 implements Config {
    private final TreeMap<String, Object> values = new TreeMap<>();

    @Override
    public Object g(Config.a_2 option, Object fallback) {
        synchronized (values) {
            return values.containsKey(option.b()) ? values.get(option.b()) : fallback;
        }
    }

    public void put(Config.a_2 option, Object value) {
        synchronized (values) {
            values.put(option.b(), value);
        }
    }
}
