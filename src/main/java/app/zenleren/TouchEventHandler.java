package app.zenleren;

import sdk.zenleren.TouchEventListener;

/**
 * Handles touch events sent back by the receiver; the SDK manager hands them over on its handler.
 */
public interface TouchEventHandler extends TouchEventListener {
}
