package soltelin.theroad.database;

import android.content.Context;

import app.quiz.dao.QuizDao;
import c.s.e_2;
import c.s.f_2;
import c.s.g;
import c.u.a.f.d_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class QuizDB_Impl extends QuizDB {
  /**
   * Volatile so that a QuizDao assigned under the lock in getQuizDao is fully visible to threads
   * that read it without taking the lock.
   */
  public volatile QuizDao quizDao;

  @Override
  public c.u.a.c_2 f(c.s.a_2 configuration) {
    // The 1 passed here is the schema version this helper is built for.
    final g openHelper = new g(configuration, new g.a_2(1) {
      @Override
      public void a(c.u.a.b_2 _db) {
        ((c.u.a.f.a_2) _db).m.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`quiz_id` INTEGER NOT NULL, `cat_id` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` INTEGER NOT NULL, `image` TEXT NOT NULL, `ans_info` TEXT NOT NULL, PRIMARY KEY(`quiz_id`))");
        c.u.a.f.a_2 _frameworkDb = (c.u.a.f.a_2) _db;
        _frameworkDb.m.execSQL("CREATE TABLE IF NOT EXISTS `Answer` (`id` INTEGER NOT NULL, `que_id` INTEGER NOT NULL, `ans_text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.m.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.m.execSQL("CREATE TABLE IF NOT EXISTS `RoadRule` (`id` INTEGER NOT NULL, `categ` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `rule` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.m.execSQL("CREATE TABLE IF NOT EXISTS `RoadSign` (`id` INTEGER NOT NULL, `categ` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.m.execSQL("CREATE TABLE IF NOT EXISTS `RulesCategory` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.m.execSQL("CREATE TABLE IF NOT EXISTS `SignsCategory` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This table holds a single row, id 42, whose identity_hash records which schema built the
        // file; INSERT OR REPLACE keeps it to one row on repeated creation.
        _frameworkDb.m.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here matches the first string passed to the open helper below;
        // if the schema changes without both being changed together, the stored and expected
        // hashes disagree.
        _frameworkDb.m.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b20597a44dfff276d0703af57356fdf3')");
      }

      @Override
      public void b(c.u.a.b_2 _db) {
        ((c.u.a.f.a_2) _db).m.execSQL("DROP TABLE IF EXISTS `Question`");
        c.u.a.f.a_2 _frameworkDb = (c.u.a.f.a_2) _db;
        _frameworkDb.m.execSQL("DROP TABLE IF EXISTS `Answer`");
        _frameworkDb.m.execSQL("DROP TABLE IF EXISTS `Category`");
        _frameworkDb.m.execSQL("DROP TABLE IF EXISTS `RoadRule`");
        _frameworkDb.m.execSQL("DROP TABLE IF EXISTS `RoadSign`");
        _frameworkDb.m.execSQL("DROP TABLE IF EXISTS `RulesCategory`");
        _frameworkDb.m.execSQL("DROP TABLE IF EXISTS `SignsCategory`");
        List<f_2.b_2> _callbacks = QuizDB_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            QuizDB_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(c.u.a.b_2 _db) {
        List<f_2.b_2> _callbacks = QuizDB_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            QuizDB_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(c.u.a.b_2 _db) {
        // The opened handle is stored on the database object before the registered callbacks are
        // told the database is open, so a callback can already use it.
        QuizDB_Impl.this.a = _db;
        QuizDB_Impl.this.i(_db);
        List<f_2.b_2> _callbacks = QuizDB_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            QuizDB_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(c.u.a.b_2 _db) {
      }

      @Override
      public void f(c.u.a.b_2 _db) {
        c.s.l.b_2.a(_db);
      }

      @Override
      public g.b_2 g(c.u.a.b_2 _db) {
        final HashMap<String, c.s.l.c_2.a_2> _columnsQuestion = new HashMap<String, c.s.l.c_2.a_2>(6);
        // The fourth argument is the column's position in the primary key (1 for the single key
        // column, 0 otherwise), and true marks the column NOT NULL, matching the CREATE TABLE
        // statements.
        _columnsQuestion.put("quiz_id", new c.s.l.c_2.a_2("quiz_id", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("cat_id", new c.s.l.c_2.a_2("cat_id", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("question", new c.s.l.c_2.a_2("question", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("answer", new c.s.l.c_2.a_2("answer", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("image", new c.s.l.c_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("ans_info", new c.s.l.c_2.a_2("ans_info", "TEXT", true, 0, null, 1));
        final HashSet<c.s.l.c_2.b_2> _foreignKeysQuestion = new HashSet<c.s.l.c_2.b_2>(0);
        final HashSet<c.s.l.c_2.d_2> _indicesQuestion = new HashSet<c.s.l.c_2.d_2>(0);
        final c.s.l.c_2 _infoQuestion = new c.s.l.c_2("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final c.s.l.c_2 _existingQuestion = c.s.l.c_2.a(_db, "Question");
        // Each table is checked against its expected columns in turn, and the first mismatch ends
        // the check with a failure that carries both the expected and the found layout; later
        // tables are not inspected.
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new g.b_2(false, "Question(soltelin.theroad.entities.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, c.s.l.c_2.a_2> _columnsAnswer = new HashMap<String, c.s.l.c_2.a_2>(3);
        _columnsAnswer.put("id", new c.s.l.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAnswer.put("que_id", new c.s.l.c_2.a_2("que_id", "INTEGER", true, 0, null, 1));
        _columnsAnswer.put("ans_text", new c.s.l.c_2.a_2("ans_text", "TEXT", true, 0, null, 1));
        final HashSet<c.s.l.c_2.b_2> _foreignKeysAnswer = new HashSet<c.s.l.c_2.b_2>(0);
        final HashSet<c.s.l.c_2.d_2> _indicesAnswer = new HashSet<c.s.l.c_2.d_2>(0);
        final c.s.l.c_2 _infoAnswer = new c.s.l.c_2("Answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
        final c.s.l.c_2 _existingAnswer = c.s.l.c_2.a(_db, "Answer");
        if (! _infoAnswer.equals(_existingAnswer)) {
          return new g.b_2(false, "Answer(soltelin.theroad.entities.Answer).\n"
                  + " Expected:\n" + _infoAnswer + "\n"
                  + " Found:\n" + _existingAnswer);
        }
        final HashMap<String, c.s.l.c_2.a_2> _columnsCategory = new HashMap<String, c.s.l.c_2.a_2>(3);
        _columnsCategory.put("id", new c.s.l.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("name", new c.s.l.c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("image", new c.s.l.c_2.a_2("image", "TEXT", true, 0, null, 1));
        final HashSet<c.s.l.c_2.b_2> _foreignKeysCategory = new HashSet<c.s.l.c_2.b_2>(0);
        final HashSet<c.s.l.c_2.d_2> _indicesCategory = new HashSet<c.s.l.c_2.d_2>(0);
        final c.s.l.c_2 _infoCategory = new c.s.l.c_2("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final c.s.l.c_2 _existingCategory = c.s.l.c_2.a(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new g.b_2(false, "Category(soltelin.theroad.entities.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, c.s.l.c_2.a_2> _columnsRoadRule = new HashMap<String, c.s.l.c_2.a_2>(5);
        _columnsRoadRule.put("id", new c.s.l.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRoadRule.put("categ", new c.s.l.c_2.a_2("categ", "INTEGER", true, 0, null, 1));
        _columnsRoadRule.put("title", new c.s.l.c_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsRoadRule.put("image", new c.s.l.c_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsRoadRule.put("rule", new c.s.l.c_2.a_2("rule", "TEXT", true, 0, null, 1));
        final HashSet<c.s.l.c_2.b_2> _foreignKeysRoadRule = new HashSet<c.s.l.c_2.b_2>(0);
        final HashSet<c.s.l.c_2.d_2> _indicesRoadRule = new HashSet<c.s.l.c_2.d_2>(0);
        final c.s.l.c_2 _infoRoadRule = new c.s.l.c_2("RoadRule", _columnsRoadRule, _foreignKeysRoadRule, _indicesRoadRule);
        final c.s.l.c_2 _existingRoadRule = c.s.l.c_2.a(_db, "RoadRule");
        if (! _infoRoadRule.equals(_existingRoadRule)) {
          return new g.b_2(false, "RoadRule(soltelin.theroad.entities.RoadRule).\n"
                  + " Expected:\n" + _infoRoadRule + "\n"
                  + " Found:\n" + _existingRoadRule);
        }
        final HashMap<String, c.s.l.c_2.a_2> _columnsRoadSign = new HashMap<String, c.s.l.c_2.a_2>(5);
        _columnsRoadSign.put("id", new c.s.l.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRoadSign.put("categ", new c.s.l.c_2.a_2("categ", "INTEGER", true, 0, null, 1));
        _columnsRoadSign.put("title", new c.s.l.c_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsRoadSign.put("image", new c.s.l.c_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsRoadSign.put("info", new c.s.l.c_2.a_2("info", "TEXT", true, 0, null, 1));
        final HashSet<c.s.l.c_2.b_2> _foreignKeysRoadSign = new HashSet<c.s.l.c_2.b_2>(0);
        final HashSet<c.s.l.c_2.d_2> _indicesRoadSign = new HashSet<c.s.l.c_2.d_2>(0);
        final c.s.l.c_2 _infoRoadSign = new c.s.l.c_2("RoadSign", _columnsRoadSign, _foreignKeysRoadSign, _indicesRoadSign);
        final c.s.l.c_2 _existingRoadSign = c.s.l.c_2.a(_db, "RoadSign");
        if (! _infoRoadSign.equals(_existingRoadSign)) {
          return new g.b_2(false, "RoadSign(soltelin.theroad.entities.RoadSign).\n"
                  + " Expected:\n" + _infoRoadSign + "\n"
                  + " Found:\n" + _existingRoadSign);
        }
        final HashMap<String, c.s.l.c_2.a_2> _columnsRulesCategory = new HashMap<String, c.s.l.c_2.a_2>(2);
        _columnsRulesCategory.put("id", new c.s.l.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRulesCategory.put("category", new c.s.l.c_2.a_2("category", "TEXT", true, 0, null, 1));
        final HashSet<c.s.l.c_2.b_2> _foreignKeysRulesCategory = new HashSet<c.s.l.c_2.b_2>(0);
        final HashSet<c.s.l.c_2.d_2> _indicesRulesCategory = new HashSet<c.s.l.c_2.d_2>(0);
        final c.s.l.c_2 _infoRulesCategory = new c.s.l.c_2("RulesCategory", _columnsRulesCategory, _foreignKeysRulesCategory, _indicesRulesCategory);
        final c.s.l.c_2 _existingRulesCategory = c.s.l.c_2.a(_db, "RulesCategory");
        if (! _infoRulesCategory.equals(_existingRulesCategory)) {
          return new g.b_2(false, "RulesCategory(soltelin.theroad.entities.RulesCategory).\n"
                  + " Expected:\n" + _infoRulesCategory + "\n"
                  + " Found:\n" + _existingRulesCategory);
        }
        final HashMap<String, c.s.l.c_2.a_2> _columnsSignsCategory = new HashMap<String, c.s.l.c_2.a_2>(2);
        _columnsSignsCategory.put("id", new c.s.l.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSignsCategory.put("category", new c.s.l.c_2.a_2("category", "TEXT", true, 0, null, 1));
        final HashSet<c.s.l.c_2.b_2> _foreignKeysSignsCategory = new HashSet<c.s.l.c_2.b_2>(0);
        final HashSet<c.s.l.c_2.d_2> _indicesSignsCategory = new HashSet<c.s.l.c_2.d_2>(0);
        final c.s.l.c_2 _infoSignsCategory = new c.s.l.c_2("SignsCategory", _columnsSignsCategory, _foreignKeysSignsCategory, _indicesSignsCategory);
        final c.s.l.c_2 _existingSignsCategory = c.s.l.c_2.a(_db, "SignsCategory");
        if (! _infoSignsCategory.equals(_existingSignsCategory)) {
          return new g.b_2(false, "SignsCategory(soltelin.theroad.entities.SignsCategory).\n"
                  + " Expected:\n" + _infoSignsCategory + "\n"
                  + " Found:\n" + _existingSignsCategory);
        }
        // Reached only when all seven tables matched their expected layout.
        return new g.b_2(true, null);
      }
    }, "b20597a44dfff276d0703af57356fdf3", "323e433025ca620255883f692ccadef1");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before the helper is built, because the file cannot be opened
    // without one.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final d_2 _factory = (d_2) configuration.a;
    // The database name may be null here; it is passed through unchanged with the open helper.
    return new c.u.a.f.c_2(_context, _name, openHelper);
  }

  @Override
  public e_2 e() {
    // No shadow tables and no views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here must match those created in the open helper, or changes to a
    // table go unnoticed by this tracker.
    return new e_2(this, _shadowTablesMap, _viewTables, "Question","Answer","Category","RoadRule","RoadSign","RulesCategory","SignsCategory");
  }


  @Override
  public QuizDao getQuizDao() {
    // The unlocked first read returns quickly once the DAO exists; the second check inside the
    // lock stops two threads that both saw null from each building a separate QuizDao.
    if (quizDao != null) {
      return quizDao;
    } else {
      synchronized(this) {
        if(quizDao == null) {
          quizDao = new QuizDao(this);
        }
        return quizDao;
      }
    }
  }
}
