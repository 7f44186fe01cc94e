// Stand-in for the live-class SDK (com.baijiayun.livecore.models): members the app calls.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPLiveProductModel extends LPJsonModel {

    // GEN TODO-RET LiveSellProductsDialog.java:54 String id = product == null ? null : product.getId();
    public Object getId() {
        // TODO-BODY
        return null;
    }

    // GEN LiveSellProductsDialog.java:74 if (p.isOnShelf()) list.add(p);
    public void isOnShelf() {
        // TODO-BODY
    }

    // GEN LiveProductAdapter.java:82 String name = product.getName();
    public boolean getName() {
        // TODO-BODY
        return false;
    }

    // GEN TODO-RET LiveProductAdapter.java:86 String discountPrice = MessageFormat.format("\u00a5{0}", this.priceFormat.format(product.getDiscountPrice()));
    public Object getDiscountPrice() {
        // TODO-BODY
        return null;
    }

    // GEN TODO-RET LiveProductAdapter.java:88 String price = MessageFormat.format("\u00a5{0}", this.priceFormat.format(product.getPrice()));
    public Object getPrice() {
        // TODO-BODY
        return null;
    }

    // GEN LiveProductAdapter.java:106 String url = product.getImgUrl();
    public boolean getImgUrl() {
        // TODO-BODY
        return false;
    }
}
