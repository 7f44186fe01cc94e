/*
 * Response wrapper for an exchange lookup: code and message around ExchangeGoods. It holds one
 * GoodsInfo, a map of GoodsInfo keyed by string, an int goods type and specification groups. Each
 * GoodsSpecification pairs one key with a list of values, so a key with three values forms one
 * group of three value entries. Getters return stored references, so the map and lists may be
 * null, and changes made through them alter this object.
 */
package apimodel;

import java.util.List;
import java.util.Map;

public final class ExchangeGoodsResponse {
    private int code;
    private ExchangeGoods data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final ExchangeGoods getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }


    public static final class ExchangeGoods {
        private String exchangeCode;
        private GoodsInfo goodsInfo;
        private Map<String, GoodsInfo> goodsInfoMap;
        private int goodsType;
        private int id;
        private List<GoodsSpecification> specificationsItems;

        /**
         * The single goodsInfo is held apart from goodsInfoMap, and nothing here links it to any
         * map entry.
         */
        public final GoodsInfo getGoodsInfo() {
            return this.goodsInfo;
        }

        public final Map<String, GoodsInfo> getGoodsInfoMap() {
            return this.goodsInfoMap;
        }

        public final int getGoodsType() {
            return this.goodsType;
        }


        public final List<GoodsSpecification> getSpecificationsItems() {
            return this.specificationsItems;
        }

        public static final class GoodsSpecification {
            private SpecificationKey key;
            private List<SpecificationValue> values;

            public final SpecificationKey getKey() {
                return this.key;
            }

            public final List<SpecificationValue> getValues() {
                return this.values;
            }

            /**
             * Exposes only the key name. Its int id is held but cannot be read through this class.
             */
            public static final class SpecificationKey {
                private int id;
                private String name;

                public final String getName() {
                    return this.name;
                }

            }

            /**
             * Each value exposes both its int id and its display name.
             */
            public static final class SpecificationValue {
                private int id;
                private String name;

                public final int getId() {
                    return this.id;
                }

                public final String getName() {
                    return this.name;
                }

            }


        }

        /**
         * Ids here are ints, unlike the long ids used elsewhere. isShip is an int code read as is.
         */
        public static final class GoodsInfo {
            private int goodsId;
            private int goodsSkuId;
            private int isShip;

            public final int getGoodsId() {
                return this.goodsId;
            }

            public final int getGoodsSkuId() {
                return this.goodsSkuId;
            }

            public final int getIsShip() {
                return this.isShip;
            }

        }
    }
}
