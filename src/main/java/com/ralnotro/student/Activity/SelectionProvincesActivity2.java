/*
 * Runs the screen where a user picks an exam region. onCreate fetches the area list and a hot-city
 * list over HTTP and shows the hot cities in a four-column grid. After a background geocode
 * succeeds, a row shows the located city; results reach the UI through messageHandler, which
 * switches that row between the city name and a no-selection label. provinceName and cityName are
 * shared state: geocoding and selectHotCity write them, and a tap on the city row reads them and
 * posts them to the areaSave endpoint. Static helpers take the activity as an argument to finish
 * the flow, load ads, save an area by id and restore a stored selection.
 */
package com.ralnotro.student.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.CommonUtils;

import app.listeners.BaseActivity2;
import app.listeners.HotCityClickListener;
import app.listeners.ProvinceSaveCallback2;
import app.listeners.ProvinceSelectCallback;
import app.listeners.SplashCallback2;
import app.logging.LogHelper;
import app.ui2.AppUtils;
import app.ui2.ClickThrottle;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.HotCityBean;
import com.ralnotro.student.modle.ProvinceBean;
import com.ralnotro.student.modle.ProvinceListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import text.StringUtils2;

public class SelectionProvincesActivity2 extends BaseActivity2 {
    public static final int DEFAULT_CODE = 0;

    @BindView ImageView ivBack;
    @BindView ImageView ivLocationLabel;

    @BindView LinearLayout llCity;
    @BindView RecyclerView mRvHotCity;
    @BindView MyScrollView myScrollView;
    @BindView RelativeLayout rlBottomPrompt;
    @BindView RecyclerView rvList;
    @BindView RelativeLayout topLinearLayout;
    @BindView TextView tvCityName;
    @BindView TextView tvHeadTitle;
    @BindView TextView tvNoSelected;
    @BindView TextView tvTitle;
    @BindView TextView tvTitleDes;
    @BindView View line;

    public ClickThrottle clickGuard;
    /**
     * Read from the intent extra "type", default 0. With 0 the description and bottom prompt are
     * shown and openMainOrDismiss launches MainActivity; any other value hides them and only
     * finishes tracked activities.
     */
    public int entryType;
    public HotCityAdapter hotCityAdapter;
    /**
     * Backs the hot-city grid; selectHotCity and restoreSelection index into it by adapter
     * position, so its order must match the adapter's rows.
     */
    public List<HotCityBean.HotCity> hotCityList;
    /**
     * cityName and provinceName hold the current choice. Geocoding or selectHotCity writes them
     * and the city-row click reads them; both stay null until one of those writers runs.
     */
    public String cityName;
    /**
     * restoreSelection acts only when this is 2.
     */
    public int pageMode;
    public String provinceName;
    public ProvinceAdapter provinceAdapter;
    public List<ProvinceBean> provinceList;

    public List<ProvinceListBean.ProvinceItem> provinceGroups;

