/*
 * Builds a two-entry list of PrivacyBean items, each with an agreement title, a page URL and the 、
 * separator, and keeps the owning activity.
 */
package com.ralnotro.student.Activity.login;

import cn.jiguang.verifysdk.api.PrivacyBean;

import java.util.ArrayList;

class OauthBindActivity$4 extends ArrayList<PrivacyBean> {
  final OauthBindActivity activity;

  public OauthBindActivity$4(OauthBindActivity activity) {
    this.activity = activity;
    add(new PrivacyBean("用户协议", "https://pages.app-host.example/agreement.html", "、"));
    add(new PrivacyBean("隐私协议", "https://pages.app-host.example/agreement2.html", "、"));
  }
}
