/*
 * Fills the playerViewModel and playerListAdapter fields of a PlayerActivity from providers held
 * since construction. injectMembers pulls one value from each provider and passes it to a static
 * setter; the setters can also be called directly with ready values. The fields are written
 * directly, so they must be visible within this package.
 */
package com.braleria.android.ui.activities.player.activity;

import com.braleria.android.ui.adapters.PlayerListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<PlayerListAdapter> playerListAdapterProvider;

  public PlayerActivity_MembersInjector(
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<PlayerListAdapter> playerListAdapterProvider) {
    this.playerViewModelProvider = playerViewModelProvider;
    this.playerListAdapterProvider = playerListAdapterProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<PlayerListAdapter> playerListAdapterProvider) {
    return new PlayerActivity_MembersInjector(playerViewModelProvider, playerListAdapterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The view model is fetched and set before the adapter, so any side effects of its provider
    // come first.
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectPlayerListAdapter(instance, playerListAdapterProvider.get());
  }

  public static void injectPlayerViewModel(
      PlayerActivity instance, PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  public static void injectPlayerListAdapter(
      PlayerActivity instance, PlayerListAdapter playerListAdapter) {
    instance.playerListAdapter = playerListAdapter;
  }
}
