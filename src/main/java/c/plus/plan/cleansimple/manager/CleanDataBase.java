/*
 * Gives the whole process one lazily built Room database stored as clean.simple.db, with its DAO
 * exposed through cleanDao.
 */
package c.plus.plan.cleansimple.manager;

import androidx.room.Room;

import c.plus.plan.common.base.BaseDataBase;

import com.blankj.utilcode.util.Utils;

import dao.CleanDao;

import app.trash.DatabaseCreateCallback;

public abstract class CleanDataBase extends BaseDataBase {

    public static volatile CleanDataBase instance;

    public abstract CleanDao cleanDao();

    public static CleanDataBase getInstance() {
        if (instance == null) {
            synchronized (CleanDataBase.class) {
                // The second check inside the lock keeps two racing threads from building two
                // databases.
                if (instance == null) {
                    // Schema changes that have no migration drop and rebuild the tables.
                    instance = Room.databaseBuilder(Utils.getApp().getApplicationContext(), CleanDataBase.class, "clean.simple.db").fallbackToDestructiveMigration().addCallback(new DatabaseCreateCallback()).build();
                }
            }
        }
        return instance;
    }
}
