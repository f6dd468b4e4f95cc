/*
 * Drives MainActivity end to end under Robolectric. Each test seeds shared preferences with coins,
 * tickets and remote settings, builds the activity, then clicks views and idles the main looper so
 * that posted work finishes before asserting. The tests cover card rounds, play again, minimum
 * balances, the rewards screen and refreshes from saved data. Two static ready flags on
 * wGUJ9hvF1gwcVi2emqQ are shared state.
 */
package app.reward.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.model.MyAppData;
import com.utils.CoinFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import rdlnVswtzt8c4l.BqiEUgr4n8DgnJX7o0kt.e1H7XqcGflQJA.wGUJ9hvF1gwcVi2emqQ;
import win.free.gift.cards.make.money.cash.game.v4.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /**
     * Both ready flags are static and outlive a test, so they are cleared before each test to stop
     * state leaking into the next one.
     */
    @Before
    public void resetAds() {
        wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.ready = false;
        wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.ready = false;
    }

    /**
     * commit() writes synchronously, so the saved values are in place before the activity is
     * built. setup() runs create through resume, and the idle lets start-up work finish. Tests
     * pass "admob" or a ctLower of 0 to change the ad behaviour.
     */
    private void start(int coins, String adProvider, long ctLower) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(CoinFormatter.PREFS, Context.MODE_PRIVATE).edit()
                .putInt("coins", coins).putInt("tickets", 1234).commit();
        context.getSharedPreferences("remoteConfig", Context.MODE_PRIVATE).edit()
                .putString("adProvider", adProvider).putLong("ctLower", ctLower).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void start(int coins) {
        start(coins, "bribetra", 1L);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The fragment in fragmentContainer is how the tests tell the game, rewards and other screens
     * apart.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private int storedCoins() {
        return CoinFormatter.loadAppData(activity).getCoins();
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Three reveals finish a round, which Play Again and Start both need before they act.
     */
    private void playRound() {
        click(R.id.imgCard1);
        click(R.id.imgCard2);
        click(R.id.imgCard3);
    }

    /**
     * A fresh round shows as all three cards clickable again and the play-again button gone.
     */
    private boolean cardsFaceDown() {
        return view(R.id.imgCard1).isClickable() && view(R.id.imgCard2).isClickable()
                && view(R.id.imgCard3).isClickable() && view(R.id.btnPlayAgain).getVisibility() == View.GONE;
    }

    @Test
    public void launchShowsTheGameWithTheStoredCounters() {
        start(200000);
        assertTrue(shown() instanceof CardGameFragment);
        assertNotNull(activity.getSupportActionBar().getCustomView().findViewById(io.presage.R.id.title));
        // Coins are shown without grouping and tickets with it: 200000 against 1,234.
        assertEquals("200000", text(R.id.txtCoins));
        assertEquals("1,234", text(R.id.txtNumTickets));
        assertFalse(view(R.id.btnStart).isEnabled());
    }

    @Test
    public void revealingACardPaysItsAmountOnce() {
        start(1000);
        click(R.id.imgCard1);
        int won = storedCoins() - 1000;
        // One reveal adds exactly 500, 1000 or 5000 to the saved coins. For example, 1000 before
        // and 1500 after means the 500 card.
        assertTrue(won == 500 || won == 1000 || won == 5000);
        int drawable = won == 500 ? R.drawable.ic_card_500 : won == 1000 ? R.drawable.ic_card_1000 : R.drawable.ic_card_5000;
        assertEquals(drawable, shadowOf(((ImageView) view(R.id.imgCard1)).getDrawable()).getCreatedFromResId());
        assertEquals("+" + won, text(R.id.txtNewCoins));
        assertEquals(String.valueOf(1000 + won), text(R.id.txtCoins));
        assertFalse(view(R.id.imgCard1).isClickable());
        assertEquals(View.GONE, view(R.id.btnPlayAgain).getVisibility());
    }

    @Test
    public void aBonusNeverDrawsTheTopCard() {
        // The bonus is saved before start so the activity sees it at launch, and revealCard is
        // then called directly instead of through clicks.
        RuntimeEnvironment.getApplication().getSharedPreferences(CoinFormatter.PREFS, Context.MODE_PRIVATE)
                .edit().putInt("bonus", 1).commit();
        start(0);
        CardGameFragment game = (CardGameFragment) shown();
        // A hundred draws make a 5000 face, which the bonus is expected to rule out, very likely
        // to show at least once if it slipped through.
        for (int i = 0; i < 100; i++) {
            game.revealCard(game.card1);
            assertTrue(shadowOf(game.card1.getDrawable()).getCreatedFromResId() != R.drawable.ic_card_5000);
        }
    }

    @Test
    public void theThirdCardCompletesTheRound() {
        start(1000);
        playRound();
        assertTrue(view(R.id.btnStart).isEnabled());
        assertEquals(View.VISIBLE, view(R.id.btnPlayAgain).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.txtPlayAgain).getVisibility());
        assertEquals(activity.getString(R.string.game_play_again_text_safe), text(R.id.txtPlayAgain));
    }

    @Test
    public void playAgainShowsTheRewardedAdWhoseRewardStartsANewRound() {
        start(200000);
        playRound();
        click(R.id.btnPlayAgain);
        assertTrue(cardsFaceDown());
        assertTrue(wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.T93WyYOrQkGdQfeyBdTw8c(activity));
    }

    @Test
    public void playAgainWithAdMobShowsItsRewardedVideo() {
        // With "admob" the fragment's rewardedAd is used. Its load completes when the looper idles
        // and show() calls onRewarded directly, so the first Play Again restarts the round.
        start(200000, "admob", 1L);
        playRound();
        click(R.id.btnPlayAgain);
        assertTrue(cardsFaceDown());
        playRound();
        ((CardGameFragment) shown()).rewardedAd.loaded = false;
        click(R.id.btnPlayAgain);
        assertEquals(activity.getString(R.string.game_play_again_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playAgainWithoutAReadyAdOrWithAdsRemovedKeepsTheRound() {
        start(200000);
        playRound();
        // Clearing both flags after start leaves nothing ready, so Play Again must toast the error
        // and keep the finished round.
        wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.ready = false;
        wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.ready = false;
        click(R.id.btnPlayAgain);
        assertEquals(activity.getString(R.string.game_play_again_error), ShadowToast.getTextOfLatestToast());
        assertFalse(cardsFaceDown());

        ShadowToast.reset();
        // With adsRemoved set, the click must neither toast nor restart the round.
        activity.getConfig().adsRemoved = true;
        click(R.id.btnPlayAgain);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(cardsFaceDown());
    }

    @Test
    public void insufficientCoinsShowTheErrorDialog() {
        start(1000);
        playRound();
        click(R.id.btnPlayAgain);
        // 1000 coins is under the minimum, so Play Again opens an alert whose message ends with
        // the grouped minimum.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("(Min: 150,000)"));
        assertFalse(cardsFaceDown());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ShadowAlertDialog.reset();
        click(R.id.btnStart);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shown() instanceof CardGameFragment);
    }

    @Test
    public void theInterstitialAfterARevealLeavesTheCardsAndALaterCloseStartsANewRound() {
        start(200000);
        click(R.id.imgCard1);
        // shown after the reveal, and loaded again by its close
        assertFalse(view(R.id.imgCard1).isClickable());
        click(R.id.imgCard2);
        click(R.id.imgCard3);
        // Only Md0kDeiBcciMtVHkOT is cleared, so the restart without a toast must come through the
        // other flag, which the close is expected to have reloaded.
        wGUJ9hvF1gwcVi2emqQ.Md0kDeiBcciMtVHkOT.ready = false;
        click(R.id.btnPlayAgain);
        assertTrue(cardsFaceDown());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void noInterstitialAfterARevealWhenTheRemoteFlagIsOff() {
        start(200000, "bribetra", 0L);
        click(R.id.imgCard1);
        // With a ctLower of 0 there is expected to be no ad after the reveal, so
        // T93WyYOrQkGdQfeyBdTw8c must still return true afterwards.
        assertTrue(wGUJ9hvF1gwcVi2emqQ.wGUJ9hvF1gwcVi2emqQ.T93WyYOrQkGdQfeyBdTw8c(activity));
    }

    @Test
    public void startOpensTheRewardsScreenWhereEachCardRedeemsItsReward() {
        start(200000);
        playRound();
        click(R.id.btnStart);
        assertTrue(shown() instanceof RewardFragment);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // The cards are listed in MyAppData.Reward.values() order, so index i pairs each card with
        // the reward name it must show, and reordering either list breaks the pairing.
        int[] cards = {R.id.cardGift, R.id.cardPaypal, R.id.cardGplay, R.id.cardItunes, R.id.cardPsn,
                R.id.cardXbox, R.id.cardSteam, R.id.cardNintendo, R.id.cardNetflix};
        for (int i = 0; i < cards.length; i++) {
            click(cards[i]);
            Fragment redeem = activity.getSupportFragmentManager().findFragmentByTag("redeemFragment");
            assertTrue(redeem instanceof RewardNavigator);
            assertEquals(MyAppData.Reward.values()[i].name(), text(R.id.txtReward));
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Test
    public void aRewardCardWithTooFewCoinsShowsTheDialogUntilTheSavedBalanceCoversIt() {
        start(200000);
        MyAppData poor = new MyAppData();
        // 14999 fails here and 15000 succeeds below, so the Steam card needs exactly 15000.
        // commitNow shows the fragment before the click.
        poor.coins = 14999;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, RewardFragment.newInstance(poor)).commitNow();
        click(R.id.cardSteam);
        assertEquals(activity.getString(R.string.error_not_enough_coins),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("redeemFragment"));

        MyAppData earned = new MyAppData();
        earned.coins = 15000;
        // The fragment still holds 14999 and only the saved balance changed, so the card must read
        // saved data when it is clicked.
        CoinFormatter.saveAppData(activity, earned);
        click(R.id.cardSteam);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("redeemFragment") instanceof RewardNavigator);
    }

    @Test
    public void drawResultsOpensTheDrawsScreen() {
        start(200000);
        playRound();
        click(R.id.btnStart);
        click(R.id.btnDraws);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("historyFragment") instanceof AdView);
    }

    @Test
    public void bothScreensFollowTheSavedData() {
        start(200000);
        MyAppData data = CoinFormatter.loadAppData(activity);
        data.tickets = 2500;
        CoinFormatter.saveAppData(activity, data);
        // No idle follows this save, so the ticket count must update without running the looper.
        assertEquals("2,500", text(R.id.txtNumTickets));

        playRound();
        click(R.id.btnStart);
        // On the rewards screen the save is followed by an idle. Coins stay ungrouped (300000) and
        // tickets are grouped (4,000).
        data.coins = 300000;
        data.tickets = 4000;
        CoinFormatter.saveAppData(activity, data);
        idle();
        assertEquals("300000", text(R.id.txtCoins));
        assertEquals("4,000", text(R.id.txtNumTickets));
    }
}
