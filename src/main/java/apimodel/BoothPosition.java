/*
 * Mutable pair. The constructor sets only positionType and leaves boothId null until it is
 * assigned.
 */
package apimodel;

public final class BoothPosition {
    public String boothId;
    public int positionType;

    public BoothPosition(int positionType) {
        this.positionType = positionType;
    }
}
