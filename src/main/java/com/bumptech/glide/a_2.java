package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import app.ui2.GlideRequestManager;

/** Glide's request manager retriever (getRetriever), handing out the app's request managers. */
public final class a_2 {

    private a_2() {
    }

    public static Retriever getRetriever(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** Hands out request managers by context. */
    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        public Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public GlideRequestManager get(Context context) {
            return new GlideRequestManager(retriever.get(context));
        }

        /** The request manager of the activity's lifecycle. */
        public GlideRequestManager get(androidx.fragment.app.FragmentActivity activity) {
            return new GlideRequestManager(retriever.get(activity));
        }
    }
}
