// The host's part, to start the plug-in by hand (not a test): starts AdActivity with an AdData made from
// -Dad.image, -Dad.link, -Dad.inApp and -Dad.countdown, lets the screen run and prints what it shows.
package host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import ad.bean.AdData;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import com.lark.injector.ad.AdActivity;
import com.lark.injector.ad.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostLauncher {
    @Test
    public void launch() throws InterruptedException {
        // Missing properties give a null image URL, an empty link, false and 0; the trace payload
        // is null.
        AdData data = new AdData(1, System.getProperty("ad.image"), System.getProperty("ad.link", ""),
                Boolean.getBoolean("ad.inApp"), Integer.getInteger("ad.countdown", 0), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("data", data);
        Activity screen = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        // Prints which fragment AdActivity chose: the countdown one when ad.countdown is above 0.
        System.out.println("screen: " + screen.getFragmentManager().findFragmentById(android.R.id.content).getClass().getSimpleName());
        // Runs countdown + 1 passes, for example seconds 0 to 3 for a countdown of 3, so the last
        // pass sees the count ended.
        for (int second = 0; second <= data.countdown; second++) {
            // Real sleep gives the image loader thread time to fetch; idle then runs its post.
            Thread.sleep(500);
            shadowOf(getMainLooper()).idle();
            Drawable image = ((ImageView) screen.findViewById(R.id.ad_image)).getDrawable();
            // countdown_text exists only on the countdown screen; otherwise the ad_close button's
            // content description is printed.
            TextView countdown = screen.findViewById(R.id.countdown_text);
            System.out.println(second + "s: image " + (image == null ? "not loaded" : image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight())
                    + ", close " + (countdown != null ? "text \"" + countdown.getText() + "\""
                    : "button \"" + screen.findViewById(R.id.ad_close).getContentDescription() + "\""));
            // Moves the looper clock one second ahead so the countdown takes its next step before
            // the following pass.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
