// Stand-in for IronSource's error (the IronSource SDK is not served).
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {

    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
