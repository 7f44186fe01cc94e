package app.notificationcompat;

/**
 * A notification style: applies itself to the held platform builder, and clears the state it
 * keeps between builds.
 */
public abstract class NotificationStyleBase {
    public abstract void applyStyle(NotificationBuilderHolder holder);

    public abstract void clearStateA();

    public abstract void clearStateB();
}
