/*
 * Concrete UserProgressDB that builds its open helper from a supplied configuration, names the
 * ScoreItem and ResultItem tables, reports no automatic migrations, and creates one shared
 * ProgressDao lazily on first request.
 */
package soltelin.theroad.database;

import android.content.Context;

import data.OpenHelperDelegate;
import data.ProgressDao;

import i1.a0_2;
import i1.c_2;
import i1.l_2;

import j1.a_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.d_2;

import s5.g_2;

public final class UserProgressDB_Impl extends UserProgressDB {
    /**
     * Volatile so that a DAO assigned inside the synchronized block in progressDao is visible to
     * threads taking the unlocked fast path.
     */
    public volatile ProgressDao _progressDao;

    @Override
    public final m1.f_2 e(c_2 configuration) {
        // The callback pairs the configuration with an OpenHelperDelegate bound to this instance
        // and two fixed strings.
        final a0_2 _openCallback = new a0_2(configuration, new OpenHelperDelegate(this, 1, 1), "f9ff85e8b5f75de96838b2c2fbb9c0ac", "efc65c161d8d7fcdc35f804ab9681dd3");
        final Context context = configuration.a;
        g_2.x(context, "context");
        final d_2 sqliteConfig = new d_2(context, configuration.b, _openCallback, false);
        return configuration.c.b(sqliteConfig);
    }

    @Override
    public final l_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views are declared, so only the two table names reach the
        // constructor.
        return new l_2(this, _shadowTablesMap, _viewTables, "ScoreItem",
                "ResultItem");
    }

    @Override
    public final List f(
            LinkedHashMap autoMigrationSpecs) {
        // Returns an empty list whatever map is passed in.
        return Arrays.asList(new a_2[]{});
    }

    @Override
    public final Set h() {
        final Set _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ProgressDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ProgressDao progressDao() {
        if (_progressDao != null) {
            return _progressDao;
        } else {
            synchronized(this) {
                // This second check under the lock stops two threads that both saw null from
                // building two separate DAOs.
                if(_progressDao == null) {
                    _progressDao = new ProgressDao(this);
                }
                return _progressDao;
            }
        }
    }
}
