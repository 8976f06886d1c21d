/*
 * Inflates the given layout and puts the title into its actionbar_title view, if the layout has
 * one. It then installs the view as the action bar's custom view with the default title hidden.
 * The view is returned either way, even when the activity has no support action bar.
 */
package core.common.app.ui;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.mobile.keeslerultimatechecking.R;

/**
 * Shows a titled custom view in an activity's action bar.
 */
public class ActionBarHelper {

    public static View createActionBarView(AppCompatActivity activity, int layoutId, String title) {
        View view = activity.getLayoutInflater().inflate(layoutId, null);
        TextView titleView = view.findViewById(R.id.actionbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(view);
        }
        return view;
    }
}
