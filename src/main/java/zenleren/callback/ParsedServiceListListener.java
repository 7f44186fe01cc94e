/*
 * A callback that receives the parsed service info list in a single call.
 */
package zenleren.callback;

import com.hpplay.sdk.source.bean.ServiceInfoParseBean;

import java.util.List;

public interface ParsedServiceListListener {
    void onServicesParsed(List<ServiceInfoParseBean> services);
}
