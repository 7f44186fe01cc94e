/*
 * Drives ScreenMirrorAdapter directly, with no list attached: devices are added one at a time or
 * as a list, and each row is made and bound by hand with a RecyclerView passed only as the parent
 * to onCreateViewHolder, then its views are read back. The first test checks that a repeated
 * device is kept once, that row text and dividers follow the adapter's order, and that a click
 * reports the device and its position. The second checks the status icon moving between devices
 * and the list clearing.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screen-mirror dialog's device list: found devices, the tapped one, its connection state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenMirrorAdapterTest {

    /**
     * Builds a bare LelinkServiceInfo holding the given string in a.a, which the tests below
     * expect back as the row's text.
     */
    private static LelinkServiceInfo device(String name) {
        LelinkServiceInfo info = new LelinkServiceInfo();
        info.a.a = name;
        return info;
    }

    /** A row as the list shows it: created and bound by the adapter. */
    private static View row(ScreenMirrorAdapter adapter, RecyclerView parent, int position) {
        // A new holder is made on each call with view type 0, so every read shows the adapter's
        // state at that moment; rows taken earlier are not refreshed by later setStatus calls,
        // which is why icon() binds again.
        ScreenMirrorAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv)).getText().toString();
    }

    private static int icon(ScreenMirrorAdapter adapter, RecyclerView parent, int position) {
        return row(adapter, parent, position).findViewById(R.id.iv).getVisibility();
    }

    @Test
    public void foundDevicesAreListedAndATappedOneShowsItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenMirrorAdapter adapter = new ScreenMirrorAdapter();
        LelinkServiceInfo livingRoom = device("客厅电视");
        LelinkServiceInfo bedroom = device("卧室投影");
        // Three adds with one device repeated: the assertions below expect two rows, with bedroom
        // first and the repeated livingRoom second.
        adapter.setData(livingRoom);
        adapter.setData(bedroom);
        adapter.setData(livingRoom);
        List<Object> tapped = new ArrayList<>();
        // Records the clicked device, then its position; the position is boxed, so assertEquals(1,
        // ...) compares two Integer objects.
        adapter.setOnItemClickListener((info, position) -> tapped.addAll(Arrays.asList(info, position)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));

        assertEquals(2, adapter.getItemCount());
        View first = row(adapter, list, 0);
        View second = row(adapter, list, 1);
        assertEquals("卧室投影", name(first));
        assertEquals("客厅电视", name(second));
        // Only the last row hides its divider: with two rows, position 0 shows it and position 1
        // does not.
        assertEquals(View.VISIBLE, first.findViewById(R.id.div).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.div).getVisibility());

        second.performClick();
        assertSame(livingRoom, tapped.get(0));
        assertEquals(1, tapped.get(1));

        adapter.setStatus(livingRoom, 1);
        assertEquals(View.VISIBLE, icon(adapter, list, 1));
        assertEquals(View.GONE, icon(adapter, list, 0));
    }

    @Test
    public void connectionStatesAndClearing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenMirrorAdapter adapter = new ScreenMirrorAdapter();
        LelinkServiceInfo tv = device("客厅电视");
        LelinkServiceInfo projector = device("卧室投影");
        adapter.setDatas(Arrays.asList(tv, projector));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));

        adapter.setStatus(tv, 3);
        assertEquals(View.VISIBLE, icon(adapter, list, 0));
        // Selecting another device clears the first one's icon.
        adapter.setStatus(projector, 2);
        assertEquals(View.GONE, icon(adapter, list, 0));
        assertEquals(View.VISIBLE, icon(adapter, list, 1));
        // An unknown state shows no icon.
        adapter.setStatus(projector, 0);
        assertEquals(View.GONE, icon(adapter, list, 1));

        adapter.clearDatas();
        assertEquals(0, adapter.getItemCount());
    }
}
