package app.model2;

/** Posted when a short video was viewed once more: lists bump that video's visitor count. */
public class VisitorsUpdateEvent {
    public final long videoId;

    public VisitorsUpdateEvent(long videoId) {
        this.videoId = videoId;
    }
}
