package ad.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lark.injector.ad.R;
import com.lark.injector.ad.WebActivity;
import com.lark.injector.hostlib.DeviceCodeLib;
import com.lark.injector.hostlib.HostLib;
import com.lark.shadow.core.runtime.UriConverter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import ad.log.AdLog;
import ad.util.AppContextKt;

import kotlin.text.StringsKt;

public class AdBaseFragment extends Fragment {

    /**
     * Open a URL in the in-app web view or in an external app
     *
     * @param url   URL to open
     * @param inApp Whether to open in the in-app WebActivity
     */
    public final void openUrl(String url, boolean inApp) {
        // Anything thrown while formatting or parsing is rethrown unchanged through rethrow. This
        // includes the checked UnsupportedEncodingException.
        try {
            AdLog.log("转换 URL: " + url);
            // Format URL with parameters
            String formattedUrl = formatUrl(url);

            // Parse URI using UriConverter
            Uri uri = UriConverter.parse(formattedUrl);

            Intent intent = new Intent();
            if (inApp) {
                // Open in webview
                intent.setComponent(new ComponentName(requireContext(), WebActivity.class));
                intent.putExtra("extra_url", uri.toString());
            } else {
                // Open in external browser
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                // The external view intent is started with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Try starting the activity
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                Toast.makeText(requireContext(), R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Format URL with parameters
     *
     * @param url Original URL
     * @return Formatted URL
     */
    private String formatUrl(String url) throws UnsupportedEncodingException {
        // When url is blank, the empty string is returned and no parameters are added.
        if (StringsKt.isBlank(url)) {
            return "";
        }

        // Get base parameters
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", HostLib.getAppID());
        params.put("device_id", DeviceCodeLib.getCode());
        // channel_id is always "1000", while the other values are read from the host.
        params.put("channel_id", "1000");

        params.put("app_version_code", String.valueOf(HostLib.getAppVersion(AppContextKt.getAppContext())));
        params.put("app_version_name", HostLib.getAppVersionName(AppContextKt.getAppContext()));


        // Construct URL parameters
        StringBuilder sb = new StringBuilder(url);
        // params always has five entries, so this branch always runs.
        if (!params.isEmpty()) {
            if (StringsKt.contains(sb, "?", false)) {
                sb.append("&");
            } else {
                sb.append("?");
            }

            // HashMap iteration order is unspecified, so the order of the parameters can vary.
            // URLEncoder encodes spaces as '+'.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append("=")
                            .append(URLEncoder.encode(entry.getValue(), "UTF-8"))
                            .append("&");
                }
            }
            // Removes the trailing separator. If every value is empty, the character removed is
            // the '?' or '&' added above, so the original url is returned.
            sb.deleteCharAt(sb.length() - 1);
        }
        String formattedUrl = sb.toString();
        AdLog.log(("转换后 URL: " + formattedUrl));
        return formattedUrl;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged whether it is checked or
        // not. The return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
