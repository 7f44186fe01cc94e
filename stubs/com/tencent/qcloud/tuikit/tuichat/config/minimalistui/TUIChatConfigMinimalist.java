// Stand-in for the Tencent IM UI kit (kit core not served): minimalist chat UI settings (-1: not set).
package com.tencent.qcloud.tuikit.tuichat.config.minimalistui;

public class TUIChatConfigMinimalist {
    private static int sendTextMessageColor = -1;
    private static int sendTextMessageFontSize = -1;
    private static int receiveTextMessageColor = -1;
    private static int receiveTextMessageFontSize = -1;

    public static int getSendTextMessageColor() {
        return sendTextMessageColor;
    }

    public static void setSendTextMessageColor(int color) {
        sendTextMessageColor = color;
    }

    public static int getSendTextMessageFontSize() {
        return sendTextMessageFontSize;
    }

    public static void setSendTextMessageFontSize(int size) {
        sendTextMessageFontSize = size;
    }

    public static int getReceiveTextMessageColor() {
        return receiveTextMessageColor;
    }

    public static void setReceiveTextMessageColor(int color) {
        receiveTextMessageColor = color;
    }

    public static int getReceiveTextMessageFontSize() {
        return receiveTextMessageFontSize;
    }

    public static void setReceiveTextMessageFontSize(int size) {
        receiveTextMessageFontSize = size;
    }
}
