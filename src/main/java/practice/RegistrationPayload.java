/*
 * Builds the JSON body for a paper registration: the paper ID, plus five registration fields when
 * registration info is given. A non-positive ID or incomplete info throws IllegalArgumentException
 * before any field is added.
 */
package practice;

import com.ralnotro.student.modle.question.PaperRegistrationInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegistrationPayload {
    public static JSONObject buildPayload(long paperId, PaperRegistrationInfo registration) throws JSONException {
        JSONObject params = new JSONObject();
        if (paperId <= 0) {
            throw new IllegalArgumentException("试卷 ID 无效");
        }
        // The LinkedHashMap fixes the order in which keys are copied, although JSONObject itself
        // need not keep that order.
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("paperId", paperId);
        // A null registration sends only paperId.
        if (registration != null) {
            if (!registration.isComplete()) {
                throw new IllegalArgumentException("排名报名信息不完整");
            }
            fields.put("province", registration.getProvince());
            fields.put("city", registration.getCity());
            fields.put("source", registration.getSource());
            fields.put("school", registration.getSchool());
            fields.put("gender", registration.getGender());
        }
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }
}
