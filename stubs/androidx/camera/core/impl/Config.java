// Stand-in for CameraX Config: options by key (a_2 = Option, b() = its id).
package androidx.camera.core.impl;

public interface Config {
    /** The value of an option, or the fallback when unset. */
    Object g(a_2 option, Object fallback);

    /** An option: an id and its value type. */
    final class a_2 {
        private final String id;
        private final Class<?> type;

        public a_2(String id, Class<?> type) {
            this.id = id;
            this.type = type;
        }

        public String b() {
            return id;
        }

        public Class<?> c() {
            return type;
        }

        @Override
        public String toString() {
            return "Option{id=" + id + "}";
        }
    }
}
