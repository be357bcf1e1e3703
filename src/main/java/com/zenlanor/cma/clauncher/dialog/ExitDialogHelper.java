/*
 * Shows a square exit dialog sized from the screen width, and logs a stats event each time it is
 * shown. Its quit button dismisses the dialog and finishes the host, so the given Context must be
 * an Activity. Its other button dismisses the dialog and opens a market search for themes. Both
 * listeners share the same dialog and context.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.stats.StatsReporter;

import samsung.samsung.galaxy.on5.galaxy.j7.s8.plus.galaxynote.j2.j2ace.nokia6.oppof3.a37.vivov5.theme.launcher.R;

/**
 * 退出对话框
 */
public final class ExitDialogHelper {
    public static void showExitDialog(Context pContext) {
        final AlertDialog dialog = new AlertDialog.Builder(pContext).create();
        final View customView = View.inflate(pContext, R.layout.exit_dialog, null);
        int screenWidth = DisplayUtils.getScreenWidth(pContext);

        ImageView ivBackground = customView.findViewById(R.id.iv_background);
        TextView btQuit = customView.findViewById(R.id.bt_quit);
        TextView btGetMoreTheme = customView.findViewById(R.id.bt_get_more_theme);
        // The cast applies before the division, so a 1080 px screen gives (int)1047.6 = 1047, then
        // 1047 / 2 = 523 px, half the dialog height.
        ivBackground.getLayoutParams().height = (int) (screenWidth * 0.97f) / 2;
        btQuit.setOnClickListener(new QuitClickListener(dialog, pContext));
        btGetMoreTheme.setOnClickListener(new GetMoreThemeClickListener(dialog, pContext));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width and height are both 97% of the screen width, so the dialog stays square, e.g. 1047
        // x 1047 on a 1080 px screen.
        lp.width = (int) (screenWidth * 0.97f);
        lp.height = (int) (screenWidth * 0.97f);
        window.setAttributes(lp);
        dialog.show();
        // This runs after show() because show() builds the AlertDialog's own layout, which this
        // call then replaces with the custom view.
        dialog.setContentView(customView);
        StatsReporter.logEvent("more_dialog_new", "show", pContext.getPackageName());
    }

    static final class DisplayUtils {
        static int getScreenWidth(Context pContext) {
            return pContext.getResources().getDisplayMetrics().widthPixels;
        }
    }

    static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog mDialog;
        private final Context mContext;

        /**
         * pContext must be an Activity, because onClick casts it; any other Context throws
         * ClassCastException.
         */
        QuitClickListener(AlertDialog pDialog, Context pContext) {
            mDialog = pDialog;
            mContext = pContext;
        }

        @Override
        public void onClick(View pView) {
            mDialog.dismiss();
            ((Activity) mContext).finish();
        }
    }

    static final class GetMoreThemeClickListener implements View.OnClickListener {
        private final AlertDialog mDialog;
        private final Context mContext;

        GetMoreThemeClickListener(AlertDialog pDialog, Context pContext) {
            mDialog = pDialog;
            mContext = pContext;
        }

        @Override
        public void onClick(View pView) {
            mDialog.dismiss();
            // The market URI is opened with ACTION_VIEW, which throws ActivityNotFoundException if
            // no installed app handles it.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
        }
    }
}
