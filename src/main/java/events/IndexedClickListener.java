package events;

import android.view.View;

import app.dialog.NewUserGiftDialog;

/**
 * Click on a row of a list: kind picks what the click does, target is the list's adapter and item
 * the row's data. Kind 17: a course row of the new-user gift dialog opens that course.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public IndexedClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17: {
                NewUserGiftDialog.CourseListAdapter adapter = (NewUserGiftDialog.CourseListAdapter) target;
                adapter.dialog.openCourse((apimodel.CourseListResponse.CourseItem) item);
                return;
            }
            default:
                return;
        }
    }
}
