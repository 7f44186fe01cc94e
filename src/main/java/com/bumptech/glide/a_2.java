package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import app.ui2.GlideRequestManager;

/** Glide's entry points under short names: g with(Context), d the request manager retriever. */
public final class a_2 {

    private a_2() {
    }

    /** with(context): the request manager of the context's lifecycle. */
    public static GlideRequestManager g(Context context) {
        return new GlideRequestManager(Glide.with(context));
    }

    /** getRetriever(context). */
    public static Retriever d(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** Hands out request managers by context (f get). */
    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        public Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public GlideRequestManager f(Context context) {
            return new GlideRequestManager(retriever.get(context));
        }

        /** get(activity): the request manager of the activity's lifecycle. */
        public GlideRequestManager h(androidx.fragment.app.FragmentActivity activity) {
            return new GlideRequestManager(retriever.get(activity));
        }
    }
}
