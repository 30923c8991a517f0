package com.braleria.android;

/**
 * Ids of the app's bindable variables, as the data binding compiler generates them; they match
 * DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int manager = 1;

  public static final int viewModel = 2;
}
