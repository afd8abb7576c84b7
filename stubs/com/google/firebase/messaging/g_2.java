// Stand-in for Firebase Messaging's token store: keeps the token in the app's
// "com.google.firebase.messaging" preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class g_2 {

    final SharedPreferences prefs;

    g_2(Context context) {
        Context app = context.getApplicationContext();
        prefs = (app == null ? context : app).getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /** The stored token, or null. */
    public String a() {
        return prefs.getString("token", null);
    }

    void b(String token) {
        prefs.edit().putString("token", token).apply();
    }
}
