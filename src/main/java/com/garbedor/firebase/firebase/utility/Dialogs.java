/*
 * Shows the rate and update prompts from data at the database root, plus a connection message, all
 * in one custom dialog layout. dialogStart attaches a listener whose onDataChange maps the root
 * onto FirebaseModel. It may show the rate prompt, depending on two SessionManager flags, and it
 * shows the update prompt when the installed version of "com.garbedor" is older than
 * LoadAllAds.appVersion. Every prompt goes through initializeDialog first, because that method
 * builds a new Dialog and rebinds the shared view fields that the dialog* methods then fill.
 * dialogStop removes the listener that dialogStart stored.
 */
package com.garbedor.firebase.firebase.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.garbedor.R;
import com.garbedor.firebase.firebase.model.FirebaseModel;
import com.garbedor.firebase.firebase.model.RateUsManagerXX;
import com.garbedor.firebase.firebase.model.UpdateApplicationXX;
import com.garbedor.util.SessionManager;

public class Dialogs {

    public static Dialogs instance;

    private DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    private FirebaseModel firebaseModel;
    public static String appVersion = "1.1";
    /**
     * These view fields belong to the dialog built most recently. Each initializeDialog call
     * replaces them, so a dialog* method acts on whichever dialog was built last.
     */
    private TextView tvDiaMessage;
    private TextView tvDiaTitle;
    private Button btnDiaCancel;
    private Button btnDiaOk;
    private Button btnDiaLater;
    private Dialog dialog;
    private Context context;
    /**
     * This app's own versionName, refreshed on each data change and compared with the server
     * Version in dialogUpdateApplication. It stays "" until a lookup succeeds.
     */
    private String versionName = "";
    /**
     * Holds the first-open and second-open flags that decide whether the rate prompt shows.
     */
    private SessionManager sm;
    private ValueEventListener listener;

    public Dialogs(Context context) {
        // The context is used to build dialogs, to look up packages and to start activities.
        // Notification passes the Service itself here.
        this.context = context;
        sm = new SessionManager(context);
        // Each new Dialogs replaces the static instance, and getInstance returns null until one
        // has been constructed, or after dialogStop on the latest one.
        instance = this;
    }

    public static Dialogs getInstance() {
        return instance;
    }

    public void dialogStart() {
        // Runs once with the current root data and again on every later change, so the rate and
        // update prompts can appear again each time the data changes, until dialogStop.
        listener = mRootRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Maps the whole root onto FirebaseModel. comupdateforwhatsapp holds both the
                // update settings and the rate settings used below.
                firebaseModel = dataSnapshot.getValue(FirebaseModel.class);
                final UpdateApplicationXX updateApplication = firebaseModel.getComupdateforwhatsapp().getUpdateApplication();
                final RateUsManagerXX rateUsManager = firebaseModel.getComupdateforwhatsapp().getRateUsManager();
                // Uses context.getPackageName(), so versionName is this app's own version. If the
                // lookup fails, versionName keeps its previous value, which starts as "".
                try {
                    versionName = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                //////  Rate App ///////////
                if (sm.getFirstTimeOpen()) {
                    // When getFirstTimeOpen is false, this call only sets that flag and shows no
                    // prompt. Once it is true, the prompt shows while getSecondtTimeOpen is false
                    // and the server enables it. Yes or No sets the second flag to true, while
                    // Later sets it to false so the next data change can show the prompt again.
                    if (!sm.getSecondtTimeOpen() && rateUsManager.isIsEnable()) {
                        dialogRateUsManager(initializeDialog(context), rateUsManager);
                    }
                } else {
                    sm.setFirstTimeOpen();
                }

                //////  Update App ///////////
                if (LoadAllAds.appVersion != null) {
                    // The installed version comes first and the server version second. If
                    // "com.garbedor" is not found, getVersionInfo returns "", that splits into one
                    // empty part, and Integer.parseInt throws NumberFormatException.
                    if (!compareVersion(getVersionInfo(), LoadAllAds.appVersion)) {
                        dialogUpdateApplication(initializeDialog(context), updateApplication);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Only prints the error, so no prompt is shown for this callback.
                System.out.println("Notification Error::;" + databaseError.getMessage());
            }
        });
    }

    /** Call when the Activity is destroyed: no prompt reaches it afterwards, and nothing holds it. */
    public void dialogStop() {
        mRootRef.removeEventListener(listener);
        // Clears instance only while it still points here, so stopping an older Dialogs leaves a
        // newer one reachable through getInstance.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Builds a fresh dialog with no title bar and a width 20 pixels under the display width, for
     * example 1060 on a screen 1080 wide. It also replaces this.context with the argument; both
     * callers pass this.context.
     */
    private Dialog initializeDialog(Context context) { ///// Custom Dialog initialize
        Dialog dialog = new Dialog(context);
        this.context = context;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.firebase_dialog);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x - 20;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // copyFrom keeps the window's other attributes, so only the width changes.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        btnDiaOk = dialog.findViewById(R.id.btnDiaOk);
        btnDiaCancel = dialog.findViewById(R.id.btnDiaCancel);
        tvDiaTitle = dialog.findViewById(R.id.tvDiaTitle);
        tvDiaMessage = dialog.findViewById(R.id.tvDiaMessage);
        btnDiaLater = dialog.findViewById(R.id.btnDiaLater);
        return dialog;
    }

