/*
 * Actions a view model can ask the tab container activity to perform.
 */
package com.braleria.android.ui.activities.tabcontainer;

public interface TabContainerNavigator {
    void openPlayStoreLink();

    void openWhatsappForVideoUpload();

    void coinClicked(String source);
}
