/*
 * A screen fragment that inflates layout_draws with attachToRoot false, because the fragment
 * manager adds the returned view to its container itself.
 */
package app.reward.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import win.free.gift.cards.make.money.cash.game.v4.R;

/**
 * The draws screen, opened by the rewards screen's draw results button.
 */
public class AdView extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_draws, container, false);
    }
}
