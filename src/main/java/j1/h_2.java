/*
 * Holds rich-content data (content URI, description, link URI) behind one nested interface with
 * two implementations. From API 25 it is backed by the platform InputContentInfo; below that the
 * three values sit in plain fields. The three-argument constructor picks the implementation by SDK
 * level, and the other one accepts an already built platform-backed holder.
 */
package j1;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class h_2 {
    public final c_2 a;

    /**
     * This nested c_2 is distinct from the top-level class j1.c_2; both implementations below
     * satisfy it.
     */
    public interface c_2 {
        ClipDescription getDescription();

        Uri b();

        Uri d();

        Object a();

        void c();
    }

    public static final class a_2 implements c_2 {
        public final InputContentInfo a;

        public a_2(Object obj) {
            // The cast throws ClassCastException unless obj is an InputContentInfo, and a() later
            // returns that same object.
            this.a = (InputContentInfo) obj;
        }

        @Override // j1.h_2.c_2
        public final Object a() {
            return this.a;
        }

        @Override // j1.h_2.c_2
        public final Uri b() {
            return this.a.getContentUri();
        }

        @Override // j1.h_2.c_2
        public final void c() {
            this.a.requestPermission();
        }

        @Override // j1.h_2.c_2
        public final Uri d() {
            return this.a.getLinkUri();
        }

        @Override // j1.h_2.c_2
        public final ClipDescription getDescription() {
            return this.a.getDescription();
        }

        public a_2(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.a = new InputContentInfo(uri, clipDescription, uri2);
        }
    }

    public static final class b_2 implements c_2 {
        public final Uri a;
        public final ClipDescription b;
        public final Uri c;

        public b_2(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.a = uri;
            this.b = clipDescription;
            this.c = uri2;
        }

        @Override // j1.h_2.c_2
        public final Object a() {
            // There is no platform object below API 25, so this returns null.
            return null;
        }

        @Override // j1.h_2.c_2
        public final Uri b() {
            return this.a;
        }

        /**
         * Requesting permission does nothing in the field-backed holder.
         */
        @Override // j1.h_2.c_2
        public final void c() {
        }

        @Override // j1.h_2.c_2
        public final Uri d() {
            return this.c;
        }

        @Override // j1.h_2.c_2
        public final ClipDescription getDescription() {
            return this.b;
        }
    }

    public h_2(a_2 a1) {
        this.a = a1;
    }

    public h_2(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // The platform InputContentInfo exists only from API 25 (N_MR1), so older devices get the
        // field-backed holder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.a = new a_2(uri, clipDescription, uri2);
        } else {
            this.a = new b_2(uri, clipDescription, uri2);
        }
    }
}
