package app.callbacks2;

import app.contact.functional.EventMapper;

/** Maps a future's result; kind 0 drops it (the capture results become a Void null). */
public final class ResultMapper implements EventMapper {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 0:
            default:
                return null;
        }
    }
}
