/*
 * Holds an after-sale service reply: a status code and an AfterSaleData payload with pre-sale and
 * after-sale contact text, two regional text fields and a list of service entries. Of the payload
 * only the list is readable, through getList(), and each entry exposes just its name and url.
 */
package apimodel;

import java.util.List;

public final class AfterSaleResponse {
    private int code;
    private AfterSaleData data;
    private String msg;
    /**
     * Boxed Long, so its default is null rather than 0.
     */
    private Long timestamp;

    public int getCode() {
        return code;
    }

    public AfterSaleData getData() {
        return data;
    }

    public static final class AfterSaleData {

        /**
         * 售后服务-线下
         */
        private String afterSaleOffline;

        /**
         * 售后服务-线上
         */
        private String afterSaleOnline;

        private int area;

        /**
         * 河北
         */
        private String heBei;

        /**
         * 列表
         */
        private List<AfterSaleItem> list;

        /**
         * 售前服务-线下
         */
        private String preSaleOffline;

        /**
         * 售前服务-线上
         */
        private String preSaleOnline;

        /**
         * 山西
         */
        private String shanXi;

        public List<AfterSaleItem> getList() {
            return list;
        }

        /**
         * One service entry; corpid, img and type are stored, but only name and url have getters.
         */
        public static final class AfterSaleItem {
            private String corpid;

            private String img;

            private String name;

            private String type;

            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
