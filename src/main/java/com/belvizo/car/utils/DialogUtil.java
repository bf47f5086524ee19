/*
 * Shows a loading dialog with an animated frame and a message, sized to 60% of the screen width,
 * that the back key cannot cancel. Each shown dialog is recorded in a static list. dissMissDialog
 * closes the oldest recorded dialog first, so shows and dismisses pair up in order.
 */
package com.belvizo.car.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvizo.car.R;

import java.util.ArrayList;

public class DialogUtil {
    /**
     * Holds only the latest dialog; earlier ones are reachable through dialogs.
     */
    static  Dialog loadingDialog ;
    static  Dialog quitDialog;
    static ArrayList<Dialog> dialogs = new ArrayList<>();
    /**
     * Throws even when reached reflectively, so only the static methods are used.
     */
    private DialogUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showLoadingDialog(Context context, String loadMSG) {
        loadingDialog = getLoadingDialog(context, loadMSG, R.layout.loading_dialog);
        // A freshly built dialog is never showing yet, so each call shows and records one more.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            dialogs.add(loadingDialog);
        }
    }

    public static void dissMissDialog(Context context){
        if(dialogs.size()>0){
            dialogs.get(0).dismiss();
            dialogs.remove(0);
        }
    }


    private static Dialog getLoadingDialog(Context context, String title, int resource) {
        Dialog dialog = new Dialog(context, R.style.loading_dialog_style);
        dialog.setContentView(resource);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Example: a 1080-pixel-wide screen gives a 648-pixel-wide dialog.
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.6);
        dialogWindow.setAttributes(lp);

        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        ImageView animationIV = (ImageView) dialog.findViewById(R.id.animationIV);
        animationIV.setImageResource(R.drawable.loading_myframe);
        AnimationDrawable animationDrawable = (AnimationDrawable) animationIV.getDrawable();
        animationDrawable.start();
        tv_msg.setText(title);
        return dialog;
    }

}
