package zenleren;

import sdk.zenleren.PlayerListener;

/** The player listener the screen-mirror dialog hands to the casting SDK. */
public interface AnswerResultListener extends PlayerListener {
}
