/*
 * Static helper that adds a fragment to a container view in one transaction.
 */
package com.belvizo.car.global.test.mvp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {

    /**
     * Adds fragment into the container frameId and commits at once.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit is asynchronous, and it throws IllegalStateException if called after the
        // activity's state was saved.
        transaction.commit();
    }
}
