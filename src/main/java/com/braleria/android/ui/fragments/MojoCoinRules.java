/*
 * A dialog that cannot be cancelled and shows the user's stored coin total, two HTML bullet lists
 * of coin rules and uses, and a tappable terms line. onAttach reads the "source" argument into
 * fromSendNews. onCreateView later uses that flag to reveal an error message when the total is
 * under 100. onStart then fixes the window width as a share of the screen.
 */
package com.braleria.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.ui.base.BaseDialog;
import com.braleria.android.utils.ScreenUtils;
import com.braleria.android.utils.SharedPrefsUtils;

public class MojoCoinRules extends BaseDialog {
  View rootView;
  Context activityContext;
  SharedPrefsUtils prefsUtils;
  /**
   * Percent of the screen width left free beside the dialog. For example, 10 on a 1080-pixel
   * screen leaves a 972-pixel dialog.
   */
  int widthMarginPercent = 10;
  int marginPercent = 30;
  /**
   * Set in onAttach and read in onCreateView; onAttach runs earlier in the fragment lifecycle, so
   * the flag is ready when the view is built.
   */
  boolean fromSendNews = false;

  @Override
  public void onStart() {
    activityContext=this.getActivity();
    super.onStart();

    // Without a dialog there is no window to size, so the layout is left untouched.
    if (getDialog() == null)
      return;

    Window window      = getDialog().getWindow();
    int    screenWidth = ScreenUtils.getScreenWidth(activityContext);
    int    screenHeight= ScreenUtils.getScreenHeight(activityContext);

    // Multiplying before dividing keeps integer precision: 10 * 1080 / 100 = 108, so the width is
    // 1080 - 108 = 972.
    int width = screenWidth - widthMarginPercent * screenWidth / 100;
    assert window != null;
    window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.CENTER);

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.activityContext = context;

    // getArguments() must be non-null here, or this line throws; the dialog has to be created with
    // an arguments bundle.
    if("send_news".equals(getArguments().getString("source")))
      fromSendNews=true;

  }

    /**
     * Any tap on the terms view opens the document through an ACTION_VIEW intent, and
     * LinkMovementMethod also lets links inside the text be followed.
     */
    public void addTermsAndConditions(View v) {

        TextView terms_and_conditions = v.findViewById(R.id.terms_and_conditions);
        terms_and_conditions.setMovementMethod(LinkMovementMethod.getInstance());


        terms_and_conditions.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsportal.example/static/privacy_policy.pdf"));
                startActivity(browserIntent);
            }
        });

    }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.coin_rules, container);
    // Back presses and outside taps do not close the dialog, so the cancel button is the way out.
    setCancelable(false);

    prefsUtils = new SharedPrefsUtils();
    rootView.findViewById(R.id.cancelButton).setOnClickListener(v->dismiss());
    TextView totalCoins=rootView.findViewById(R.id.total_coins);
    // The stored total defaults to 0 when nothing is saved, which counts as under 100 below.
    int mojocoins=prefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(),"totalMojoCoins",0);
    totalCoins.setText(Integer.toString(mojocoins));

    TextView coin_rules=rootView.findViewById(R.id.mojo_coins_rules_text);
    coin_rules.setText(Html.fromHtml("<ul>" +
     "<li> हर दिन खबर देखने पर 10 मोजो कॉइन्स प्रतिदिन।</li>" +
            "<li> हर खबर शेयर करने पर 10 मोजो कॉइन्स।</li>" +
            "<li> अधिकतम 50 कॉइन्स हर दिन। </li>"
    + "</ul>"));

    TextView coin_uses=rootView.findViewById(R.id.mojo_coins_uses_text);
    coin_uses.setText(Html.fromHtml("<ul>" +
            "<li> 50 मोजो कॉइन्स पर आप भी ख़बरें भेज सकते हैं।</li>" +
            "<li> 500 मोजो कॉइन्स पर आप एप्प पर विज्ञापन डाल सकते हैं।</li>"
            + "</ul>"));

    // The message shows only when the dialog was opened from send-news and the total is below 100.
    // A total of 99 shows it and 100 keeps it hidden.
    if(mojocoins<100 && fromSendNews) {
      TextView error_message=rootView.findViewById(R.id.error_message);
      error_message.setText("खबर भेजने के लिए 100 सिक्को की आवश्यकता है।");
      error_message.setVisibility(View.VISIBLE);

    }
    addTermsAndConditions(rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
