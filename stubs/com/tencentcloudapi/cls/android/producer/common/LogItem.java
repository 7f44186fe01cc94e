// Stand-in for the Tencent CLS producer's log record (log service not served): keeps time and fields.
package com.tencentcloudapi.cls.android.producer.common;

import java.util.ArrayList;
import java.util.List;

public class LogItem {
    public long mLogTime;
    public final List<String[]> mContents = new ArrayList<>();

    public LogItem() {
        this(System.currentTimeMillis() / 1000);
    }

    public LogItem(long logTime) {
        this.mLogTime = logTime;
    }

    public void PushBack(String key, String value) {
        mContents.add(new String[]{key, value});
    }

    public long GetTime() {
        return mLogTime;
    }

    public List<String[]> GetLogContents() {
        return mContents;
    }
}
