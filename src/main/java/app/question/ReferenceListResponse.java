/*
 * Holds a response carrying a status code and a list of items that each expose only a reference
 * id. getData returns the list as stored and may return null.
 */
package app.question;

import java.util.List;

public final class ReferenceListResponse {

    private int code;
    private List<ReferenceItem> data;

    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final List<ReferenceItem> getData() {
        return this.data;
    }

    public static final class ReferenceItem {
        private long refId;

        public final long getRefId() {
            return this.refId;
        }
    }
}
