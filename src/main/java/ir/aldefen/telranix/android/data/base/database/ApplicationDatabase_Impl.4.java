package ir.aldefen.telranix.android.data.base.database;

import ir.aldefen.telranix.android.data.advice.local.AdviceDao;
import ir.aldefen.telranix.android.data.advice.local.AdviceDao_Impl;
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
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogDao;
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogDao_Impl;
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.SeenExerciseInstructionDao;
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.SeenExerciseInstructionDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqDao;
import ir.aldefen.telranix.android.data.faq.local.FaqDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqQuestionDao;
import ir.aldefen.telranix.android.data.faq.local.FaqQuestionDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqUserAnswerDao;
import ir.aldefen.telranix.android.data.faq.local.FaqUserAnswerDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqUserQuestionDao;
import ir.aldefen.telranix.android.data.faq.local.FaqUserQuestionDao_Impl;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodAnalysisDao;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodAnalysisDao_Impl;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogDao;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogDao_Impl;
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
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao;
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao_Impl;
import ir.aldefen.telranix.android.data.food.personalfood.local.PersonalFoodDao;
import ir.aldefen.telranix.android.data.food.personalfood.local.PersonalFoodDao_Impl;
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.PersonalFoodLogDao;
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.PersonalFoodLogDao_Impl;
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogDao;
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogDao_Impl;
import ir.aldefen.telranix.android.data.food.shoppinglist.local.ShoppingListDao;
import ir.aldefen.telranix.android.data.food.shoppinglist.local.ShoppingListDao_Impl;
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao;
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao_Impl;
import ir.aldefen.telranix.android.data.image.local.ImageDao;
import ir.aldefen.telranix.android.data.image.local.ImageDao_Impl;
import ir.aldefen.telranix.android.data.shop.packages.local.PackageDao;
import ir.aldefen.telranix.android.data.shop.packages.local.PackageDao_Impl;
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogDao;
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogDao_Impl;
import ir.aldefen.telranix.android.data.tracking.local.TrackingLogDao;
import ir.aldefen.telranix.android.data.tracking.local.TrackingLogDao_Impl;
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao;
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao_Impl;
import ir.aldefen.telranix.android.data.user.profile.local.ProfileDao;
import ir.aldefen.telranix.android.data.user.profile.local.ProfileDao_Impl;
import ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioDao;
import ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioDao_Impl;
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogDao;
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogDao_Impl;
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogDao;
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete database class. Each accessor hands out one DAO instance for the life of this database
 * object, created on first request. The class also tells the base class which type converters
 * every DAO needs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Every cached DAO field is volatile so that the unlocked null check in its accessor sees either
  // null or a fully constructed instance. Without volatile, a thread could read a reference whose
  // constructor writes are not yet visible to it.
  private volatile WaterLogDao _waterLogDao;

  private volatile SeenExerciseInstructionDao _seenExerciseInstructionDao;

  private volatile PackageDao _packageDao;

  private volatile TrackingLogDao _trackingLogDao;

  private volatile SpecialTypeDao _specialTypeDao;

  private volatile PersonalFoodLogDao _personalFoodLogDao;

  private volatile WeightLogDao _weightLogDao;

  private volatile ShoppingListDao _shoppingListDao;

  private volatile PersonalFoodDao _personalFoodDao;

  private volatile QuickExerciseLogDao _quickExerciseLogDao;

  private volatile ProfileDao _profileDao;

  private volatile HatedFoodsDao _hatedFoodsDao;

  private volatile ImageDao _imageDao;

  private volatile UserScenarioDao _userScenarioDao;

  private volatile StepLogDao _stepLogDao;

  private volatile QuickFoodLogDao _quickFoodLogDao;

  // Maps each DAO interface to the converter classes its implementation asks for. Room reads this
  // when the database is initialised and matches it against the converter instances given to the
  // builder, so a new DAO type needs its own entry here.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so a caller that changes the result does not affect later
    // calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class is used as a key once. Putting the same class twice would silently keep only
    // the later list.
    _typeConvertersMap.put(WaterLogDao.class, WaterLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepLogDao.class, StepLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightLogDao.class, WeightLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteFoodDao.class, FavoriteFoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodCategoryDao.class, FoodCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodLogDao.class, FoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalFoodDao.class, PersonalFoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalFoodLogDao.class, PersonalFoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickFoodLogDao.class, QuickFoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionDao.class, ExerciseInstructionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionCategoryDao.class, ExerciseInstructionCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionTagDao.class, ExerciseInstructionTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionTagCategoryDao.class, ExerciseInstructionTagCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteExerciseDao.class, FavoriteExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseCategoryDao.class, ExerciseCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickExerciseLogDao.class, QuickExerciseLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseUnitDao.class, ExerciseUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseLogDao.class, ExerciseLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdviceDao.class, AdviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserScenarioDao.class, UserScenarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqQuestionDao.class, FaqQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqUserQuestionDao.class, FaqUserQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDao.class, CampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqUserAnswerDao.class, FaqUserAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackingLogDao.class, TrackingLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeenExerciseInstructionDao.class, SeenExerciseInstructionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackageDao.class, PackageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodV2Dao.class, FoodV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodCategoryCrossRefDao.class, FoodCategoryCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodFactV2Dao.class, FoodFactV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodUnitRatioDao.class, FoodUnitRatioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodUnitV2Dao.class, FoodUnitV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietEntityDao.class, DietEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietFastingDao.class, DietFastingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietMealRatioDao.class, DietMealRatioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietDayDao.class, DietDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietMealDao.class, DietMealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietMealLogDao.class, DietMealLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietFoodMealDao.class, DietFoodMealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiseaseDao.class, DiseaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HatedFoodsDao.class, HatedFoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietDayLogDao.class, DietDayLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecialTypeDao.class, SpecialTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseRatioDao.class, ExerciseRatioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiFoodLogDao.class, AiFoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiFoodAnalysisDao.class, AiFoodAnalysisDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The method name differs from the returned type's name but must stay as declared in
  // ApplicationDatabase, since this overrides it. Double-checked lazy creation: once the DAO
  // exists, callers take the fast path and never lock.
  @Override
  public HatedFoodsDao hatedFoodDao() {
    // Unlocked read. This is correct only because the field is volatile.
    if (_hatedFoodsDao != null) {
      return _hatedFoodsDao;
    } else {
      // Locks on the database object itself, the same monitor every accessor here uses. Other code
      // that synchronizes on this database will contend with DAO creation.
      synchronized(this) {
        // Re-check under the lock, since another thread may have created the DAO between the first
        // check and acquiring the monitor. Without it, two instances could be built and one caller
        // would keep a stale one.
        if(_hatedFoodsDao == null) {
          // The DAO is bound to this database instance, so it is never shared with another
          // database object.
          _hatedFoodsDao = new HatedFoodsDao_Impl(this);
        }
        // Returns the field read under the lock, which by now is never null.
        return _hatedFoodsDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. Repeated calls from any thread return the same
  // ImageDao.
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. At most one PackageDao_Impl is built per
  // database.
  @Override
  public PackageDao packageDao() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new PackageDao_Impl(this);
        }
        return _packageDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. The volatile read makes later calls lock-free.
  @Override
  public PersonalFoodDao personalFoodDao() {
    if (_personalFoodDao != null) {
      return _personalFoodDao;
    } else {
      synchronized(this) {
        if(_personalFoodDao == null) {
          _personalFoodDao = new PersonalFoodDao_Impl(this);
        }
        return _personalFoodDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. The first caller pays for construction while
  // holding the database monitor.
  @Override
  public PersonalFoodLogDao personalFoodLogDao() {
    if (_personalFoodLogDao != null) {
      return _personalFoodLogDao;
    } else {
      synchronized(this) {
        if(_personalFoodLogDao == null) {
          _personalFoodLogDao = new PersonalFoodLogDao_Impl(this);
        }
        return _personalFoodLogDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. A single ProfileDao instance is returned for
  // this database.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. It shares the database monitor with every other
  // accessor, so concurrent first calls to different DAOs run one at a time.
  @Override
  public QuickExerciseLogDao quickExerciseLogDao() {
    if (_quickExerciseLogDao != null) {
      return _quickExerciseLogDao;
    } else {
      synchronized(this) {
        if(_quickExerciseLogDao == null) {
          _quickExerciseLogDao = new QuickExerciseLogDao_Impl(this);
        }
        return _quickExerciseLogDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. At most one QuickFoodLogDao_Impl is built per
  // database.
  @Override
  public QuickFoodLogDao quickFoodLogDao() {
    if (_quickFoodLogDao != null) {
      return _quickFoodLogDao;
    } else {
      synchronized(this) {
        if(_quickFoodLogDao == null) {
          _quickFoodLogDao = new QuickFoodLogDao_Impl(this);
        }
        return _quickFoodLogDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. A single SeenExerciseInstructionDao instance is
  // returned.
  @Override
  public SeenExerciseInstructionDao seenExerciseInstructionDao() {
    if (_seenExerciseInstructionDao != null) {
      return _seenExerciseInstructionDao;
    } else {
      synchronized(this) {
        if(_seenExerciseInstructionDao == null) {
          _seenExerciseInstructionDao = new SeenExerciseInstructionDao_Impl(this);
        }
        return _seenExerciseInstructionDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. At most one ShoppingListDao_Impl is built per
  // database.
  @Override
  public ShoppingListDao shoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. A single SpecialTypeDao instance is returned.
  @Override
  public SpecialTypeDao specialTypeDao() {
    if (_specialTypeDao != null) {
      return _specialTypeDao;
    } else {
      synchronized(this) {
        if(_specialTypeDao == null) {
          _specialTypeDao = new SpecialTypeDao_Impl(this);
        }
        return _specialTypeDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. At most one StepLogDao_Impl is built per
  // database.
  @Override
  public StepLogDao stepLogDao() {
    if (_stepLogDao != null) {
      return _stepLogDao;
    } else {
      synchronized(this) {
        if(_stepLogDao == null) {
          _stepLogDao = new StepLogDao_Impl(this);
        }
        return _stepLogDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. A single TrackingLogDao instance is returned.
  @Override
  public TrackingLogDao trackingLogDao() {
    if (_trackingLogDao != null) {
      return _trackingLogDao;
    } else {
      synchronized(this) {
        if(_trackingLogDao == null) {
          _trackingLogDao = new TrackingLogDao_Impl(this);
        }
        return _trackingLogDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. At most one UserScenarioDao_Impl is built per
  // database.
  @Override
  public UserScenarioDao userScenarioDao() {
    if (_userScenarioDao != null) {
      return _userScenarioDao;
    } else {
      synchronized(this) {
        if(_userScenarioDao == null) {
          _userScenarioDao = new UserScenarioDao_Impl(this);
        }
        return _userScenarioDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. A single WaterLogDao instance is returned.
  @Override
  public WaterLogDao waterLogDao() {
    if (_waterLogDao != null) {
      return _waterLogDao;
    } else {
      synchronized(this) {
        if(_waterLogDao == null) {
          _waterLogDao = new WaterLogDao_Impl(this);
        }
        return _waterLogDao;
      }
    }
  }

  // Same double-checked creation as hatedFoodDao. At most one WeightLogDao_Impl is built per
  // database.
  @Override
  public WeightLogDao weightLogDao() {
    if (_weightLogDao != null) {
      return _weightLogDao;
    } else {
      synchronized(this) {
        if(_weightLogDao == null) {
          _weightLogDao = new WeightLogDao_Impl(this);
        }
        return _weightLogDao;
      }
    }
  }
}
