// Stand-in for IronSource's test suite screen (the IronSource SDK is not served): a screen whose
// content is one container.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

public class TestSuiteActivity extends Activity {

    private RelativeLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new RelativeLayout(this);
        setContentView(container);
    }

    public RelativeLayout getContainer() {
        return container;
    }
}
