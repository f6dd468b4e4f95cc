/*
 * Shows the reward catalog and sends a card tap either to redemption or to an error dialog.
 * onCreateView restores a serialized MyAppData from the fragment arguments, and onViewCreated
 * shows its coin and ticket counts. It also keeps those counts current from a RewardViewModel
 * LiveData scoped to the main activity. Each of nine cards compares the coin balance with 15000.
 * At or above it, the card records its Reward value on appData and replaces the fragment container
 * with RewardNavigator; below it, an error dialog opens. appData is filled in onCreateView, so
 * onViewCreated and every handler depend on that step having run first.
 */
package app.reward.cards;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.model.MyAppData;

import com.ui.widget.dialog.MessageDialog;
import com.utils.CoinFormatter;
import com.viewmodel.RewardViewModel;

import win.free.gift.cards.make.money.cash.game.v4.R;

public class RewardFragment extends BaseFragment {

    /**
     * Read by every card handler and by showRedeemFragment. The observer overwrites only its coin
     * count, so its ticket count stays as first passed in.
     */
    public MyAppData appData;

    /**
     * Only this factory stores the "myAppData" argument that onCreateView reads back. The fragment
     * must be built here so that getArguments() holds that key.
     */
    public static RewardFragment newInstance(MyAppData myAppData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("myAppData", myAppData);
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Reads the app data from the arguments and inflates the reward layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appData = (MyAppData) getArguments().getSerializable("myAppData");
        return inflater.inflate(R.layout.layout_reward, container, false);
    }

    // Binds the coin and ticket counters and the reward card click handlers
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView txtNumTickets = getView().findViewById(R.id.txtNumTickets);
        final TextView txtCoins = getView().findViewById(R.id.txtCoins);

        // Fills both counters from the arguments before the LiveData delivers anything. Coins are
        // shown raw, while tickets go through CoinFormatter.
        txtCoins.setText(String.valueOf(appData.getCoins()));
        txtNumTickets.setText(String.valueOf(CoinFormatter.formatNumber(appData.getTickets())));

        // Refresh both counters whenever the shared app data changes
        ViewModelProviders.of(getMainActivity())
                .get(RewardViewModel.class)
                .getAppDataLiveData()
                .observe(getViewLifecycleOwner(), new Observer<MyAppData>() {
                    // The card handlers check appData's coins, so they follow the saved balance too.
                    @Override
                    public void onChanged(MyAppData data) {
                        appData.setCoins(data.getCoins());
                        txtCoins.setText(String.valueOf(data.getCoins()));
                        txtNumTickets.setText(String.valueOf(CoinFormatter.formatNumber(data.getTickets())));
                    }

                });

        // Opens an AdView fragment under the tag "historyFragment", using the same fade and
        // back-stack transaction as showRedeemFragment.
        Button drawResults = getView().findViewById(R.id.btnDraws);
        drawResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                // replace removes this screen from the container, and addToBackStack(null) lets
                // Back bring it back.
                ft.replace(R.id.fragmentContainer, new AdView(), "historyFragment");
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        CardView cardGift = getView().findViewById(R.id.cardGift);
        cardGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every card repeats this check. With 14999 coins the dialog opens. With 15000 or
                // more, the reward is recorded and the redeem screen opens. Only the Reward
                // constant differs between cards, and no coins are subtracted here.
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    // Must happen before goToRedeem, because showRedeemFragment hands this same
                    // appData object to RewardNavigator.
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.AMAZON25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

        CardView cardPaypal = getView().findViewById(R.id.cardPaypal);
        cardPaypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.PAYPAL25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

        CardView cardGplay = getView().findViewById(R.id.cardGplay);
        cardGplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.GPLAY25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

        CardView cardItunes = getView().findViewById(R.id.cardItunes);
        cardItunes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.ITUNES25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

        CardView cardPsn = getView().findViewById(R.id.cardPsn);
        cardPsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.PSN25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

        CardView cardXbox = getView().findViewById(R.id.cardXbox);
        cardXbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.XBOX25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

        CardView cardSteam = getView().findViewById(R.id.cardSteam);
        cardSteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.STEAM25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

        CardView cardNintendo = getView().findViewById(R.id.cardNintendo);
        cardNintendo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.NINTENDO25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

        CardView cardNetflix = getView().findViewById(R.id.cardNetflix);
        cardNetflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAppData(RewardFragment.this).getCoins() >= 15000) {
                    getAppData(RewardFragment.this).setReward(MyAppData.Reward.NETFLIX25);
                    goToRedeem(RewardFragment.this);
                }else{
                    showInsufficientCoins(RewardFragment.this);
                }
            }
        });

    }

    /**
     * This, goToRedeem and getAppData are static wrappers that the anonymous listeners call with
     * RewardFragment.this to reach the fragment's members.
     */
    public static void showInsufficientCoins(RewardFragment rewardFragment) {
        rewardFragment.showNotEnoughCoinsDialog();
    }

    /**
     * Builds the dialog on getActivity(), so it has to run while the fragment is attached, as it
     * is during a card click.
     */
    public final void showNotEnoughCoinsDialog() {
        MessageDialog msgDialog = new MessageDialog(getActivity());
        msgDialog.setTitle(R.string.error);
        msgDialog.setMessage(R.string.error_not_enough_coins);
        msgDialog.setPositiveButton(com.tapjoy.android.R.string.ok);
        msgDialog.show();
    }

    public static void goToRedeem(RewardFragment rewardFragment) {
        rewardFragment.showRedeemFragment();
    }

    public final void showRedeemFragment() {
        // Receives appData carrying whichever reward the most recent successful card click set.
        RewardNavigator rewardNavigator = RewardNavigator.newInstance(appData);
        // Fade-replace the container and put the change on the back stack
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        ft.replace(R.id.fragmentContainer, rewardNavigator, "redeemFragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Returns the field itself, so calling setReward on the result changes this fragment's own
     * appData.
     */
    public static MyAppData getAppData(RewardFragment rewardFragment) {
        return rewardFragment.appData;
    }
}
