// Stand-in for the live-class SDK (com.baijiayun.livecore.models): a product shown in the live room.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPLiveProductModel extends LPJsonModel {
    public String id;
    public String name;
    public String imgUrl;
    public String url;
    public double price;
    public double discountPrice;
    public boolean onShelf;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public boolean isOnShelf() {
        return onShelf;
    }
}
