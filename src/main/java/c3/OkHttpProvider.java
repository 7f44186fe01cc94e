package c3;

import okhttp3.OkHttpClient;

/** Supplies the OkHttpClient of the network module. */
public interface OkHttpProvider {
    OkHttpClient get();

    /** Builds the client from the given builder once, on first use, and keeps it. */
    final class Impl implements OkHttpProvider {
        public final OkHttpClient.Builder builder;
        private OkHttpClient client;

        public Impl(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        @Override
        public synchronized OkHttpClient get() {
            if (client == null) {
                client = builder.build();
            }
            return client;
        }
    }
}
