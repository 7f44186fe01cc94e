/*
 * Holds one response envelope for a product's specification data: a single DataBean with a
 * background image, a spec name, maximum and minimum price texts, a product id, a list of
 * GoodsSkuBean rows and a list of SpecItemsBean groups, each with its own list of ItemsBean
 * options. SKU rows and spec groups sit in separate lists, and nothing here links them to each
 * other. Every class is a Serializable holder whose setters store values unchanged.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class GuiGeBean implements Serializable {

    /**
     * A single object rather than a list, null until setData is called.
     */
    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable {

        private String backgroundImg;
        private String specName;
        /**
         * Both prices are text, and nothing checks that specPriceMin is not above specPriceMax;
         * comparing them needs parsing, since a String comparison would order "9" after "10".
         */
        private String specPriceMax;
        private String specPriceMin;
        /**
         * Null until set; the list is stored by reference, so later changes to the passed list
         * show through this getter.
         */
        private List<GoodsSkuBean> goodsSku;
        private List<SpecItemsBean> specItems;
        /**
         * A long with a default of zero, so an unset id cannot be told apart from an id of zero.
         */
        private long goodId;

        public long getGoodId() {
            return goodId;
        }

        public void setGoodId(long goodId) {
            this.goodId = goodId;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getSpecName() {
            return specName;
        }

        public String getSpecPriceMax() {
            return specPriceMax;
        }

        public String getSpecPriceMin() {
            return specPriceMin;
        }

        public List<GoodsSkuBean> getGoodsSku() {
            return goodsSku;
        }

        public List<SpecItemsBean> getSpecItems() {
            return specItems;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setSpecPriceMax(String specPriceMax) {
            this.specPriceMax = specPriceMax;
        }

        public void setSpecPriceMin(String specPriceMin) {
            this.specPriceMin = specPriceMin;
        }

        public void setGoodsSku(List<GoodsSkuBean> goodsSku) {
            this.goodsSku = goodsSku;
        }

        public void setSpecItems(List<SpecItemsBean> specItems) {
            this.specItems = specItems;
        }

        /**
         * One SKU row; its price is text and its online, status and stock values are plain ints
         * with no range checks, so a negative stock is stored as given.
         */
        public static class GoodsSkuBean implements Serializable {

            /**
             * goodsId and goodId below are two separate fields with separate accessors; setting
             * one never fills the other, so callers must read the one that was actually set.
             */
            private long goodsId;
            private long id;
            private int online;
            private String price;
            /**
             * The spec combination is a single string, and nothing in this class splits it or
             * matches it against the ids in specItems.
             */
            private String specs;
            private int status;
            private int stock;
            private long goodId;

            public long getGoodId() {
                return goodId;
            }

            public void setGoodId(long goodId) {
                this.goodId = goodId;
            }

            public long getGoodsId() {
                return goodsId;
            }

            public long getId() {
                return id;
            }

            public int getOnline() {
                return online;
            }

            public String getPrice() {
                return price;
            }

            public String getSpecs() {
                return specs;
            }

            public int getStatus() {
                return status;
            }

            public int getStock() {
                return stock;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }

        /**
         * One spec group with an id, a name and its option list; items is null until set.
         */
        public static class SpecItemsBean implements Serializable{

            private long id;
            private String name;
            private List<ItemsBean> items;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One option within a group: a long id and a name, both stored as given.
             */
            public static class ItemsBean implements Serializable {

                private long id;
                private String name;

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
