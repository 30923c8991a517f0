package com.braleria.android.utils;

import timber.log.Timber;

/**
 * Helper class that forwards log calls to Timber.
 */
public final class AppLogger {

  /**
   * Holds static methods only, so it is never instantiated.
   */
  private AppLogger() {

  }

  /**
   * Initializes the logger. Currently does nothing.
   */
  public static void init() {
  }

  /**
   * Log message at debug level.
   */
  public static void d(String message, Object... args) {
    // Timber formats the message with String.format only when args is non-empty. A literal %
    // therefore needs escaping only when args are passed.
    Timber.d(message, args);
  }

  /**
   * Log message at debug level in response to an exception.
   */
  public static void d(Throwable t, String message, Object... args) {
    Timber.d(t, message, args);
  }

  /**
   * Log message at error level.
   */
  public static void e(String message, Object... args) {
    Timber.e(message, args);
  }

  /**
   * Log message at error level in response to an exception.
   */
  public static void e(Throwable t, String message, Object... args) {
    Timber.e(t, message, args);
  }

  /**
   * Log message at info level.
   */
  public static void i(String message, Object... args) {
    Timber.i(message, args);
  }

  /**
   * Log message at info level in response to an exception.
   */
  public static void i(Throwable t, String message, Object... args) {
    Timber.i(t, message, args);
  }

  /**
   * Log message at warning level.
   */
  public static void w(String message, Object... args) {
    Timber.w(message, args);
  }

  /**
   * Log message at warning level in response to an exception.
   */
  public static void w(Throwable t, String message, Object... args) {
    Timber.w(t, message, args);
  }

}
