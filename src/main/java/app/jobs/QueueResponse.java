package app.jobs;

// SKELETON
public class QueueResponse {
}
