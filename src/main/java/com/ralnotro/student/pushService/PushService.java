/*
 * Declares a push service that inherits all of its behavior from JCommonService unchanged.
 */
package com.ralnotro.student.pushService;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
