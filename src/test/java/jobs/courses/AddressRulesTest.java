/*
 * Drives the address form, opened with the isFirst and updateFlag extras, through its confirm
 * view, filling one more field before each click so each click fails at the next check in turn.
 * Each error is read from the field it belongs to: name, street, phone, then region.
 */
package jobs.courses;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The address form checks its fields, in order, before anything is sent. */
public class AddressRulesTest extends BackendTest {

    @Test
    public void eachBadFieldShowsTheCodesMessage() throws Exception {
        Screens.signedIn();
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class,
                Screens.intent(AddressActivity.class)
                        .putExtra("isFirst", 1).putExtra("updateFlag", "ADD")).setup().get();
        // The title bar's left text view serves as the confirm button on this form.
        TextView ok = form.findViewById(R.id.tv_left_title);
        EditText name = form.findViewById(R.id.editname);
        EditText street = form.findViewById(R.id.editAddress);
        EditText tel = form.findViewById(R.id.editTel);
        TextView region = form.findViewById(R.id.address);
        // 确定 with every field empty: the name is checked first.
        ok.performClick();
        assertEquals("姓名过短", String.valueOf(name.getError()));

        name.setText("王小明");
        // A two-character street fails even though the name now passes.
        street.setText("海淀");
        ok.performClick();
        assertEquals("详细地址过短", String.valueOf(street.getError()));

        street.setText("海淀区学院路 8 号 3 单元");
        // Seven digits fail the phone check; the eleven-digit number below passes it.
        tel.setText("1380013");
        ok.performClick();
        assertEquals("请检查手机号", String.valueOf(tel.getError()));

        tel.setText("13800138000");
        ok.performClick();
        // The region error sits on a TextView, since no region has been picked.
        assertEquals("请选择省市区", String.valueOf(region.getError()));
    }
}
