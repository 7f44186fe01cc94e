/*
 * Wraps layout bjy_pb_menu_item_text in a holder of its RelativeLayout root and a single TextView.
 * inflate builds the tree and hands it to bind, which throws naming menu_item_tv if that child is
 * not found.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

public final class BjyPbMenuItemTextBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView menuItemTv;

    private BjyPbMenuItemTextBinding(RelativeLayout rootView, TextView menuItemTv) {
        this.rootView = rootView;
        this.menuItemTv = menuItemTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BjyPbMenuItemTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static BjyPbMenuItemTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the item's own root. Attaching is done
        // explicitly below.
        View root = inflater.inflate(R.layout.bjy_pb_menu_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbMenuItemTextBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.menu_item_tv;
            TextView menuItemTv = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (menuItemTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for any root that is not a RelativeLayout.
            return new BjyPbMenuItemTextBinding((RelativeLayout) rootView, menuItemTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
