package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.cmp.CmpUtility;

/**
 * The launcher activity: asks for consent, which in turn starts the ads.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CmpUtility.init(this);
    }
}
