// Stand-in for Firebase Cloud Messaging's entry class (firebase-messaging is not served at the
// version this code uses, and its token server can't be reached). It keeps the token
// on the device; the short-named members are the ones this tree's messaging tasks read.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {

    /** The token store. */
    public static g_2 n;

    public final Context d;

    /** The auto-init setting. */
    public final a_2 g;

    private final f_2 fetcher;

    public FirebaseMessaging(Context context) {
        d = context;
        n = new g_2(context);
        g = new a_2(this);
        fetcher = new f_2(n);
    }

    /** Returns the token, registering one when none is stored. */
    public String a() {
        return fetcher.a();
    }

    /** Syncs the token: registers one when none is stored. */
    public void g() {
        if (n.a() == null) {
            fetcher.a();
        }
    }

    /** Auto-init setting of one FirebaseMessaging. */
    public static final class a_2 {

        public final FirebaseMessaging this$0;

        a_2(FirebaseMessaging messaging) {
            this$0 = messaging;
        }

        /** Whether auto-init is on: the stored "auto_init" flag, on when never set. */
        public boolean b() {
            return n.prefs.getBoolean("auto_init", true);
        }
    }
}
