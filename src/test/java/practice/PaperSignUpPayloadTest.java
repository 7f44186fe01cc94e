/*
 * Checks RegistrationPayload.buildPayload, which turns a paper id and optional registration info
 * into the JSON sent on sign-up. Registration values are trimmed and sent whole, and a null info
 * gives a payload with a single key. Incomplete info or a paper id of 0 is refused with an
 * IllegalArgumentException carrying the message the screen shows.
 */
package practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.ralnotro.student.modle.question.PaperRegistrationInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signing up for an SVIP paper (SvipPaperDetailActivity.signUp sends this payload
 * and shows "报名参数无效" when it is refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaperSignUpPayloadTest {

    @Test
    public void registrationIsSentWhole() throws Exception {
        // The province is given with spaces around it and must come out trimmed.
        JSONObject payload = RegistrationPayload.buildPayload(42,
                new PaperRegistrationInfo(" 江苏 ", "南京", "应届", 1001, 1));
        assertEquals(42, payload.getLong("paperId"));
        assertEquals("江苏", payload.getString("province"));
        assertEquals(1001, payload.getLong("school"));
        assertEquals(1, payload.getInt("gender"));

        // A null info adds no registration fields, leaving only one key.
        JSONObject plain = RegistrationPayload.buildPayload(42, null);
        assertEquals(1, plain.length());
    }

    @Test
    public void badPaperOrIncompleteRegistrationIsRefused() throws Exception {
        // Each entry breaks one rule: a blank province, a school of 0, or a gender of 2.
        // isComplete must agree with buildPayload refusing it.
        PaperRegistrationInfo[] incomplete = {
                new PaperRegistrationInfo(" ", "南京", "应届", 1001, 1),
                new PaperRegistrationInfo("江苏", "南京", "应届", 0, 1),
                new PaperRegistrationInfo("江苏", "南京", "应届", 1001, 2)};
        for (PaperRegistrationInfo info : incomplete) {
            assertFalse(info.isComplete());
            try {
                RegistrationPayload.buildPayload(42, info);
                fail();
            } catch (IllegalArgumentException expected) {
                assertEquals("排名报名信息不完整", expected.getMessage());
            }
        }
        try {
            RegistrationPayload.buildPayload(0, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("试卷 ID 无效", expected.getMessage());
        }
    }
}
