package app.reward.cards;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens; each is hosted by MainActivity.
 */
public class BaseFragment extends Fragment {

    /**
     * The cast fails if the fragment is hosted by another activity, and the method returns null
     * once the fragment is detached.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }
}
