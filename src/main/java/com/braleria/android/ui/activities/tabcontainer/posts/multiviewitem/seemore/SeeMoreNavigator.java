/*
 * Declares no methods and serves as the navigator type argument for SeeMoreViewModel.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

public interface SeeMoreNavigator {
    
}
