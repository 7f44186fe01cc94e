package app.producer;

// SKELETON
public class LogProducerConfig {
}