    /**
     * Moves geocode outcomes onto the main thread. what 1 puts the city name from obj into the
     * city row and hides the no-selection label; what 2 does the reverse and ignores obj; any
     * other code is dropped.
     */
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what != 1) {
                if (message.what == 2) {
                    SelectionProvincesActivity2.this.llCity.setVisibility(View.GONE);
                    SelectionProvincesActivity2.this.tvNoSelected.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            SelectionProvincesActivity2.this.tvCityName.setText((String) message.obj);
            SelectionProvincesActivity2.this.llCity.setVisibility(View.VISIBLE);
            SelectionProvincesActivity2.this.tvNoSelected.setVisibility(View.GONE);
        }
    };

    public SelectionProvincesActivity2() {
        // The listener is created but never registered.
        new LocationListener() {
            // On a location fix, resolves the first address synchronously with the same
            // subdistrict rule as LocationGeocodeTask. It then starts that task, which repeats the
            // lookup in the background and posts the label.
            @Override
            public void onLocationChanged(Location location) {
                location.getLatitude();
                location.getLongitude();
                try {
                    Geocoder geocoder = new Geocoder(SelectionProvincesActivity2.this, Locale.getDefault());
                    List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    Objects.toString(fromLocation);
                    if (fromLocation.size() > 0) {
                        Address address = fromLocation.get(0);
                        if (address.getSubAdminArea() != null && !address.getSubAdminArea().equals("")) {
                            if (address.getSubAdminArea().contains("街道")) {
                                String locality = address.getLocality();
                                SelectionProvincesActivity2.this.provinceName = address.getAdminArea();
                                SelectionProvincesActivity2.this.cityName = address.getLocality();
                            } else {
                                String subAdminArea = address.getSubAdminArea();
                                SelectionProvincesActivity2.this.provinceName = address.getAdminArea();
                                SelectionProvincesActivity2.this.cityName = address.getSubAdminArea();
                            }
                        } else {
                            String locality2 = address.getLocality();
                            SelectionProvincesActivity2.this.provinceName = address.getAdminArea();
                            SelectionProvincesActivity2.this.cityName = address.getLocality();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Started even when the synchronous lookup threw, so the task can still set the
                // label.
                new LocationGeocodeTask().execute(location);
            }

            @Override
            public void onStatusChanged(String str, int i, Bundle bundle) {
            }

            @Override
            public void onProviderEnabled(String str) {
            }

            @Override
            public void onProviderDisabled(String str) {
                // messageHandler does not read obj for what 2; only the visibility switch happens.
                Message message = new Message();
                message.what = 2;
                message.obj = "无法获取位置\n请手动点选";
                SelectionProvincesActivity2.this.messageHandler.sendMessage(message);
            }
        };
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ActivityStack.getInstance().track(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_selection_provinces2);
        // Fields annotated with BindView are null until this call, so every view access below must
        // come after it.
        ButterKnife.bind(this);
        this.entryType = getIntent().getIntExtra("type", 0);
        this.clickGuard = new ClickThrottle();
        this.topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        this.line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitle.setVisibility(View.GONE);
        this.tvTitle.setText("选择考试地区");
        // The area list is requested with empty parameters and tagged with this activity;
        // AreaListCallback receives the response.
        String AREA_INFO = "https://api.exam-portal.example/api/graft/appBaseConifg/areaList";
        HttpParams formPrams = new HttpParams();
        ((GetRequest) ImageRequests.get(AREA_INFO, formPrams).tag(this)).execute(new AreaListCallback(this, this));
        // entryType 0 shows the description and the bottom prompt. Other entry types make the
        // description INVISIBLE, which keeps its space, and the prompt GONE.
        if (this.entryType == 0) {
            this.tvTitleDes.setVisibility(View.VISIBLE);
            this.rlBottomPrompt.setVisibility(View.VISIBLE);
        } else {
            this.tvTitleDes.setVisibility(View.INVISIBLE);
            this.rlBottomPrompt.setVisibility(View.GONE);
        }
        // The city row starts hidden behind the no-selection label until messageHandler receives
        // what 1.
        this.llCity.setVisibility(View.GONE);
        this.tvNoSelected.setVisibility(View.VISIBLE);
        this.myScrollView.setOnScrollListener(new ActivityCallbackRouter(this, 9));
        // Created empty and handed to the adapter before the hot-city request, so the grid starts
        // with no rows.
        this.hotCityList = new ArrayList<>();

        // Four hot cities per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        this.mRvHotCity.setLayoutManager(gridLayoutManager);
        this.hotCityAdapter = new HotCityAdapter(this.hotCityList);
        this.mRvHotCity.setAdapter(this.hotCityAdapter);
        // Item taps go to HotCityClickListener. The hot-city JSON that follows is fetched with
        // empty parameters and handled by HotCityCallback.
        this.hotCityAdapter.setOnItemClickListener(new HotCityClickListener(this));
        ((GetRequest) ImageRequests.get("https://files.exam-portal.example/App/json/hotCitys.json", new HttpParams()).tag(this)).execute(new HotCityCallback(this, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Page reporting uses the inherited currentCode. Any exception is caught and logged, so a
        // reporting failure cannot interrupt pausing.
        try {
            EventTracker.buildPageInfo("选择考试地区", getClass().getName(), this.currentCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        // Returns early when the throttle helper says to ignore the click, on top of the
        // debouncing that the binding listeners already do.
        if (CommonUtils.shouldIgnoreClick(view, this.clickGuard)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_city) {
            // A tap on the located city restyles the row as selected, then posts provinceName and
            // cityName as encoded form parameters. The values are whatever geocoding or
            // selectHotCity left in the fields at tap time.
            this.llCity.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
            this.ivLocationLabel.setImageResource(R.drawable.chose_exam_type_location_label_yes);
            this.tvCityName.setTextColor(Color.parseColor("#886E00"));
            HashMap hashMap = new HashMap();
            hashMap.put("provinceName", this.provinceName);
            hashMap.put("cityName", this.cityName);
            String str = StringUtils2.encodeParams(hashMap);
            ((PostRequest) new LoggedPostRequest("https://api.exam-portal.example/api/graft/user/areaSave", str).tag(this)).execute(new ProvinceSaveCallback2(this, this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Grid adapter for provinces. selectedPosition is -1 for no selection; the row whose layout
     * position equals it draws with the filled background and white text, and the rest draw gray
     * on the plain background.
     */
    public final class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {
        public int selectedPosition = -1;

        public ProvinceAdapter(List<ProvinceBean> data) {
            super(R.layout.dialog_choose_province_gridview, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, ProvinceBean province) {
            int layoutPosition = baseViewHolder.getLayoutPosition();
            TextView textView = baseViewHolder.getView(R.id.tv_content);
            textView.setText(AppUtils.getProvinceName(province.getName()));
            if (layoutPosition == this.selectedPosition) {
                textView.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                textView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                textView.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                textView.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * Same selection scheme as ProvinceAdapter, but the hot-city name is shown as received.
     */
    public final class HotCityAdapter extends BaseQuickAdapter<HotCityBean.HotCity, BaseViewHolder> {
        public int selectedPosition = -1;

        public HotCityAdapter(List<HotCityBean.HotCity> data) {
            super(R.layout.dialog_choose_province_gridview, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, HotCityBean.HotCity hotCity) {
            int layoutPosition = baseViewHolder.getLayoutPosition();
            TextView textView = baseViewHolder.getView(R.id.tv_content);
            textView.setText(hotCity.getName());
            if (layoutPosition == this.selectedPosition) {
                textView.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                textView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                textView.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                textView.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * Geocodes one Location off the main thread and hands the chosen city label to messageHandler.
     */
    public final class LocationGeocodeTask extends AsyncTask<Location, Void, String> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(Location... locationArr) {
            // A null location, an empty result or an IOException each yields null, which
            // onPostExecute ignores.
            if (locationArr[0] != null) {
                Locale locale = Locale.getDefault();
                SelectionProvincesActivity2 selectionProvinces2Activity = SelectionProvincesActivity2.this;
                Geocoder geocoder = new Geocoder(selectionProvinces2Activity, locale);
                try {
                    List<Address> fromLocation = geocoder.getFromLocation(locationArr[0].getLatitude(), locationArr[0].getLongitude(), 1);
                    Objects.toString(fromLocation);
                    if (fromLocation.size() > 0) {
                        // Chooses the city: a non-empty subAdminArea is used unless it contains 街道
                        // (subdistrict). In that case, and when subAdminArea is null or empty, the
                        // locality is used instead. For example, subAdminArea "X街道" with locality
                        // "Y" returns "Y". In every branch provinceName takes adminArea.
                        if (fromLocation.get(0).getSubAdminArea() != null && !fromLocation.get(0).getSubAdminArea().equals("")) {
                            if (fromLocation.get(0).getSubAdminArea().contains("街道")) {
                                String locality = fromLocation.get(0).getLocality();
                                SelectionProvincesActivity2.this.provinceName = fromLocation.get(0).getAdminArea();
                                SelectionProvincesActivity2.this.cityName = fromLocation.get(0).getLocality();
                                return locality;
                            }
                            String subAdminArea = fromLocation.get(0).getSubAdminArea();
                            SelectionProvincesActivity2.this.provinceName = fromLocation.get(0).getAdminArea();
                            SelectionProvincesActivity2.this.cityName = fromLocation.get(0).getSubAdminArea();
                            return subAdminArea;
                        }
                        String locality2 = fromLocation.get(0).getLocality();
                        SelectionProvincesActivity2.this.provinceName = fromLocation.get(0).getAdminArea();
                        SelectionProvincesActivity2.this.cityName = fromLocation.get(0).getLocality();
                        return locality2;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(String str) {
            // A null or empty label leaves the row hidden. Otherwise the label is mapped through
            // AppUtils.getProvinceName and sent as what 1.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            String provinceName = AppUtils.getProvinceName(str);
            Message message = new Message();
            message.what = 1;
            message.obj = provinceName;
            SelectionProvincesActivity2.this.messageHandler.sendMessage(message);
        }
    }

    /**
     * Ends the selection flow. entryType 0 opens MainActivity, finishes this screen and then every
     * activity on ActivityStack; other entry types only call finishTrackedActivities.
     */
    public static void openMainOrDismiss(SelectionProvincesActivity2 selectionProvinces2Activity) {
        if (selectionProvinces2Activity.entryType == 0) {
            selectionProvinces2Activity.startActivity(new Intent(selectionProvinces2Activity, MainActivity.class));
            selectionProvinces2Activity.finish();
            ActivityStack.getInstance().finishAllActivities();
            return;
        }
        ActivityStack.getInstance().finishTrackedActivities();
    }

    public static void loadAdList(SelectionProvincesActivity2 selectionProvinces2Activity) {
        // The cached courseTagImageUrl is removed before the ad request is sent, so a failed
        // request still leaves it cleared.
        PrefsStore.getInstance().remove("courseTagImageUrl");
        String APP_AD_LIST = "https://api.exam-portal.example/api/beet/ad/list";
        HttpParams httpParams = new HttpParams();
        // Fixed terminal and positionType values go with the exam period, exam type and paper type
        // read from PrefsStore. These default to empty strings and 0.
        httpParams.put("terminal", 1, new boolean[0]);
        httpParams.put("positionType", 12, new boolean[0]);
        PrefsStore.getInstance();
        String string = PrefsStore.getString("examPeriodId", "");
        LogHelper.putParams(httpParams, "examPeriodId", string, new boolean[0]);
        String string2 = PrefsStore.getString("examTypeId", "");
        LogHelper.putParams(httpParams, "examTypeId", string2, new boolean[0]);
        int i = PrefsStore.getInt("paperType", 0);
        httpParams.put("paperType", i, new boolean[0]);
        ((GetRequest) ImageRequests.get(APP_AD_LIST, httpParams).tag(selectionProvinces2Activity)).execute(new SplashCallback2(selectionProvinces2Activity, selectionProvinces2Activity));
    }

    /**
     * Posts only the first and third arguments, as provinceId and cityId. All four are passed on
     * to ProvinceSelectCallback, which handles the reply.
     */
    public static void saveArea(SelectionProvincesActivity2 selectionProvinces2Activity, String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put("provinceId", str);
        hashMap.put("cityId", str3);
        String str5 = StringUtils2.encodeParams(hashMap);
        ((PostRequest) new LoggedPostRequest("https://api.exam-portal.example/api/graft/user/areaSave", str5).tag(selectionProvinces2Activity)).execute(new ProvinceSelectCallback(selectionProvinces2Activity, selectionProvinces2Activity, str, str2, str3, str4));
    }

    /**
     * Highlights hot city i and copies its parent name and name into provinceName and cityName; i
     * must be -1 or a valid index into hotCityList. With -1 the highlight is cleared, the fields
     * keep their values, and a new empty HotCity is returned.
     */
    public final HotCityBean.HotCity selectHotCity(int i) {
        this.hotCityAdapter.selectedPosition = i;
        // notifyDataSetChanged redraws every row, so the previous highlight is cleared too.
        this.hotCityAdapter.notifyDataSetChanged();
        HotCityBean.HotCity hotCity2 = new HotCityBean.HotCity();
        if (i != -1) {
            hotCity2 = this.hotCityList.get(i);
            this.provinceName = hotCity2.getParentName();
            this.cityName = hotCity2.getName();
        }
        return hotCity2;
    }

    /**
     * Re-highlights the stored exam city and province, but only when pageMode is 2.
     */
    public static void restoreSelection(SelectionProvincesActivity2 activity) {
        if (activity.pageMode != 2) {
            return;
        }
        int i = 0;
        if (activity.hotCityList != null) {
            String string = LogHelper.resolveString("examCityId", "");
            // An empty stored examCityId skips the hot-city search.
            if (!TextUtils.isEmpty(string)) {
                int i2 = 0;
                while (i2 < activity.hotCityList.size()) {
                    if (activity.hotCityList.get(i2).getId().equals(string)) {
                        activity.selectHotCity(i2);
                        // Setting the index to the size ends the loop after the first match, like
                        // a break.
                        i2 = activity.hotCityList.size();
                    }
                    i2++;
                }
            }
        }
        if (activity.provinceList != null) {
            // Defaults to "0", so with nothing stored a province whose id is 0 would be
            // highlighted. The stored value must parse as an int, since Integer.parseInt throws
            // otherwise. Example: stored "12" against ids 11, 12, 13 sets selectedPosition to 1.
            String string2 = LogHelper.resolveString("examProvinceId", "0");
            if (TextUtils.isEmpty(string2)) {
                return;
            }
            while (i < activity.provinceList.size()) {
                if (activity.provinceList.get(i).getId() == Integer.parseInt(string2)) {
                    // provinceAdapter must exist whenever provinceList is non-null, since a match
                    // dereferences it.
                    activity.provinceAdapter.selectedPosition = i;
                    activity.provinceAdapter.notifyDataSetChanged();
                    i = activity.provinceList.size();
                }
                i++;
            }
        }
    }
}
