/*
 * Click handler for the station activity: type 0 finishes it, and any other type calls
 * loadFolder(false).
 */
package app.materials;

import android.view.View;

import com.ralnotro.student.Activity.materials.MaterialsStationActivity;

public final class StationClickListener implements View.OnClickListener {
    public final int type;
    public final MaterialsStationActivity activity;

    public StationClickListener(MaterialsStationActivity activity, int type) {
        this.type = type;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: activity.finish(); break;
            default: activity.loadFolder(false); break;
        }
    }
}
