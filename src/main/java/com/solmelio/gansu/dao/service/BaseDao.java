/*
 * Keeps the Android context a data-access subclass was built with.
 */
package com.solmelio.gansu.dao.service;

import android.content.Context;

public class BaseDao {
    protected Context context;

    public BaseDao(Context context) {
        this.context = context;
    }
}
