package app.zenleren;

import sdk.zenleren.KeyEventListener;

/**
 * Handles key events sent back by the receiver; the SDK manager hands them over on its handler.
 */
public interface KeyEventHandler extends KeyEventListener {
}
