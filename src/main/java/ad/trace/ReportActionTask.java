/*
 * Builds the report URL from the ad_server_url string, the ad id and the URL-encoded action. It
 * fetches the reply with a blocking read and decodes it as a BaseResult of String with
 * kotlinx.serialization. The body has no suspension point, so one invokeSuspend call runs it to
 * the end. create and invoke let a coroutine builder start a fresh copy holding the same id and
 * action. A status other than 1, or any exception, goes to AdLog, and the task then returns Unit.
 */
package ad.trace;

import com.lark.injector.ad.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import ad.bean.BaseResult;
import ad.log.AdLog;
import ad.util.AppContextKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * Reports an action ("show" or "click") on ad id to the ad server (string ad_server_url) and reads
 * its BaseResult reply: a suspend lambda as Kotlin compiles it. Failures are logged, never thrown.
 */
public final class ReportActionTask extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    private final int id;
    private final String action;

    public ReportActionTask(int id, String action, Continuation<? super ReportActionTask> completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.id = id;
        this.action = action;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies id and action into a new instance, so each start gets its own state.
        return (Continuation) new ReportActionTask(id, action, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((ReportActionTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; on a normal start the result is
        // Unit and nothing happens.
        ResultKt.throwOnFailure(result);
        try {
            String server = AppContextKt.getAppContext().getString(R.string.ad_server_url);
            // For example, id 7 and action "show" give the server URL followed by
            // "/ad/report?id=7&action=show".
            URL url = new URL(server + "/ad/report?id=" + id + "&action=" + URLEncoder.encode(action, "UTF-8"));
            String reply;
            // The read blocks whatever thread runs this coroutine until the whole body arrives.
            try (InputStream in = url.openStream()) {
                reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            BaseResult<String> baseResult = Json.Default.decodeFromString(
                    BaseResult.Companion.serializer(StringSerializer.INSTANCE), reply);
            // Only status 1 counts as accepted; any other value is logged but not thrown.
            if (baseResult.status != 1) {
                AdLog.log("report " + action + " refused: " + baseResult);
            }
        } catch (Exception e) {
            AdLog.log("report " + action + " failed: " + e);
        }
        return Unit.INSTANCE;
    }
}
