/*
 * Read-only holder for one action record: ids, int type codes, texts and two times stored as
 * longs. Each getter returns its stored value unchanged, with no null checks or defaults.
 */
package apimodel;

public final class ActionInfo {
    private long actionId;
    private int actionType;
    private String description;
    private long endTime;
    private String multiple;
    private String multipleImg;
    private String name;
    private long online;
    private long startTime;
    private int type;
    private String value;

    public final long getActionId() {
        return this.actionId;
    }

    public final int getActionType() {
        return this.actionType;
    }

    public final String getDescription() {
        return this.description;
    }


    /**
     * Start and end are plain longs, and nothing here checks that the end comes after the start.
     */
    public final long getEndTime() {
        return this.endTime;
    }

    public final String getName() {
        return this.name;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getValue() {
        return this.value;
    }
}
