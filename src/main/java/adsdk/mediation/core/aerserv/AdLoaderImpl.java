/*
 * Records one loadAd call: the adapter that started it, the context, the AdRequest and whether the
 * ad is rewarded. All fields are set once in the constructor, and the class does no loading
 * itself.
 */
package adsdk.mediation.core.aerserv;

import android.content.Context;

import com.ads.mediation.events.loader.AdLoadTask;
import com.ads.mediation.request.model.AdRequest;
import com.bribetra.sdk.aerserv.AerServMediationAdapter;

/**
 * The load of one AerServ ad request.
 */
public class AdLoaderImpl implements AdLoadTask {

    public final AerServMediationAdapter adapter;
    public final Context context;
    public final AdRequest request;
    public final boolean rewarded;

    public AdLoaderImpl(AerServMediationAdapter adapter, Context context, AdRequest request, boolean rewarded) {
        this.adapter = adapter;
        this.context = context;
        this.request = request;
        this.rewarded = rewarded;
    }
}
