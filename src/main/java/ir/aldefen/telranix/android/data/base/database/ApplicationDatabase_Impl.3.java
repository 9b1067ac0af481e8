package ir.aldefen.telranix.android.data.base.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayLogDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayLogDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietEntityDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietEntityDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFastingDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFastingDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFoodMealDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFoodMealDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealLogDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealLogDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealRatioDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealRatioDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionDao;
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.ExerciseInstructionCategoryDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.ExerciseInstructionCategoryDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.ExerciseInstructionTagDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.ExerciseInstructionTagDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.ExerciseInstructionTagCategoryDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.ExerciseInstructionTagCategoryDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioDao;
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioDao_Impl;
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseDao;
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseDao_Impl;
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseDao;
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseDao_Impl;
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryDao;
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryDao_Impl;
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogDao;
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogDao_Impl;
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitDao;
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqDao;
import ir.aldefen.telranix.android.data.faq.local.FaqDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqQuestionDao;
import ir.aldefen.telranix.android.data.faq.local.FaqQuestionDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqUserAnswerDao;
import ir.aldefen.telranix.android.data.faq.local.FaqUserAnswerDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqUserQuestionDao;
import ir.aldefen.telranix.android.data.faq.local.FaqUserQuestionDao_Impl;
import ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao;
import ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao_Impl;
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodDao;
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodDao_Impl;
import ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao;
import ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao_Impl;
import ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioDao;
import ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioDao_Impl;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryCrossRefDao;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryCrossRefDao_Impl;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryDao;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryDao_Impl;
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactV2Dao;
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactV2Dao_Impl;
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogDao;
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogDao_Impl;
import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitV2Dao;
import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitV2Dao_Impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Lazily created, cached data access objects for each DAO, plus the automatic
 * migration hooks, which report no migrations and no required specs.
 */
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
    /**
     * Every DAO field is volatile so that the unlocked null check in each getter only sees a fully
     * constructed instance. Without it, a thread could read a non-null reference before the
     * constructor's writes are visible. Each field starts null and is assigned at most once per
     * database instance.
     */
    private volatile DietDayDao _dietDayDao;

    private volatile DietDayLogDao _dietDayLogDao;

    private volatile DietEntityDao _dietEntityDao;

    private volatile DietFastingDao _dietFastingDao;

    private volatile DietFoodMealDao _dietFoodMealDao;

    private volatile DietMealDao _dietMealDao;

    private volatile DietMealLogDao _dietMealLogDao;

    private volatile DietMealRatioDao _dietMealRatioDao;

    private volatile DiseaseDao _diseaseDao;

    private volatile ExerciseCategoryDao _exerciseCategoryDao;

    private volatile ExerciseDao _exerciseDao;

    private volatile ExerciseInstructionCategoryDao _exerciseInstructionCategoryDao;

    private volatile ExerciseInstructionDao _exerciseInstructionDao;

    private volatile ExerciseInstructionTagCategoryDao _exerciseInstructionTagCategoryDao;

    private volatile ExerciseInstructionTagDao _exerciseInstructionTagDao;

    private volatile ExerciseLogDao _exerciseLogDao;

    private volatile ExerciseRatioDao _exerciseRatioDao;

    private volatile ExerciseUnitDao _exerciseUnitDao;

    private volatile FaqDao _faqDao;

    private volatile FaqQuestionDao _faqQuestionDao;

    private volatile FaqUserAnswerDao _faqUserAnswerDao;

    private volatile FaqUserQuestionDao _faqUserQuestionDao;

    private volatile FavoriteExerciseDao _favoriteExerciseDao;

    private volatile FavoriteFoodDao _favoriteFoodDao;

    private volatile FoodCategoryCrossRefDao _foodCategoryCrossRefDao;

    private volatile FoodCategoryDao _foodCategoryDao;

    private volatile FoodFactV2Dao _foodFactV2Dao;

    private volatile FoodLogDao _foodLogDao;

    private volatile FoodUnitRatioDao _foodUnitRatioDao;

    private volatile FoodUnitV2Dao _foodUnitV2Dao;

    private volatile FoodV2Dao _foodV2Dao;

    /**
     * This is a double-checked lazy getter. It returns the DietEntityDao held in _dietEntityDao
     * and creates a DietEntityDao_Impl on first use. Every getter below repeats this exact shape,
     * so a change to the pattern has to be made in all of them.
     */
    @Override
    public DietEntityDao dietDao() {
        // This fast path takes no lock, and it applies to every call after the first one that
        // finds the field set.
        if (_dietEntityDao != null) {
            return _dietEntityDao;
        } else {
            // This locks on the database object itself, the same monitor every other getter here
            // uses. First-time creation of any two DAOs is therefore serialized, even for
            // unrelated types.
            synchronized (this) {
                // This re-check under the lock is needed because another thread may have created
                // the instance between the unlocked check and taking the monitor. Dropping it
                // would build a second DAO and overwrite the first, so callers could hold
                // different instances.
                if (_dietEntityDao == null) {
                    // The DAO is built with this database, so it is bound to this instance and
                    // never shared with another database object.
                    _dietEntityDao = new DietEntityDao_Impl(this);
                }
                // Returning inside the lock hands back the value written or observed under the
                // monitor.
                return _dietEntityDao;
            }
        }
    }

    /**
     * Same lazy creation as dietDao, with one DietDayDao_Impl per database instance.
     */
    @Override
    public DietDayDao dietDayDao() {
        if (_dietDayDao != null) {
            return _dietDayDao;
        } else {
            synchronized (this) {
                if (_dietDayDao == null) {
                    _dietDayDao = new DietDayDao_Impl(this);
                }
                return _dietDayDao;
            }
        }
    }

    /**
     * Same pattern, with one DietDayLogDao_Impl per database instance.
     */
    @Override
    public DietDayLogDao dietDayLogDao() {
        if (_dietDayLogDao != null) {
            return _dietDayLogDao;
        } else {
            synchronized (this) {
                if (_dietDayLogDao == null) {
                    _dietDayLogDao = new DietDayLogDao_Impl(this);
                }
                return _dietDayLogDao;
            }
        }
    }

    /**
     * Same pattern, with one DietFastingDao_Impl per database instance.
     */
    @Override
    public DietFastingDao dietFastingDao() {
        if (_dietFastingDao != null) {
            return _dietFastingDao;
        } else {
            synchronized (this) {
                if (_dietFastingDao == null) {
                    _dietFastingDao = new DietFastingDao_Impl(this);
                }
                return _dietFastingDao;
            }
        }
    }

    /**
     * Same pattern, with one DietFoodMealDao_Impl per database instance.
     */
    @Override
    public DietFoodMealDao dietFoodMealDao() {
        if (_dietFoodMealDao != null) {
            return _dietFoodMealDao;
        } else {
            synchronized (this) {
                if (_dietFoodMealDao == null) {
                    _dietFoodMealDao = new DietFoodMealDao_Impl(this);
                }
                return _dietFoodMealDao;
            }
        }
    }

    /**
     * Same pattern, with one DietMealDao_Impl per database instance.
     */
    @Override
    public DietMealDao dietMealDao() {
        if (_dietMealDao != null) {
            return _dietMealDao;
        } else {
            synchronized (this) {
                if (_dietMealDao == null) {
                    _dietMealDao = new DietMealDao_Impl(this);
                }
                return _dietMealDao;
            }
        }
    }

    /**
     * Same pattern, with one DietMealLogDao_Impl per database instance.
     */
    @Override
    public DietMealLogDao dietMealLogDao() {
        if (_dietMealLogDao != null) {
            return _dietMealLogDao;
        } else {
            synchronized (this) {
                if (_dietMealLogDao == null) {
                    _dietMealLogDao = new DietMealLogDao_Impl(this);
                }
                return _dietMealLogDao;
            }
        }
    }

    /**
     * Same pattern, with one DietMealRatioDao_Impl per database instance.
     */
    @Override
    public DietMealRatioDao dietMealRatioDao() {
        if (_dietMealRatioDao != null) {
            return _dietMealRatioDao;
        } else {
            synchronized (this) {
                if (_dietMealRatioDao == null) {
                    _dietMealRatioDao = new DietMealRatioDao_Impl(this);
                }
                return _dietMealRatioDao;
            }
        }
    }

    /**
     * Same pattern, with one DiseaseDao_Impl per database instance.
     */
    @Override
    public DiseaseDao diseaseDao() {
        if (_diseaseDao != null) {
            return _diseaseDao;
        } else {
            synchronized (this) {
                if (_diseaseDao == null) {
                    _diseaseDao = new DiseaseDao_Impl(this);
                }
                return _diseaseDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseCategoryDao_Impl per database instance.
     */
    @Override
    public ExerciseCategoryDao exerciseCategoryDao() {
        if (_exerciseCategoryDao != null) {
            return _exerciseCategoryDao;
        } else {
            synchronized (this) {
                if (_exerciseCategoryDao == null) {
                    _exerciseCategoryDao = new ExerciseCategoryDao_Impl(this);
                }
                return _exerciseCategoryDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseDao_Impl per database instance.
     */
    @Override
    public ExerciseDao exerciseDao() {
        if (_exerciseDao != null) {
            return _exerciseDao;
        } else {
            synchronized (this) {
                if (_exerciseDao == null) {
                    _exerciseDao = new ExerciseDao_Impl(this);
                }
                return _exerciseDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseInstructionCategoryDao_Impl per database instance.
     */
    @Override
    public ExerciseInstructionCategoryDao exerciseInstructionCategoryDao() {
        if (_exerciseInstructionCategoryDao != null) {
            return _exerciseInstructionCategoryDao;
        } else {
            synchronized (this) {
                if (_exerciseInstructionCategoryDao == null) {
                    _exerciseInstructionCategoryDao = new ExerciseInstructionCategoryDao_Impl(this);
                }
                return _exerciseInstructionCategoryDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseInstructionDao_Impl per database instance.
     */
    @Override
    public ExerciseInstructionDao exerciseInstructionDao() {
        if (_exerciseInstructionDao != null) {
            return _exerciseInstructionDao;
        } else {
            synchronized (this) {
                if (_exerciseInstructionDao == null) {
                    _exerciseInstructionDao = new ExerciseInstructionDao_Impl(this);
                }
                return _exerciseInstructionDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseInstructionTagCategoryDao_Impl per database instance.
     */
    @Override
    public ExerciseInstructionTagCategoryDao exerciseInstructionTagCategoryDao() {
        if (_exerciseInstructionTagCategoryDao != null) {
            return _exerciseInstructionTagCategoryDao;
        } else {
            synchronized (this) {
                if (_exerciseInstructionTagCategoryDao == null) {
                    _exerciseInstructionTagCategoryDao = new ExerciseInstructionTagCategoryDao_Impl(this);
                }
                return _exerciseInstructionTagCategoryDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseInstructionTagDao_Impl per database instance.
     */
    @Override
    public ExerciseInstructionTagDao exerciseInstructionTagDao() {
        if (_exerciseInstructionTagDao != null) {
            return _exerciseInstructionTagDao;
        } else {
            synchronized (this) {
                if (_exerciseInstructionTagDao == null) {
                    _exerciseInstructionTagDao = new ExerciseInstructionTagDao_Impl(this);
                }
                return _exerciseInstructionTagDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseLogDao_Impl per database instance.
     */
    @Override
    public ExerciseLogDao exerciseLogDao() {
        if (_exerciseLogDao != null) {
            return _exerciseLogDao;
        } else {
            synchronized (this) {
                if (_exerciseLogDao == null) {
                    _exerciseLogDao = new ExerciseLogDao_Impl(this);
                }
                return _exerciseLogDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseRatioDao_Impl per database instance.
     */
    @Override
    public ExerciseRatioDao exerciseRatioDao() {
        if (_exerciseRatioDao != null) {
            return _exerciseRatioDao;
        } else {
            synchronized (this) {
                if (_exerciseRatioDao == null) {
                    _exerciseRatioDao = new ExerciseRatioDao_Impl(this);
                }
                return _exerciseRatioDao;
            }
        }
    }

    /**
     * Same pattern, with one ExerciseUnitDao_Impl per database instance.
     */
    @Override
    public ExerciseUnitDao exerciseUnitDao() {
        if (_exerciseUnitDao != null) {
            return _exerciseUnitDao;
        } else {
            synchronized (this) {
                if (_exerciseUnitDao == null) {
                    _exerciseUnitDao = new ExerciseUnitDao_Impl(this);
                }
                return _exerciseUnitDao;
            }
        }
    }

    /**
     * Same pattern, with one FaqDao_Impl per database instance.
     */
    @Override
    public FaqDao faqDao() {
        if (_faqDao != null) {
            return _faqDao;
        } else {
            synchronized (this) {
                if (_faqDao == null) {
                    _faqDao = new FaqDao_Impl(this);
                }
                return _faqDao;
            }
        }
    }

    /**
     * Same pattern, with one FaqQuestionDao_Impl per database instance.
     */
    @Override
    public FaqQuestionDao faqQuestionDao() {
        if (_faqQuestionDao != null) {
            return _faqQuestionDao;
        } else {
            synchronized (this) {
                if (_faqQuestionDao == null) {
                    _faqQuestionDao = new FaqQuestionDao_Impl(this);
                }
                return _faqQuestionDao;
            }
        }
    }

    /**
     * Same pattern, with one FaqUserAnswerDao_Impl per database instance.
     */
    @Override
    public FaqUserAnswerDao faqUserAnswerDao() {
        if (_faqUserAnswerDao != null) {
            return _faqUserAnswerDao;
        } else {
            synchronized (this) {
                if (_faqUserAnswerDao == null) {
                    _faqUserAnswerDao = new FaqUserAnswerDao_Impl(this);
                }
                return _faqUserAnswerDao;
            }
        }
    }

    /**
     * Same pattern, with one FaqUserQuestionDao_Impl per database instance.
     */
    @Override
    public FaqUserQuestionDao faqUserQuestionDao() {
        if (_faqUserQuestionDao != null) {
            return _faqUserQuestionDao;
        } else {
            synchronized (this) {
                if (_faqUserQuestionDao == null) {
                    _faqUserQuestionDao = new FaqUserQuestionDao_Impl(this);
                }
                return _faqUserQuestionDao;
            }
        }
    }

    /**
     * Same pattern, with one FavoriteExerciseDao_Impl per database instance.
     */
    @Override
    public FavoriteExerciseDao favoriteExerciseDao() {
        if (_favoriteExerciseDao != null) {
            return _favoriteExerciseDao;
        } else {
            synchronized (this) {
                if (_favoriteExerciseDao == null) {
                    _favoriteExerciseDao = new FavoriteExerciseDao_Impl(this);
                }
                return _favoriteExerciseDao;
            }
        }
    }

    /**
     * Same pattern, with one FavoriteFoodDao_Impl per database instance.
     */
    @Override
    public FavoriteFoodDao favoriteFoodDao() {
        if (_favoriteFoodDao != null) {
            return _favoriteFoodDao;
        } else {
            synchronized (this) {
                if (_favoriteFoodDao == null) {
                    _favoriteFoodDao = new FavoriteFoodDao_Impl(this);
                }
                return _favoriteFoodDao;
            }
        }
    }

    /**
     * Same pattern, with one FoodCategoryCrossRefDao_Impl per database instance.
     */
    @Override
    public FoodCategoryCrossRefDao foodCategoryCrossRefDao() {
        if (_foodCategoryCrossRefDao != null) {
            return _foodCategoryCrossRefDao;
        } else {
            synchronized (this) {
                if (_foodCategoryCrossRefDao == null) {
                    _foodCategoryCrossRefDao = new FoodCategoryCrossRefDao_Impl(this);
                }
                return _foodCategoryCrossRefDao;
            }
        }
    }

    /**
     * Same pattern, with one FoodCategoryDao_Impl per database instance.
     */
    @Override
    public FoodCategoryDao foodCategoryDao() {
        if (_foodCategoryDao != null) {
            return _foodCategoryDao;
        } else {
            synchronized (this) {
                if (_foodCategoryDao == null) {
                    _foodCategoryDao = new FoodCategoryDao_Impl(this);
                }
                return _foodCategoryDao;
            }
        }
    }

    /**
     * Same pattern, with one FoodFactV2Dao_Impl per database instance.
     */
    @Override
    public FoodFactV2Dao foodFactV2Dao() {
        if (_foodFactV2Dao != null) {
            return _foodFactV2Dao;
        } else {
            synchronized (this) {
                if (_foodFactV2Dao == null) {
                    _foodFactV2Dao = new FoodFactV2Dao_Impl(this);
                }
                return _foodFactV2Dao;
            }
        }
    }

    /**
     * Same pattern, with one FoodLogDao_Impl per database instance.
     */
    @Override
    public FoodLogDao foodLogDao() {
        if (_foodLogDao != null) {
            return _foodLogDao;
        } else {
            synchronized (this) {
                if (_foodLogDao == null) {
                    _foodLogDao = new FoodLogDao_Impl(this);
                }
                return _foodLogDao;
            }
        }
    }

    /**
     * Same pattern, with one FoodUnitRatioDao_Impl per database instance.
     */
    @Override
    public FoodUnitRatioDao foodUnitRatioDao() {
        if (_foodUnitRatioDao != null) {
            return _foodUnitRatioDao;
        } else {
            synchronized (this) {
                if (_foodUnitRatioDao == null) {
                    _foodUnitRatioDao = new FoodUnitRatioDao_Impl(this);
                }
                return _foodUnitRatioDao;
            }
        }
    }

    /**
     * Same pattern, with one FoodUnitV2Dao_Impl per database instance.
     */
    @Override
    public FoodUnitV2Dao foodUnitV2Dao() {
        if (_foodUnitV2Dao != null) {
            return _foodUnitV2Dao;
        } else {
            synchronized (this) {
                if (_foodUnitV2Dao == null) {
                    _foodUnitV2Dao = new FoodUnitV2Dao_Impl(this);
                }
                return _foodUnitV2Dao;
            }
        }
    }

    /**
     * Same pattern, with one FoodV2Dao_Impl per database instance.
     */
    @Override
    public FoodV2Dao foodV2Dao() {
        if (_foodV2Dao != null) {
            return _foodV2Dao;
        } else {
            synchronized (this) {
                if (_foodV2Dao == null) {
                    _foodV2Dao = new FoodV2Dao_Impl(this);
                }
                return _foodV2Dao;
            }
        }
    }

    /**
     * The specs map passed in is never read, so whatever it holds, the result is always empty.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList over a zero-length array yields a fixed-size empty list. A caller that
        // tries to add to it gets UnsupportedOperationException, so callers must copy it before
        // extending it.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * An empty result means no AutoMigrationSpec class has to be supplied for this database.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A fresh mutable HashSet is built on every call. A caller that adds to it changes only
        // its own copy, and the next call still returns an empty set.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }
}
