/*
 * A plain View that records the last request given to loadAd. Its visibility check ignores the
 * request and uses isShown, which is false while this view or any ancestor is not VISIBLE or while
 * the view is detached.
 */
package ads.refresh;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzjj;

/**
 * The ad's view: it loads the requests its controller refreshes it with.
 */
public class AdView extends View {

    public AdController retryHandler;
    public zzjj loadedRequest;

    public AdView(Context context) {
        super(context);
    }

    public boolean isAdVisible(zzjj request) {
        return isShown();
    }

    public void loadAd(zzjj request) {
        loadedRequest = request;
    }
}
