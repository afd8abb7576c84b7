// Stand-in for the listener of IronSource's test suite web view (short name; the IronSource SDK
// is not served): a UI-ready listener.
package com.ironsource.mediationsdk.testSuite.e;

import com.ironsource.sdk.controller.h_2;

public interface b_2$b extends h_2 {
}
