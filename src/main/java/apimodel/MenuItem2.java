/*
 * Immutable menu entry set once in the constructor: a name, an icon resource id and an action
 * string. The constructor's clickAction argument is what getActionType returns.
 */
package apimodel;

public final class MenuItem2 {
    private final String name;
    private final int iconRes;
    private final  String actionType;

    public MenuItem2(String name, int iconRes, String clickAction) {
        this.name = name;
        this.iconRes = iconRes;
        this.actionType = clickAction;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final int getIconRes() {
        return this.iconRes;
    }


    public final String getName() {
        return this.name;
    }
}
