/*
 * Describes an action by name. Two constructors fix the action string and carry either a text
 * payload or a scratch-paper id, while the first constructor accepts any action and sets neither.
 */
package app.model2;

public final class Command {
    public final String action;
    public long scratchPaperId;
    public String payload;

    public Command(String action) {
        this.action = action;
    }

    // The int parameter only tells this constructor apart from Command(String)
    public Command(String payload, int i) {
        this.action = "showProductResearch";
        this.payload = payload;
    }

    public Command(long scratchPaperId) {
        this.action = "showScratchPaper";
        this.scratchPaperId = scratchPaperId;
    }
}
