// Stand-in for the plug-in runtime's ShadowActivity, the base of the plug-in's activities: a plain Activity here.
package com.lark.shadow.core.runtime;

import android.app.Activity;

public class ShadowActivity extends Activity {
}
