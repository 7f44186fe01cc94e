package app.jobqueue;

// SKELETON
public class JobQueueResponse {
}
