package com.lark.injector.ad;

import android.app.Fragment;
import android.os.Bundle;

import com.lark.shadow.core.runtime.ShadowActivity;

import ad.bean.AdData;
import ad.ui.AdCountdownFragment;
import ad.ui.AdShowFragment;

/** The plug-in's start: the host starts it with an AdData extra "data" and it shows that ad. */
public class AdActivity extends ShadowActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdData data = getIntent().getParcelableExtra("data");
        Fragment fragment = data.countdown > 0 ? new AdCountdownFragment() : new AdShowFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }
}
