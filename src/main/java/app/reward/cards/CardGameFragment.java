/*
 * Runs a three-card reveal game. Each tapped card shows a random coin prize of 500, 1000 or 5000,
 * adds it to the saved balance and flips the card face up. Once all three flags are set, Start is
 * enabled and the play-again controls appear. Start opens the reward screen, and play-again plays
 * an ad whose callbacks call resetCards to turn the cards back over. loadAd chooses between AdMob
 * and the "bribetra" provider from the activity's provider string. showingRevealInterstitial tells
 * the close callback whether an ad came from a card reveal, in which case the board is not reset.
 */
package app.reward.cards;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ui.widget.dialog.MessageDialog;
import com.utils.CoinFormatter;
import com.utils.ConfigValues;
import com.utils.RewardKeys;
import com.viewmodel.RewardViewModel;
import rdlnVswtzt8c4l.BqiEUgr4n8DgnJX7o0kt.e1H7XqcGflQJA.abdW7auYdjhQCDouv7Z;
import rdlnVswtzt8c4l.BqiEUgr4n8DgnJX7o0kt.e1H7XqcGflQJA.cbwlS559GNq9Z6f6zC7;
import rdlnVswtzt8c4l.BqiEUgr4n8DgnJX7o0kt.e1H7XqcGflQJA.wGUJ9hvF1gwcVi2emqQ;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.model.MyAppData;

import java.util.Random;

import win.free.gift.cards.make.money.cash.game.v4.R;

public class CardGameFragment extends BaseFragment {

    /**
     * The three card views. Each click handler sets its matching flag before calling revealCard,
     * and resetCards restores both the flags and the views.
     */
    public ImageView card1;
    public ImageView card2;
    public ImageView card3;
    public Button startButton;
    /**
     * Set when the matching card is revealed. enablePlayAgainIfReady waits for all three, and only
     * resetCards clears them.
     */
    public boolean card1Flipped, card2Flipped, card3Flipped;
    /**
     * Game state whose coin count addCoins raises and saves. onViewCreated replaces it with the
     * stored copy, and revealCard reads its bonus.
     */
    public MyAppData appData;
    /**
     * AdMob rewarded ad, set only by loadAdMobAd. playAd reads it only in the "admob" branch, the
     * same condition under which loadAd created it.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * Set from the remote value read in onViewCreated. When true, every card reveal tries to show
     * an interstitial.
     */
    public boolean interstitialEnabled;
    /**
     * True while an interstitial opened by a card reveal is showing. Its close callback then
     * clears the flag instead of calling resetCards.
     */
    public boolean showingRevealInterstitial;

    public CardGameFragment() {
        interstitialEnabled = false;
        showingRevealInterstitial = false;
        card1Flipped = false;
        card2Flipped = false;
        card3Flipped = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A blank instance, so appData is not null before onViewCreated swaps in the saved data.
        appData = new MyAppData();
        return inflater.inflate(R.layout.layout_game, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires the host to be an AppCompatActivity whose support action bar has a custom view
        // with this title id. The title is blanked for this screen.
        TextView titleView = ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView()
                .findViewById(io.presage.R.id.title);
        titleView.setText("");

        // Starts loading the ad for the current provider. On the AdMob path this sets the
        // rewardedAd field that playAd uses.
        loadAd();

        // load game data
        appData = CoinFormatter.loadAppData(getMainActivity());

        final TextView coinView = getView().findViewById(R.id.txtCoins);
        coinView.setText(String.valueOf(appData.getCoins()));

        final TextView ticketView = getView().findViewById(R.id.txtNumTickets);
        ticketView.setText(String.valueOf(CoinFormatter.formatNumber(appData.getTickets())));

        // App data observer
        ViewModelProviders.of(getMainActivity())
                .get(RewardViewModel.class)
                .getAppDataLiveData()
                .observe(getViewLifecycleOwner(), new Observer<MyAppData>() {
                    @Override
                    public void onChanged(MyAppData data) {
                        coinView.setText(String.valueOf(data.getCoins()));
                        ticketView.setText(String.valueOf(CoinFormatter.formatNumber(data.getTickets())));
                    }
                });

        // Button Start
        startButton = getView().findViewById(R.id.btnStart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardFragment();
            }
        });
        // Start stays disabled until enablePlayAgainIfReady sees all three cards flipped.
        startButton.setEnabled(false);

