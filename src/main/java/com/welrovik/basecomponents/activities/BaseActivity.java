/*
 * Base activity that inflates a layout chosen by the subclass in onCreate. It also offers Snackbar
 * helpers anchored to a root view the subclass supplies, an intent to this app's system settings
 * page, and a background garbage-collection request.
 */
package com.welrovik.basecomponents.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.welrovik.basecomponents.BaseConstants;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivity extends AppCompatActivity implements BaseConstants {


    protected abstract int getActivityId();
    protected abstract View getRootView();
    protected abstract Intent getBackgroundServiceIntent(Activity context);
    private boolean unbound = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of -1 skips setContentView, so the subclass builds its views itself.
        if (getActivityId() != -1)
            setContentView(getActivityId());
    }

    /**
     * True only when the installer package name contains one of three fixed substrings; a null or
     * empty installer name gives false.
     */
    private boolean isFromStore() {
        String packageName = getPackageManager().getInstallerPackageName(getPackageName());
        if (packageName == null || packageName.isEmpty())
            return false;
        if (packageName.contains("com.android.vending"))
            return true;
        if (packageName.contains("com.amazon"))
            return true;
        if (packageName.contains("develop"))
            return true;
        return false;
    }

    /**
     * Opens the system application details screen for this app, named by a package: URI, where
     * permissions can be changed.
     */
    protected Intent getPermissionsIntent() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        return intent;
    }

    /**
     * Nothing is shown when getRootView returns null.
     */
    public void showMessage(String str) {
        if (getRootView() != null)
            Snackbar.make(getRootView(), str, Snackbar.LENGTH_LONG).show();
    }

    public void showMessageWithAction(String str, String actionName, View.OnClickListener listener) {
        if (getRootView() != null)
            Snackbar.make(getRootView(), str, Snackbar.LENGTH_LONG).setAction(actionName, listener).show();
    }

    /**
     * Runs Runtime.gc on the RxJava io scheduler without keeping the subscription, so the caller
     * isn't blocked; gc is only a hint.
     */
    protected void forceCallGc() {
        Completable.fromAction(() -> Runtime.getRuntime().gc())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
