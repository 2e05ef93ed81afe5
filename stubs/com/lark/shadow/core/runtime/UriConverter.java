// Stand-in for the plug-in runtime's UriConverter: hands on to Uri.parse.
package com.lark.shadow.core.runtime;

import android.net.Uri;

public final class UriConverter {
    public static Uri parse(String uri) { return Uri.parse(uri); }
}
