// Stand-in for androidx.activity.result.ActivityResultCallback (activity 1.2+, whose resources do not
// package with the API 29 framework): receives an activity's result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
