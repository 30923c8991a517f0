/*
 * Holds one tag's origin text for binding and logs it on creation; clicks do nothing.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import android.util.Log;

public class TagItemViewModel {
    public final String origin;

    public TagItemViewModel(String origin) {
        this.origin = origin;
        Log.d("KKKK","origin : "+origin);
    }

    public void onItemClick() {
    }
}
