/*
 * An interface with no members, the type taken for a component by EventDispatcher's helpers.
 */
package com.baijiayun.videoplayer.ui.listener;

public interface IComponent {
}
