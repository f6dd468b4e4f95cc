/*
 * Serializable player data that is passed between screens and stored by CoinFormatter; coins and
 * tickets default to 0.
 */
package com.model;

import java.io.Serializable;

/**
 * The player's stored data: coins, tickets, an optional bonus and the chosen reward.
 */
public class MyAppData implements Serializable {

    /**
     * Enum constants are serialized by name, so renaming a constant breaks reading saved data that
     * used the old name.
     */
    public enum Reward {
        AMAZON25, PAYPAL25, GPLAY25, ITUNES25, PSN25, XBOX25, STEAM25, NINTENDO25, NETFLIX25
    }

    public int coins;
    public int tickets;
    /** Null while the player has no bonus. */
    public Integer bonus;
    /**
     * CoinFormatter neither saves nor loads this field, so a copy returned by loadAppData always
     * has a null reward.
     */
    public Reward reward;

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getTickets() {
        return tickets;
    }

    public Integer getBonus() {
        return bonus;
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }
}
