package com.yandex.metrica;

/** Stand-in: the AppMetrica service cannot run here. */
public class YandexMetricaConfig {
    final String apiKey;
    boolean logs;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new YandexMetricaConfig(apiKey).new Builder();
    }

    public class Builder {

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public YandexMetricaConfig build() {
            return YandexMetricaConfig.this;
        }
    }
}
