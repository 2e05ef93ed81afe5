// Stand-in for androidx.fragment's Fragment (not served): android.app.Fragment under the minified member names.
package R;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class s_2 extends Fragment {
    /** The arguments, set before m runs. */
    public Bundle f;
    /** Set when the base m or q was called. */
    public boolean E;
    /** The lifecycle scope (androidx.lifecycle.J_2.e): main thread, cancelled in onDestroy. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public void m(Bundle savedInstanceState) { E = true; }

    public View o(LayoutInflater inflater, ViewGroup container) { return null; }

    public void r(View view) {}

    public void q() { E = true; }

    public final Activity u() { return getActivity(); }

    public final Context v() { return getContext(); }

    public final void z(Intent intent) { startActivity(intent); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = getArguments();
        m(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return o(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { r(view); }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        q();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(scope, null);
    }
}
