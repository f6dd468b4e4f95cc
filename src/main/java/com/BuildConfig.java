package com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "win.free.gift.cards.make.money.cash.game.v4";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gifty";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "v-1.31";
  public static final boolean IS_RELEASE = true;
}
