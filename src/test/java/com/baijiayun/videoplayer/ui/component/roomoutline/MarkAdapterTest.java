package com.baijiayun.videoplayer.ui.component.roomoutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baijiayun.playback.bean.models.LPKeyFrameModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The marks list of a recorded lesson keeps one row selected. (Its rows cannot be
 * shown yet: the generated row layout has a plain View where the adapter reads a RelativeLayout.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkAdapterTest {

    private static LPKeyFrameModel mark(String desc, String time) {
        LPKeyFrameModel model = new LPKeyFrameModel();
        model.desc = desc;
        model.timeOffset = time;
        return model;
    }

    @Test
    public void selectingARowClearsThePreviousOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<LPKeyFrameModel> marks = Arrays.asList(mark("a", "1"), mark("b", "2"), mark("c", "3"));
        MarkAdapter adapter = new MarkAdapter(activity, marks);
        adapter.updateSelectedItem(0);
        adapter.updateSelectedItem(2);
        assertFalse(marks.get(0).isSelected);
        assertTrue(marks.get(2).isSelected);
        adapter.updateSelectedItem(2);
        assertTrue(marks.get(2).isSelected);
        assertEquals(3, adapter.getItemCount());
    }
}
