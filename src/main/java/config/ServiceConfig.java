package config;

/**
 * Settings of a service lookup: the address it was started from.
 */
public final class ServiceConfig {

    public String url;

    public ServiceConfig() {
    }

    public ServiceConfig(String url) {
        this.url = url;
    }
}
