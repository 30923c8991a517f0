package com.braleria.android.ui.activities.player.activity;

import com.braleria.android.data.DataManager;
import com.braleria.android.ui.adapters.PlayerListAdapter;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * Bindings for the player screen. Nothing is scoped, so each injection gets a new view model and
 * a new playlist adapter.
 */
@Module
public class PlayerActivityModule {

    @Provides
    PlayerViewModel providePlayerViewModel(DataManager dataManager,
                                           SchedulerProvider schedulerProvider) {
        return new PlayerViewModel(dataManager, schedulerProvider);
    }

    /**
     * The playlist sheet's adapter, starting from an empty list.
     */
    @Provides
    PlayerListAdapter provideBlogAdapter() {
        return new PlayerListAdapter(new ArrayList<>());
    }
}
