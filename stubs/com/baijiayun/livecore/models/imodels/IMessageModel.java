// Stand-in for the live-class SDK (com.baijiayun.livecore.models.imodels): members the app calls.
package com.baijiayun.livecore.models.imodels;

public interface IMessageModel {

    // GEN TODO-RET MessageAdapter.java:96 switch (messages.get(position).getMessageType()) {
    Object getMessageType();

    // GEN TODO-RET MessageAdapter.java:112 String name = message.getFrom().getName();
    Object getFrom();

    // GEN MessageAdapter.java:132 textView.append(message.getContent());
    void getContent();

    // GEN MessageAdapter.java:158 GlideRequestBuilder<Drawable> request = EventTracker.glideForContext(context).load(message.getUrl());
    boolean getUrl();
}
