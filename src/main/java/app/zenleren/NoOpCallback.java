/*
 * Implements Callback without declaring any members, so it adds no behavior of its own.
 */
package app.zenleren;

import log.Callback;

public final class NoOpCallback implements Callback {
}
