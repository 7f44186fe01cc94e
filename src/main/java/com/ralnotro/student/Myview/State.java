/*
 * Three states: open on the left, open on the right, or closed.
 */
package com.ralnotro.student.Myview;

public enum State {
    LEFTOPEN, RIGHTOPEN, CLOSE
}
