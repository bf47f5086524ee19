/*
 * A single OrmLite helper per process that owns one SQLite file with one table, mapped from
 * CarPinPaiBean. It creates the table on first open and rebuilds it when the version rises. It
 * also turns OrmLite's checked SQLException into unchecked exceptions so callers need no try
 * blocks.
 */
package com.belvizo.car.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belvizo.car.ui.shaixuan.CarPinPaiBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The local database holding the car-brand table (car_type), filled by SplashActivity from the
 * server's car list.
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "car.db";
    /**
     * Raising this runs onUpgrade, which drops the table and every row in it.
     */
    private static final int DB_VERSION = 1;
    /**
     * Lazily created shared instance, reused by every later getInstance call.
     */
    private static DBHelper instance;

    /**
     * synchronized so two threads that call this at the same time cannot each build a helper.
     */
    public synchronized static DBHelper getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the long-lived singleton from holding on to the
            // Activity that first asked for it.
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, CarPinPaiBean.class);
        } catch (SQLException e) {
            // onCreate cannot declare SQLException, so a failure to create the table surfaces as
            // an unchecked crash.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // true ignores errors such as the table being absent. The drop discards all local
            // rows, so after an upgrade the table is empty until it is filled again.
            TableUtils.dropTable(connectionSource, CarPinPaiBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers take the dao outside their try blocks, so a failure here is thrown unchecked.
     */
    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        try {
            return super.getDao(clazz);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
