package app.model2;

/** Posted after a purchase or coupon action: screens showing the course data reload it. */
public class RefreshEvent {
}
