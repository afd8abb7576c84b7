// Stand-in for the ad SDK's ad settings (short name); the ad SDK (vungle) is not served. Nothing here calls its members.
package com.vungle.warren;

public class c_2 {
}
