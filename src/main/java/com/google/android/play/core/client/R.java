package com.google.android.play.core.client;

public final class R {

  private R() {}

  public static final class style {

    private style() {}

    public static final int Theme_PlayCore_Transparent = 2131952242;
  }
}
