package com.braleria.android.ui.base;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialogs: a support DialogFragment shown through a fragment manager.
 */
public abstract class BaseDialog extends DialogFragment {
}
