package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomGoodsCardReplyQuoteBean;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * 商品卡片消息体（businessID：{@code sac_goods_card}）。
 *
 * <p>解析自定义消息，提取商品卡片所需的三元组：
 * {@link #getGoodsName()}（商品名称）/ {@link #getRefId()}（关联键）/ {@link #getPrice()}（原始价格字符串，
 * 展示文案由 {@link #formatPrice(String)} 生成）。
 */
public class CustomGoodsCardMessageBean extends TUIMessageBean {

    static final String BUSINESS_ID = "sac_goods_card";

    private GoodsCard card;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] customElemData = v2TIMMessage != null && v2TIMMessage.getCustomElem() != null ? v2TIMMessage.getCustomElem().getData() : null;
        // Null data is passed on to Gson, which gives null here, so parsePayload falls back to an
        // empty GoodsCard.
        String rawPayload = customElemData == null ? null : new String(customElemData, StandardCharsets.UTF_8);
        card = parsePayload(rawPayload);
        // An empty card shows "[商品] " with an empty name, because getGoodsName() never returns
        // null.
        setExtra("[商品] " + getGoodsName());
    }

    public static GoodsCard parsePayload(String rawPayload) {
        try {
            GoodsCard parsed = new Gson().fromJson(rawPayload, GoodsCard.class);
            if (parsed != null && BUSINESS_ID.equals(parsed.businessID)) {
                return parsed;
            }
        } catch (RuntimeException ignored) {
            // Malformed payload: fall through to an empty card.
        }
        // The fallback card still carries businessID sac_goods_card from the field default, but
        // its other fields are null until the getters map them to "".
        return new GoodsCard();
    }

    /**
     * 构造 sac_goods_card payload JSON。
     *
     * @param goodsName 商品名称
     * @param goodsID   商品 ID（写入 refId）
     * @param amount    商品单价字符串（例如 {@code "329.00"}；null 写为空串）
     */
    public static String createPayload(String goodsName, String goodsID, String amount) {
        GoodsCard payload = new GoodsCard();
        payload.goodsName = goodsName == null ? "" : goodsName;
        payload.refId = goodsID == null ? "" : goodsID;
        payload.price = amount == null ? "" : amount;
        // businessID is not set here; it comes from the field default. refId is always written
        // under "refId", never "goodsID".
        return new Gson().toJson(payload);
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomGoodsCardReplyQuoteBean.class;
    }

    public String getGoodsName() {
        return card != null && card.goodsName != null ? card.goodsName : "";
    }

    public String getRefId() {
        return card != null && card.refId != null ? card.refId : "";
    }

    public String getPrice() {
        return card != null && card.price != null ? card.price : "";
    }

    /**
     * 把价格字符串格式化成 UI 要展示的文案：
     * <ul>
     *   <li>{@code null} / 空串 / 仅空白 → {@code "价格暂无"}</li>
     *   <li>能解析为数字且等于 0（含 {@code "0"} / {@code "0.00"} / {@code "0.000"} 等） → {@code "免费"}</li>
     *   <li>其他非法输入（包括负数 / 字母 / 多个小数点 / 超过 32 个字符等） → {@code "价格暂无"}</li>
     *   <li>正常正数 → {@code "¥" + 去除首尾空白后的字符串}（不做小数位数归一）</li>
     * </ul>
     *
     * @param rawAmount 原始价格字符串（例如 {@code "329.00"} / {@code "0"} / {@code "-1"} / {@code null}）
     * @return 待渲染的展示文案
     */
    public static String formatPrice(String rawAmount) {
        // Leading and trailing blanks are ignored, so " 329.00 " gives "¥329.00". Inputs like ".5"
        // and "5." fail the pattern and give "价格暂无".
        String trimmed = rawAmount == null ? "" : rawAmount.trim();
        // 严格数字模板：允许整数 / 带单个小数点的正数。不接受负号、科学计数、含字母、纯小数点前导等
        // 输入形态。上限 32 个字符兜底防超大数值
        if (trimmed.length() > 32 || !trimmed.matches("[0-9]+(\\.[0-9]+)?")) {
            return "价格暂无";
        }
        try {
            // signum() == 0 即"数值等于零"，覆盖 "0" / "0.00" / "0.000" 等所有等价零的形态
            return new BigDecimal(trimmed).signum() == 0 ? "免费" : "¥" + trimmed;
        } catch (NumberFormatException ignored) {
            // 额外防御：理论上正则已经挡住非法形态，这里兜底为"价格暂无"
            return "价格暂无";
        }
    }

    public static class GoodsCard {
        @SerializedName("businessID")
        public String businessID = BUSINESS_ID;
        @SerializedName("goodsName")
        public String goodsName;
        // 同时接受旧字段名 goodsID
        @SerializedName(value = "refId", alternate = {"goodsID"})
        public String refId;
        @SerializedName("price")
        public String price;
    }
}
