// Stand-in for SmartRefreshLayout 1.x SpinnerStyle: how a header or footer moves with the spinner.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
