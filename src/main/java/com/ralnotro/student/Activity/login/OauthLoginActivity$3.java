package com.ralnotro.student.Activity.login;

import cn.jiguang.verifysdk.api.PrivacyBean;

import java.util.ArrayList;

/**
 * These are the agreement links for the verification page. The third PrivacyBean argument is the
 * separator placed between entries.
 */
class OauthLoginActivity$3 extends ArrayList<PrivacyBean> {
  final OauthLoginActivity activity;

  public OauthLoginActivity$3(OauthLoginActivity activity) {
    this.activity = activity;
    add(new PrivacyBean("用户协议", "https://pages.app-host.example/agreement.html", "、"));
    add(new PrivacyBean("隐私协议", "https://pages.app-host.example/agreement2.html", "、"));
  }
}
