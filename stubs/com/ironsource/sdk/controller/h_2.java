// Stand-in for IronSource's UI lifecycle listener (short name; the IronSource SDK is not served).
package com.ironsource.sdk.controller;

public interface h_2 {

    void onUIReady();
}
