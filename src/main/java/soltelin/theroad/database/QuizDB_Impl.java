/*
 * Backs the quiz database with seven tables: questions, answers, categories, road rules, road
 * signs and the two category lists for rules and signs. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and validates those tables at schema version 1, then hands it to
 * the configured SQLite helper factory as its callback. The same seven table names appear in
 * createAllTables, dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables,
 * so a schema change has to be carried into each of them. The single QuizDao is built on first
 * request and shared afterwards.
 */
package soltelin.theroad.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.quiz.dao.QuizDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class QuizDB_Impl extends QuizDB {
  /**
   * Holds the lazily built DAO; it is volatile so that a thread taking the unlocked path in
   * getQuizDao sees a fully published instance written by another thread.
   */
  public volatile QuizDao quizDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The two hash strings passed after the delegate are
    // the identity and legacy hashes that RoomOpenHelper compares with the value stored in
    // room_master_table when an existing file is opened.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the file has no tables yet; IF NOT EXISTS keeps a repeated call from failing.
        // Each table has a single INTEGER primary key and every column is NOT NULL, and these must
        // match the shapes checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`quiz_id` INTEGER NOT NULL, `cat_id` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` INTEGER NOT NULL, `image` TEXT NOT NULL, `ans_info` TEXT NOT NULL, PRIMARY KEY(`quiz_id`))");
        SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Answer` (`id` INTEGER NOT NULL, `que_id` INTEGER NOT NULL, `ans_text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `RoadRule` (`id` INTEGER NOT NULL, `categ` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `rule` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `RoadSign` (`id` INTEGER NOT NULL, `categ` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `RulesCategory` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SignsCategory` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row with id 42 whose hash matches the identity hash given to
        // RoomOpenHelper. INSERT OR REPLACE overwrites that row instead of adding a second one.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b20597a44dfff276d0703af57356fdf3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same seven tables that createAllTables makes, but leaves room_master_table. IF
        // EXISTS lets this run on a partly built file.
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `Answer`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `Category`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `RoadRule`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `RoadSign`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `RulesCategory`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `SignsCategory`");
        List<RoomDatabase.Callback> _callbacks = QuizDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            QuizDB_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = QuizDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            QuizDB_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored and the invalidation tracker is set up on it before any
        // registered callback's onOpen runs.
        QuizDB_Impl.this.mDatabase = _db;
        QuizDB_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = QuizDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            QuizDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After a migration, removes the FTS content-sync triggers from the file. No FTS table is
        // declared here, as the empty shadow-table map in createInvalidationTracker also shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, one table at a time in creation order. The first mismatch returns a failing
        // result naming that table with both descriptions, and later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(6);
        // In each Column, true means NOT NULL and the fourth argument is the primary key position.
        // quiz_id has 1, so it is the first and only key column, while cat_id and the rest use 0
        // because they are not part of the key. The last argument marks the column as described by
        // the entity.
        _columnsQuestion.put("quiz_id", new TableInfo.Column("quiz_id", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("ans_info", new TableInfo.Column("ans_info", "TEXT", true, 0, null, 1));
        // Empty foreign-key and index sets mean the file must have none on this table either,
        // because TableInfo equality compares those too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          // Example: if an existing file held ans_info as a nullable column, the expected and
          // found columns differ in notNull, so this returns false with both table descriptions in
          // the message.
          return new RoomOpenHelper.ValidationResult(false, "Question(soltelin.theroad.entities.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<String, TableInfo.Column>(3);
        _columnsAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAnswer.put("que_id", new TableInfo.Column("que_id", "INTEGER", true, 0, null, 1));
        _columnsAnswer.put("ans_text", new TableInfo.Column("ans_text", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswer = new TableInfo("Answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
        final TableInfo _existingAnswer = TableInfo.read(_db, "Answer");
        if (! _infoAnswer.equals(_existingAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "Answer(soltelin.theroad.entities.Answer).\n"
                  + " Expected:\n" + _infoAnswer + "\n"
                  + " Found:\n" + _existingAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(soltelin.theroad.entities.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsRoadRule = new HashMap<String, TableInfo.Column>(5);
        _columnsRoadRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoadRule.put("categ", new TableInfo.Column("categ", "INTEGER", true, 0, null, 1));
        _columnsRoadRule.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRoadRule.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsRoadRule.put("rule", new TableInfo.Column("rule", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoadRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoadRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoadRule = new TableInfo("RoadRule", _columnsRoadRule, _foreignKeysRoadRule, _indicesRoadRule);
        final TableInfo _existingRoadRule = TableInfo.read(_db, "RoadRule");
        if (! _infoRoadRule.equals(_existingRoadRule)) {
          return new RoomOpenHelper.ValidationResult(false, "RoadRule(soltelin.theroad.entities.RoadRule).\n"
                  + " Expected:\n" + _infoRoadRule + "\n"
                  + " Found:\n" + _existingRoadRule);
        }
        final HashMap<String, TableInfo.Column> _columnsRoadSign = new HashMap<String, TableInfo.Column>(5);
        _columnsRoadSign.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoadSign.put("categ", new TableInfo.Column("categ", "INTEGER", true, 0, null, 1));
        _columnsRoadSign.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRoadSign.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsRoadSign.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoadSign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoadSign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoadSign = new TableInfo("RoadSign", _columnsRoadSign, _foreignKeysRoadSign, _indicesRoadSign);
        final TableInfo _existingRoadSign = TableInfo.read(_db, "RoadSign");
        if (! _infoRoadSign.equals(_existingRoadSign)) {
          return new RoomOpenHelper.ValidationResult(false, "RoadSign(soltelin.theroad.entities.RoadSign).\n"
                  + " Expected:\n" + _infoRoadSign + "\n"
                  + " Found:\n" + _existingRoadSign);
        }
        final HashMap<String, TableInfo.Column> _columnsRulesCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsRulesCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRulesCategory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulesCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRulesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulesCategory = new TableInfo("RulesCategory", _columnsRulesCategory, _foreignKeysRulesCategory, _indicesRulesCategory);
        final TableInfo _existingRulesCategory = TableInfo.read(_db, "RulesCategory");
        if (! _infoRulesCategory.equals(_existingRulesCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "RulesCategory(soltelin.theroad.entities.RulesCategory).\n"
                  + " Expected:\n" + _infoRulesCategory + "\n"
                  + " Found:\n" + _existingRulesCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsSignsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsSignsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSignsCategory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignsCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignsCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignsCategory = new TableInfo("SignsCategory", _columnsSignsCategory, _foreignKeysSignsCategory, _indicesSignsCategory);
        final TableInfo _existingSignsCategory = TableInfo.read(_db, "SignsCategory");
        if (! _infoSignsCategory.equals(_existingSignsCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "SignsCategory(soltelin.theroad.entities.SignsCategory).\n"
                  + " Expected:\n" + _infoSignsCategory + "\n"
                  + " Found:\n" + _existingSignsCategory);
        }
        // Reached only when all seven tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b20597a44dfff276d0703af57356fdf3", "323e433025ca620255883f692ccadef1");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context stops creation here with IllegalArgumentException, before the factory is
    // touched.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The cast requires the configured helper factory to be a FrameworkSQLiteOpenHelperFactory;
    // any other factory type throws ClassCastException at this point.
    final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
    // The RoomOpenHelper becomes the helper's callback, so the delegate methods above run when the
    // SQLite helper creates, migrates or opens the file named _name.
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(openHelper).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and no views are declared, so
    // change tracking covers just the seven listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Question","Answer","Category","RoadRule","RoadSign","RulesCategory","SignsCategory");
  }


  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // because the deletes below block on disk access.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block rolls every table back, so the tables are
      // never left half cleared.
      super.beginTransaction();
      // Rows are removed, but the tables themselves and room_master_table stay. No foreign keys
      // are declared, so the order of deletes does not matter.
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `Answer`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `RoadRule`");
      _db.execSQL("DELETE FROM `RoadSign`");
      _db.execSQL("DELETE FROM `RulesCategory`");
      _db.execSQL("DELETE FROM `SignsCategory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public QuizDao getQuizDao() {
    // Double-checked lazy creation: the unlocked read returns the shared DAO once it exists, and
    // the second check inside the lock makes two racing threads build only one instance.
    if (quizDao != null) {
      return quizDao;
    } else {
      synchronized(this) {
        if(quizDao == null) {
          // The DAO is given this database, so every caller shares one DAO bound to it.
          quizDao = new QuizDao(this);
        }
        return quizDao;
      }
    }
  }
}
