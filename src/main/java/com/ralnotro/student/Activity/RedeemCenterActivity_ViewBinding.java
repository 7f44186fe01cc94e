/*
 * Looks up each view of RedeemCenterActivity by id, casts it to its field type and stores it on
 * target; unbind clears these again. The five clickable views get listener objects.
 * ConfirmClickListener, AddressClickListener, AddAddressClickListener and OpenCoursesClickListener
 * forward to target.onClick, and the back arrow gets BackClickListener. The clickable views are
 * also kept in this object's fields so unbind can detach their listeners. The constructor must run
 * before unbind, and unbind works only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.Utils;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class RedeemCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    public RedeemCenterActivity target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    public View ivBackView;
    public View btnConfirmView;
    public View llAddressContentView;
    public View tvAddAddressView;
    public View btnConfirmOpenCourseView;

    /**
     * Each clickable view is looked up into the shared local, cast, stored and given its listener
     * before that local is reused for the next id.
     */
    public RedeemCenterActivity_ViewBinding(final RedeemCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used for every id, including views without click handlers.
        view = Utils.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        ivBackView.setOnClickListener(new BackClickListener(target));
        target.tvTitile = Utils.castView(Utils.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        target.etRedeemCode = Utils.castView(Utils.findRequiredView(R.id.et_redeem_code, source, "field 'etRedeemCode'"), R.id.et_redeem_code, "field 'etRedeemCode'", EditText.class);
        view = Utils.findRequiredView(R.id.btn_confirm, source, "field 'btnConfirm' and method 'onClick'");

        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        btnConfirmView.setOnClickListener(new ConfirmClickListener(target));
        target.rvSpecification = Utils.castView(Utils.findRequiredView(R.id.rv_specification, source, "field 'rvSpecification'"), R.id.rv_specification, "field 'rvSpecification'", RecyclerView.class);
        target.llAddressArea = Utils.castView(Utils.findRequiredView(R.id.ll_address, source, "field 'llAddressArea'"), R.id.ll_address, "field 'llAddressArea'", LinearLayout.class);
        target.tvNamePhone = Utils.castView(Utils.findRequiredView(R.id.tv_name_phone, source, "field 'tvNamePhone'"), R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        view = Utils.findRequiredView(R.id.ll_address_content, source, "field 'llAddressContent' and method 'onClick'");

        target.llAddressContent = Utils.castView(view, R.id.ll_address_content, "field 'llAddressContent'", LinearLayout.class);
        llAddressContentView = view;
        llAddressContentView.setOnClickListener(new AddressClickListener(target));
        target.tvAddress = Utils.castView(Utils.findRequiredView(R.id.tv_address_content, source, "field 'tvAddress'"), R.id.tv_address_content, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(R.id.tv_add_address, source, "field 'tvAddAddress' and method 'onClick'");

        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        tvAddAddressView = view;
        tvAddAddressView.setOnClickListener(new AddAddressClickListener(target));
        view = Utils.findRequiredView(R.id.btn_confirm_open_courses, source, "field 'btnConfirmOpenCourse' and method 'onClick'");

        target.btnConfirmOpenCourse = Utils.castView(view, R.id.btn_confirm_open_courses, "field 'btnConfirmOpenCourse'", Button.class);
        btnConfirmOpenCourseView = view;
        btnConfirmOpenCourseView.setOnClickListener(new OpenCoursesClickListener(target));
        target.llRedeemCode = Utils.castView(Utils.findRequiredView(R.id.ll_redeem_code, source, "field 'llRedeemCode'"), R.id.ll_redeem_code, "field 'llRedeemCode'", LinearLayout.class);
        target.llChoiceSpecifications = Utils.castView(Utils.findRequiredView(R.id.ll_choice_specifications, source, "field 'llChoiceSpecifications'"), R.id.ll_choice_specifications, "field 'llChoiceSpecifications'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        RedeemCenterActivity target = this.target;
        // A second unbind finds target null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set, so the activity no longer refers to these
        // views.
        target.ivBack = null;
        target.tvTitile = null;
        target.etRedeemCode = null;
        target.btnConfirm = null;
        target.rvSpecification = null;
        target.llAddressArea = null;
        target.tvNamePhone = null;
        target.llAddressContent = null;
        target.tvAddress = null;
        target.tvAddAddress = null;
        target.btnConfirmOpenCourse = null;
        target.llRedeemCode = null;
        target.llChoiceSpecifications = null;

        // Removes each listener before dropping the reference; the constructor set all five, so
        // none is null here.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        llAddressContentView.setOnClickListener(null);
        llAddressContentView = null;
        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;
        btnConfirmOpenCourseView.setOnClickListener(null);
        btnConfirmOpenCourseView = null;
    }
}
