package com.privadex.pink.fingerprint.lock.scanner.prank;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
