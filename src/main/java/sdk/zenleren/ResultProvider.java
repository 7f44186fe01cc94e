/*
 * Contract mapping a code, an online code and a message to a CommonResultBean.
 */
package sdk.zenleren;

import com.hpplay.sdk.source.bean.CommonResultBean;

public interface ResultProvider {

    CommonResultBean queryResult(int code, int onlineCode, String successMsg);

}