    /**
     * The dialog argument must be the one initializeDialog just returned, because the view fields
     * belong to it. Back presses and outside touches do not close the dialog, and Later is hidden.
     */
    public void dialogUpdateApplication(Dialog dialog, final UpdateApplicationXX updateApplication) {
        btnDiaOk.setText(updateApplication.getYesButton());
        btnDiaCancel.setText(updateApplication.getNoButton());
        tvDiaTitle.setText(updateApplication.getTitle());
        tvDiaMessage.setText(updateApplication.getMessage());
        dialog.setCancelable(false);
        btnDiaLater.setVisibility(View.GONE);
        // Cancel is hidden only when the versions differ and the update is forced. For example,
        // with installed "1.0" and server "1.1" forced, only OK remains. OK then opens the store
        // without dismissing, so the dialog is still showing when the user returns.
        if (!versionName.equals(updateApplication.getVersion())) {
            if (updateApplication.isIsForceUpdate()) {
                btnDiaCancel.setVisibility(View.GONE);
            }
        }
        dialog.show();
        btnDiaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK dismisses only when the versions match and the update is forced; in every
                // other case the dialog stays showing.
                if (versionName.equals(updateApplication.getVersion())) {
                    if (updateApplication.isIsForceUpdate()) {
                        dialog.dismiss();
                    }
                }
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            }
        });
        btnDiaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows Yes, No and Later, and stores the choice through setSecondtTimeOpen. dialogStart reads
     * that flag to decide whether the prompt shows again.
     */
    public void dialogRateUsManager(Dialog dialog, final RateUsManagerXX rateUsManager) {
        btnDiaOk.setText(rateUsManager.getYesButton());
        btnDiaCancel.setText(rateUsManager.getNoButton());
        tvDiaTitle.setText(rateUsManager.getTitle());
        tvDiaMessage.setText(rateUsManager.getMessage());
        btnDiaLater.setVisibility(View.VISIBLE);
        btnDiaCancel.setVisibility(View.VISIBLE);
        btnDiaOk.setVisibility(View.VISIBLE);
        dialog.setCancelable(false);
        dialog.show();
        btnDiaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setSecondtTimeOpen(true);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            }
        });
        btnDiaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sm.setSecondtTimeOpen(true);
                // No also opens an email addressed to the server-supplied rateUsManager email,
                // with a fixed subject and body.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{rateUsManager.getEmail()});
                email.putExtra(Intent.EXTRA_SUBJECT, "Mail");
                email.putExtra(Intent.EXTRA_TEXT, "Hey, Please specify the deficiencies in the application. We will try to fix it!");
                //need this to prompts email client only
                email.setType("message/rfc822");
                context.startActivity(email);
            }
        });
        btnDiaLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Writing false keeps the rate prompt eligible on the next data change.
                sm.setSecondtTimeOpen(false);
            }
        });
    }

    /**
     * Version of the package "com.garbedor"; returns "" when it is not installed.
     */
    public String getVersionInfo() {
        String versionName = "";
        try {
            // This fixed package name is used here, while versionName in dialogStart uses
            // context.getPackageName().
            String appPackageName = "com.garbedor";
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            System.out.println("eeeeeeee :::::::::::::::::" + e.toString());
        }
        return versionName;
    }

    /**
     * Returns true when the current version is the same as or newer than the official one,
     * comparing the parts from the left: the first part that differs decides. Missing current
     * parts count as 0, and extra current parts are ignored. For example, ("2.17.80", "2.17.79")
     * and ("3.1", "2.24.10") give true, and ("2.17", "2.17.1") gives false because 1 > 0. A
     * non-numeric part throws NumberFormatException.
     */
    public boolean compareVersion(String currentVersion, String officialVersion) {
        boolean isUpToDate = false;
        String[] currentParts = currentVersion.split("[.]");
        String[] officialParts = officialVersion.split("[.]");
        Integer[] officialNumbers = new Integer[officialParts.length];
        // Both arrays are sized by the official part count, which is why extra current parts are
        // dropped and missing ones are filled with 0.
        Integer[] currentNumbers = new Integer[officialParts.length];
        for (int i = 0; i < officialParts.length; i++) {
            if (currentParts.length - 1 < i) {
                currentNumbers[i] = 0;
            } else {
                currentNumbers[i] = Integer.parseInt(currentParts[i]);
            }
            System.out.println("number1 ::: " + currentNumbers[i]);
        }

        for (int i = 0; i < officialParts.length; i++) {
            officialNumbers[i] = Integer.parseInt(officialParts[i]);
            System.out.println("number2 ::: " + officialNumbers[i]);
        }

        for (int i = 0; i < officialNumbers.length; i++) {
            // An equal part keeps isUpToDate true and moves on, so "1.1" against "1.1" returns
            // true.
            if (officialNumbers[i] <= currentNumbers[i]) {
                isUpToDate = true;
                // A higher current part decides, whatever the later parts are.
                if (officialNumbers[i] < currentNumbers[i]) {
                    break;
                }
            } else {
                isUpToDate = false;
                break;
            }
        }
        return isUpToDate;
    }

    //====== In case , if the User has not Internet Coonection , show this pop up message for check your Internet Connection =====//
    public void dialogCheckInternetConnection() {
        // Shows an OK-only message in a fresh dialog.
        final Dialog dialog = initializeDialog(context);
        btnDiaOk.setText("OK");
        tvDiaTitle.setText("Connection Problem!");
        tvDiaMessage.setText("Please Check your Interet Connection..");
        dialog.setCancelable(false);
        // The dialog is shown only for an Activity that is not finishing. With the Service context
        // that Notification passes, the dialog is built but never shown.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
        // Hiding these after show still takes effect, because they are the dialog's live views.
        btnDiaCancel.setVisibility(View.GONE);
        btnDiaLater.setVisibility(View.GONE);
        btnDiaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
