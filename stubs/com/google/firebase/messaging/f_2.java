// Stand-in for Firebase Messaging's token fetcher. With no registration server here, a new
// token is a random id made on the device and kept in the token store.
package com.google.firebase.messaging;

import java.util.UUID;

public final class f_2 {

    private final g_2 store;

    public f_2(g_2 store) {
        this.store = store;
    }

    /** Returns the stored token, registering a new one first when there is none. */
    public synchronized String a() {
        String token = store.a();
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.b(token);
        }
        return token;
    }
}
