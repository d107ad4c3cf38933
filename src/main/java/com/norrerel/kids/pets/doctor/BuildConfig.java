package com.norrerel.kids.pets.doctor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