        // Button Play again
        Button btnPlayAgain = getView().findViewById(R.id.btnPlayAgain);
        btnPlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Players below the coin minimum get an error dialog instead of an ad, the same
                // check showRewardFragment makes.
                if(getMainActivity().isInsufficientCoins()) {
                    MessageDialog messageDialog = new MessageDialog(getActivity());
                    messageDialog.setTitle(R.string.error);
                    messageDialog.setMessage(getString(R.string.error_not_enough_coins)+" (Min: 150,000)");
                    messageDialog.setPositiveButton(com.tapjoy.android.R.string.ok);
                    messageDialog.show();
                } else {
                    playAd();
                }
            }
        });
        // Measures the play-again button so Start can be given the same width.
        btnPlayAgain.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startButton.setWidth(btnPlayAgain.getMeasuredWidth());

        // Cards
        card1 = getView().findViewById(R.id.imgCard1);
        card1.setClickable(true);
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card1Flipped = true;
                revealCard(card1);
            }
        });
        card2 = getView().findViewById(R.id.imgCard2);
        card2.setClickable(true);
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card2Flipped = true;
                revealCard(card2);
            }
        });
        card3 = getView().findViewById(R.id.imgCard3);
        card3.setClickable(true);
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card3Flipped = true;
                revealCard(card3);
            }
        });

        // remote flag: offer an interstitial after each revealed card
        final long ct = ConfigValues.getLong(getMainActivity().getRemoteConfig(), "ctLower", 1L);
        // Any value other than 1 turns off the interstitial after each reveal. The default passed
        // here is 1, so the interstitial is on when no other value comes back.
        interstitialEnabled = ct == 1;

        // Below the coin minimum, the play-again hint switches to the alternative text string.
        if (getMainActivity().isInsufficientCoins()) {
            TextView txtPlayAgain = getView().findViewById(R.id.txtPlayAgain);
            txtPlayAgain.setText(R.string.game_play_again_text_safe);
        }
    }

    /**
     * Draws a prize for one card, shows its face with a flip animation and credits the coins. It
     * then locks the card so it cannot pay twice and checks whether every card is done.
     */
    public final void revealCard(ImageView v) {
        final int revealCard;

        final int probabilityAfterBonus = 95;
        final int probabilityBeforeBonus = 50;

        // reward bonus
        int probability = probabilityBeforeBonus;
        int prob1000 = 30;
        if (appData.getBonus() != null) {
            probability = probabilityAfterBonus;
            prob1000 = 4;
        }
        // upper bound of the 500 range
        int prob500 = probability;
        // random number between 0 and 99
        int prob = new Random().nextInt(100);

        // Without a bonus, prob 0–50 gives 500 (51 of 100 values), 51–80 gives 1000 (30 values)
        // and 81–99 gives 5000 (19 values). With a bonus the bounds become 95 and 99, so 0–95
        // gives 500, 96–99 gives 1000, and 5000 cannot be drawn.
        if ( prob <= prob500 ) {
            revealCard = 500;
        } else if ( prob > prob500 && prob <= prob500 + prob1000 ) {
            revealCard = 1000;
        } else {
            revealCard = 5000;
        }

        // The drawable is found by name from the prize, so a prize of 1000 looks up ic_card_1000.
        int resId = getResources().getIdentifier("ic_card_"+revealCard,
                "drawable", getActivity().getPackageName());
        v.setImageResource(resId);

        YoYo.with(Techniques.FlipInY).duration(700).playOn(getView().findViewById(v.getId()));
        addCoins(revealCard);
        // Made unclickable after the first tap so a second tap cannot call revealCard and add
        // coins again. resetCards turns clicks back on.
        v.setClickable(false);

        // Checked after every reveal. Whichever card is turned third enables Start and shows
        // play-again.
        enablePlayAgainIfReady();
        if (interstitialEnabled) {
            showInterstitialIfReady();
        }
    }

    /**
     * Adds amount to appData and shows it as a "+amount" badge with a shake animation. The new
     * balance is written to storage at once, so each card's prize is kept even if the user leaves
     * before turning the rest.
     */
    public final void addCoins(int amount) {
        final TextView txtNewCoins = getView().findViewById(R.id.txtNewCoins);
        final TextView coinView = getView().findViewById(R.id.txtCoins);
        int newBalance = appData.getCoins()+amount;
        appData.setCoins(newBalance);
        txtNewCoins.setText("+"+String.valueOf(amount));
        coinView.setText(String.valueOf(newBalance));
        txtNewCoins.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.Shake)
                .duration(300)
                .playOn(getView().findViewById(R.id.txtNewCoins));

        CoinFormatter.saveAppData(getMainActivity(), appData);
    }

    public final void enablePlayAgainIfReady() {
        // since all three cards are turned
        if (card1Flipped && card2Flipped && card3Flipped) {
            startButton.setEnabled(true);

            getView().findViewById(R.id.btnPlayAgain).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.txtPlayAgain).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only for the "bribetra" provider. If the check call returns true, the flag is set before the
     * second call shows the ad, so the close callback in loadIncubeAd knows not to reset the
     * cards.
     */
    public final void showInterstitialIfReady() {
        if ("bribetra".equals(getMainActivity().getAdProvider())
                && wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.T93WyYOrQkGdQfeyBdTw8c(getMainActivity())) {
            showingRevealInterstitial = true;
            wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.VP2UoXOG6wQgToq99Vk6AQXe(getMainActivity());
        }
    }

    /**
     * Plays the ad that pays for a new round. The board is reset only from the ad callbacks, not
     * here, so with ads removed this returns and the cards stay turned.
     */
    public final void playAd() {
        if (getMainActivity().getConfig().isAdsRemoved()) {
            return;
        }

        if ("bribetra".equals(getMainActivity().getAdProvider())) {
            if (wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.T93WyYOrQkGdQfeyBdTw8c(getMainActivity())) {
                wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.VP2UoXOG6wQgToq99Vk6AQXe(getMainActivity());
            } else {
                getMainActivity().getAnalytics().logEvent("BRIBETRA_REWARDED_FAILED_LOAD", null);
                // When the rewarded check fails, the failure is logged and the interstitial object
                // is tried instead. That ad is shown without setting showingRevealInterstitial, so
                // closing it resets the cards.
                if (wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.T93WyYOrQkGdQfeyBdTw8c(getMainActivity())) {
                    wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.VP2UoXOG6wQgToq99Vk6AQXe(getMainActivity());
                } else {
                    Toast.makeText(getActivity(), R.string.game_play_again_error, Toast.LENGTH_LONG).show();
                }
            }
        } else if ("admob".equals(getMainActivity().getAdProvider())) {
            // rewardedAd is set here because loadAd took the same "admob" branch. Any other
            // provider string does nothing in playAd.
            if (rewardedAd.isLoaded()) {
                rewardedAd.show();
            } else {
                getMainActivity().getAnalytics().logEvent("ADMOB_REWARDED_FAILED_LOAD", null);
                Toast.makeText(getActivity(), R.string.game_play_again_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds the reward screen from the current appData and swaps it into fragmentContainer with a
     * fade. The transaction is added to the back stack so Back returns to the cards. Below the
     * coin minimum, the error dialog is shown instead.
     */
    public final void showRewardFragment() {
        RewardFragment fragment = RewardFragment.newInstance(appData);
        if (getMainActivity().isInsufficientCoins()) {
            MessageDialog messageDialog = new MessageDialog(getActivity());
            messageDialog.setTitle(R.string.error);
            messageDialog.setMessage(getString(R.string.error_not_enough_coins)+" (Min: 150,000)");
            messageDialog.setPositiveButton(com.tapjoy.android.R.string.ok);
            messageDialog.show();
        } else {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            transaction.replace(R.id.fragmentContainer, fragment, "rewardFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Puts the board back to three face-down, clickable cards with cleared flags and hides
     * play-again. It is called from the ad reward and close callbacks.
     */
    public final void resetCards() {
        card1Flipped = false;
        card2Flipped = false;
        card3Flipped = false;
        card1.setClickable(true);
        card2.setClickable(true);
        card3.setClickable(true);

        card1.setImageResource(R.drawable.ic_card);
        card2.setImageResource(R.drawable.ic_card);
        card3.setImageResource(R.drawable.ic_card);
        hidePlayAgain();
    }

    public final void hidePlayAgain() {
        getView().findViewById(R.id.btnPlayAgain).setVisibility(View.GONE);
        getView().findViewById(R.id.txtPlayAgain).setVisibility(View.GONE);
    }

    /**
     * Any other provider string loads no ad and leaves rewardedAd null.
     */
    public final void loadAd() {
        if ("bribetra".equals(getMainActivity().getAdProvider())) {
            loadIncubeAd();
        } else if ("admob".equals(getMainActivity().getAdProvider())) {
            loadAdMobAd();
        }
    }

    public final void loadAdMobAd() {
        // The listener acts only on close, where it loads the next ad, and on reward, where it
        // resets the board. Other events are ignored.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloads right after close so the next play-again has an ad ready.
                rewardedAd.loadAd(getMainActivity().getConfig().getRewardAmount(), RewardKeys.forHost(getMainActivity()));
            }

            @Override
            public void onRewarded(RewardItem reward) {
                // Only a granted reward starts a new round. Closing without it leaves the cards
                // turned.
                resetCards();
            }
        });
        // First load, passing the configured reward amount and the keys from RewardKeys.forHost.
        rewardedAd.loadAd(getMainActivity().getConfig().getRewardAmount(), RewardKeys.forHost(getMainActivity()));
    }

    /**
     * Makes the activity call on the first object, then gives it a listener. The listener's first
     * callback resets the board, and its second repeats the activity call. The interstitial object
     * is then given its own listener and the same kind of call.
     */
    public final void loadIncubeAd() {
        wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.lkQU9nmcCNG4sqsQEBruWMzvnE2BM(getMainActivity());
        wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.lkQU9nmcCNG4sqsQEBruWMzvnE2BM(new cbwlS559GNq9Z6f6zC7() {
            @Override
            public void T93WyYOrQkGdQfeyBdTw8c() {
                resetCards();
            }

            @Override
            public void dU6C6517s2DHclsnz0Arv() {
                // Repeats the activity call from the top of this method, so the object is set up
                // again for the next play.
                wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.lkQU9nmcCNG4sqsQEBruWMzvnE2BM(getMainActivity());
            }
        });

        wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.lkQU9nmcCNG4sqsQEBruWMzvnE2BM(new abdW7auYdjhQCDouv7Z() {
            @Override
            public void T93WyYOrQkGdQfeyBdTw8c() {
            }

            @Override
            public void VP2UoXOG6wQgToq99Vk6AQXe() {
            }

            // Resets the board unless the ad came from a card reveal, then repeats the activity
            // call so another can be shown.
            @Override
            public void lkQU9nmcCNG4sqsQEBruWMzvnE2BM() {
                // an interstitial shown after a revealed card leaves the cards as they are
                if (showingRevealInterstitial) {
                    showingRevealInterstitial = false;
                } else {
                    resetCards();
                }

                wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.lkQU9nmcCNG4sqsQEBruWMzvnE2BM(getMainActivity());
            }

            @Override
            public void onAdClicked() {
                // Only clicks are logged. Errors and the other two callbacks are ignored.
                getMainActivity().getAnalytics().logEvent("REPLAY_INTER_CLICKED", null);
            }

            @Override
            public void onError(String error) {
            }
        });
        // The same activity call the close callback makes, done once here so the object starts
        // prepared.
        wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.lkQU9nmcCNG4sqsQEBruWMzvnE2BM(getMainActivity());
    }
}
