/*
 * Runs the plug-in under Robolectric against a local AdServer bound to the port in ad_server_url,
 * so the plug-in's reports land in server.reports. Most tests start AdActivity through start with
 * an AdData for ad 7 and the shared PAYLOAD. They then drive clicks, the main looper and
 * background threads, and check images, reports, started intents, toasts and the consumed_traces
 * preference. await bridges the plug-in's background threads and their main-thread posts by
 * polling. The remaining tests check the parcel, record, JSON and report pieces on their own.
 */
package ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.bean.AdData;
import ad.bean.AdTracePayload;
import ad.bean.BaseResult;
import ad.record.AdRecord;
import ad.record.AdTraceKey;
import ad.trace.ConsumedTraceStore;
import ad.trace.ReportActionTask;
import ad.ui.AdCountdownFragment;
import adserver.AdServer;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.lark.injector.ad.AdActivity;
import com.lark.injector.ad.R;
import com.lark.injector.ad.WebActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdPluginTest {
    /**
     * Its second and first values become the material and delivery ids, so consuming it writes the
     * preference key "5/d1" that consumed checks.
     */
    private static final AdTracePayload PAYLOAD = new AdTracePayload("d1", 5, "app", "a1", "h1", "m1", "p1");
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private AdServer server;
    private String imageUrl;

    @Before
    public void setUp() throws Exception {
        // Binds to the port of the same URL the plug-in reports to. tearDown stops it so the next
        // test can bind that port again.
        server = new AdServer(URI.create(app.getString(R.string.ad_server_url)).getPort());
        File image = folder.newFile("ad.png");
        // An 8x4 PNG in a temporary file; its file URI lets loadImage's URL.openStream read it
        // with no network.
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        imageUrl = image.toURI().toString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup drives create, start and resume, and AdActivity commits its fragment with commitNow,
     * so the views exist on return. Id 7 is what the report queries carry.
     */
    private ActivityController<AdActivity> start(String link, boolean inApp, int countdown) {
        AdData data = new AdData(7, imageUrl, link, inApp, countdown, PAYLOAD);
        return Robolectric.buildActivity(AdActivity.class, new Intent(app, AdActivity.class).putExtra("data", data)).setup();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 polls 50 ms apart, about five seconds in all. Each poll idles the main looper
        // so that posts from background threads run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // Fails the test if the condition never became true within the polls.
        assertTrue(done.getAsBoolean());
    }

    private boolean consumed() {
        return app.getSharedPreferences("consumed_traces", Context.MODE_PRIVATE).contains("5/d1");
    }

    @Test
    public void imageAdShowsReportsAndCloses() throws Exception {
        // Countdown 0 makes AdActivity choose AdShowFragment, whose close control is ad_close.
        Activity activity = start("http://ad.example", false, 0).get();
        ImageView image = activity.findViewById(R.id.ad_image);
        // The drawable appears only after the loader thread's post has run on the main looper.
        await(() -> image.getDrawable() != null);
        // The show report is sent off the main thread, so it is polled for rather than checked
        // once.
        await(() -> server.reports.contains("id=7&action=show"));
        activity.findViewById(R.id.ad_close).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(consumed());
    }

    @Test
    public void clickOpensLinkWithHostParameters() throws Exception {
        // DeviceCodeLib.getCode reads this Android id, so the link should carry "dev1".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        Activity activity = start("http://ad.example/p?x=1", false, 0).get();
        activity.findViewById(R.id.ad_image).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Compared by equality, so NEW_TASK must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, view.getFlags());
        Uri uri = view.getData();
        // The link's own query parameter survives alongside the appended host parameters.
        assertEquals("1", uri.getQueryParameter("x"));
        // The expected app id, version code and version name are those of the test app's package
        // as HostLib reads it.
        assertEquals("com.lark.injector.ad", uri.getQueryParameter("app_id"));
        assertEquals("dev1", uri.getQueryParameter("device_id"));
        assertEquals("1000", uri.getQueryParameter("channel_id"));
        assertEquals("1", uri.getQueryParameter("app_version_code"));
        assertEquals("1.0", uri.getQueryParameter("app_version_name"));
        assertTrue(activity.isFinishing());
        assertTrue(consumed());
        // The click report is sent after the activity has already started finishing.
        await(() -> server.reports.contains("id=7&action=click"));

        // With openInApp true, the same decorated link goes to WebActivity instead of an
        // ACTION_VIEW intent.
        start("http://ad.example/p", true, 0).get().findViewById(R.id.ad_image).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("extra_url").startsWith("http://ad.example/p?"));
    }

    @Test
    public void countdownIgnoresCloseUntilOverAndStopsWithItsView() throws Exception {
        // Countdown 2 makes AdActivity choose AdCountdownFragment.
        Activity activity = start("http://ad.example", false, 2).get();
        TextView close = activity.findViewById(R.id.countdown_text);
        // Idling runs the coroutine's first step, which shows "2" and then suspends in delay.
        shadowOf(getMainLooper()).idle();
        assertEquals("2", close.getText().toString());
        // A click before the count ends must not close the screen.
        close.performClick();
        assertFalse(activity.isFinishing());
        // Advancing the paused looper clock by one second lets the pending delay resume.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", close.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the last second the text is the R.string.close value, and clicks now close and
        // consume.
        assertEquals("Close", close.getText().toString());
        close.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(consumed());

        ActivityController<AdActivity> controller = start("http://ad.example", false, 5);
        // Reads the countdown job straight from the fragment so its state can be checked after
        // teardown.
        Job job = ((AdCountdownFragment) controller.get().getFragmentManager().findFragmentById(android.R.id.content)).job;
        // Destroying the activity destroys the fragment, and its lifecycle reaches ON_DESTROY; the
        // job is expected to be cancelled by then.
        controller.destroy();
        assertTrue(job.isCancelled());
    }

    @Test
    public void unopenableOrBlankLinkShowsToast() {
        // With activity checking on, startActivity throws when nothing resolves the intent, which
        // drives the plug-in into its toast path.
        shadowOf(app).checkActivities(true);
        start("http://ad.example", false, 0).get().findViewById(R.id.ad_image).performClick();
        // A blank link is expected to give the same toast as an unresolvable one.
        start(" ", false, 0).get().findViewById(R.id.ad_image).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webActivityLoadsItsUrl() {
        Intent intent = new Intent(app, WebActivity.class).putExtra("extra_url", "http://ad.example/p");
        ViewGroup content = Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(android.R.id.content);
        assertEquals("http://ad.example/p", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void tracePayloadParcelsAndIsConsumed() {
        Parcel parcel = Parcel.obtain();
        PAYLOAD.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written field.
        parcel.setDataPosition(0);
        // Equality shows the creator reads the fields back in the order writeToParcel wrote them.
        assertEquals(PAYLOAD, AdTracePayload.CREATOR.createFromParcel(parcel));
        AdRecord record = PAYLOAD.toAdTrace();
        assertEquals(new AdRecord(new AdTraceKey(5, "d1"), "app", "a1", "h1", "m1", "p1"), record);
        // A null record is ignored and writes nothing.
        ConsumedTraceStore.INSTANCE.consumeSafely(null);
        assertFalse(consumed());
        ConsumedTraceStore.INSTANCE.consumeSafely(record);
        assertTrue(consumed());
    }

    @Test
    public void baseResultDecodesAndEncodesJson() {
        KSerializer<BaseResult<String>> serializer = BaseResult.Companion.serializer(StringSerializer.INSTANCE);
        String full = "{\"status\":1,\"message\":\"m\",\"result\":\"r\"}";
        // Decoded values are compared with records built through the four-argument constructor.
        assertEquals(new BaseResult<>(7, 1, "m", "r"), Json.Default.decodeFromString(serializer, full));
        // Missing fields decode to defaults: only status 2 was sent, so message and result are
        // null.
        assertEquals(new BaseResult<>(1, 2, null, null), Json.Default.decodeFromString(serializer, "{\"status\":2}"));
        // An explicit null result with no status gives status 0.
        assertEquals(new BaseResult<>(0, 0, null, null), Json.Default.decodeFromString(serializer, "{\"result\":null}"));
        assertEquals(full, Json.Default.encodeToString(serializer, new BaseResult<>(7, 1, "m", "r")));
        // An empty message and a null result are left out of the encoded JSON, leaving only
        // {"status":2}.
        assertEquals("{\"status\":2}", Json.Default.encodeToString(serializer, new BaseResult<>(7, 2, "", null)));
    }

    @Test
    public void reportActionTaskReportsAndScreenLogsFailure() throws Exception {
        // runBlocking runs the task on the test thread, so the report is already recorded when it
        // returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ReportActionTask(9, "click", null));
        assertEquals(List.of("id=9&action=click"), server.reports);
        // With the server stopped, the show report sent by the next start cannot connect and must
        // be logged under the AdLog tag.
        server.stop();
        start("http://ad.example", false, 0);
        await(() -> ShadowLog.getLogsForTag("AdLog").stream().anyMatch(log -> log.msg.startsWith("report show failed")));
    }
}
