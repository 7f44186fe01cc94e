package ug;

import c3.OkHttpProvider;
import okhttp3.OkHttpClient;

/**
 * Configuration of the network module. It keeps its builder, so a provider set on the builder
 * after the config was made still applies.
 */
public final class NetConfig {
    public final Builder builder;

    public NetConfig(Builder builder) {
        this.builder = builder;
    }

    /** The builder's provider when one is set, else a default client built once. */
    public OkHttpProvider okHttpProvider() {
        if (builder.okHttpProvider == null) {
            builder.okHttpProvider = new OkHttpProvider.Impl(new OkHttpClient.Builder());
        }
        return builder.okHttpProvider;
    }

    public static final class Builder {
        public OkHttpProvider okHttpProvider;
    }
}
