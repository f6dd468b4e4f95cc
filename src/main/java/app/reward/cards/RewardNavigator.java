/*
 * Shows the chosen reward. newInstance stores the app data as a serializable argument, which
 * survives fragment recreation. onCreateView reads that data back and writes the reward into the
 * txtReward label.
 */
package app.reward.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.MyAppData;

import win.free.gift.cards.make.money.cash.game.v4.R;

/**
 * The redeem screen: shows the reward chosen on the rewards screen.
 */
public class RewardNavigator extends BaseFragment {

    public static RewardNavigator newInstance(MyAppData myAppData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("myAppData", myAppData);
        RewardNavigator rewardNavigator = new RewardNavigator();
        rewardNavigator.setArguments(bundle);
        return rewardNavigator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must come from newInstance, since a fragment created any other way has
        // none. A null reward is displayed as the text "null" by String.valueOf.
        MyAppData appData = (MyAppData) getArguments().getSerializable("myAppData");
        View view = inflater.inflate(R.layout.layout_redeem, container, false);
        ((TextView) view.findViewById(R.id.txtReward)).setText(String.valueOf(appData.getReward()));
        return view;
    }
}
