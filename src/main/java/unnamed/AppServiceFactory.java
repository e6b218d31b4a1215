/*
 * Builds one of three app-level objects for the application, chosen by the integer kind fixed at
 * construction. Kind 0 returns the database from AppDatabase's companion, and kind 1 returns a new
 * SyncRepository. Any other kind assembles an AppRepository from several parts: the application's
 * DAOs, Retrofit-created AI and Open Food Facts services, the application's sync client, and a
 * BackupEncoder that gets its own DAO handles and Moshi instances. Each call to invoke runs the
 * chosen branch again, so the factory keeps no state beyond its two final fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.telritec.fitbuddy.FitBuddyApp;
import com.telritec.fitbuddy.data.database.AppDatabase;
import com.telritec.fitbuddy.data.database.BodyMeasurementDao;
import com.telritec.fitbuddy.data.database.ExerciseLogDao;
import com.telritec.fitbuddy.data.database.ExercisePresetDao;
import com.telritec.fitbuddy.data.database.FoodLogDao;
import com.telritec.fitbuddy.data.database.MealFoodDao;
import com.telritec.fitbuddy.data.database.MealPresetDao;
import com.telritec.fitbuddy.data.database.SavedFoodDao;
import com.telritec.fitbuddy.data.database.UserProfileDao;
import com.telritec.fitbuddy.data.database.WorkoutExerciseDao;
import com.telritec.fitbuddy.data.database.WorkoutSessionDao;
import com.telritec.fitbuddy.data.remote.AiApi;
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi;
import com.squareup.moshi.Moshi;

/**
 * Factory chosen by kind: 0 opens the database, 1 builds a SyncRepository, and any other value
 * builds a fully wired AppRepository.
 */
public final class AppServiceFactory implements Function0 {
   /**
    * Selects the branch in invoke. Only 0 and 1 have their own cases, so a value of 2 or any
    * negative number also builds the full AppRepository.
    */
   public final int kind;
   public final FitBuddyApp app;

   public AppServiceFactory(FitBuddyApp app, int kind) {
      this.kind = kind;
      this.app = app;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      FitBuddyApp app = this.app;
      switch (kind) {
         case 0: {
            int appState = FitBuddyApp.appState;
            return AppDatabase.Companion.getDatabase(app);
         }
         case 1: {
            int appState = FitBuddyApp.appState;
            return new SyncRepository(app);
         }
         default: {
            int appState = FitBuddyApp.appState;
            FitBuddyApp owner = this.app;
            // Each DAO comes from a separate owner.getDatabase() call, so the repository uses
            // whatever database the application returns at the moment invoke runs.
            UserProfileDao userProfileDao = owner.getDatabase().userProfileDao();
            FoodLogDao foodLogDao = owner.getDatabase().foodLogDao();
            MealFoodDao mealFoodDao = owner.getDatabase().mealFoodDao();
            ExerciseLogDao exerciseLogDao = owner.getDatabase().exerciseLogDao();
            SavedFoodDao savedFoodDao = owner.getDatabase().savedFoodDao();
            MealPresetDao mealPresetDao = owner.getDatabase().mealPresetDao();
            ExercisePresetDao exercisePresetDao = owner.getDatabase().exercisePresetDao();
            BodyMeasurementDao bodyMeasurementDao = owner.getDatabase().bodyMeasurementDao();
            WorkoutSessionDao workoutSessionDao = owner.getDatabase().workoutSessionDao();
            WorkoutExerciseDao workoutExerciseDao = owner.getDatabase().workoutExerciseDao();
            // The Retrofit holder is read through getValue() and cast to RetrofitClient before
            // create builds the AiApi implementation; a holder of another type would fail here
            // with ClassCastException.
            Object aiRetrofit = NetworkModule.aiRetrofit.getValue();
            Object aiService = ((RetrofitClient)aiRetrofit).create(AiApi.class);
            AiApi aiApi = (AiApi)aiService;
            Moshi moshi = NetworkModule.provideMoshi();
            // AiRepository gets a Moshi from provideMoshi, which is called three times in this
            // branch: once here, once for the codec and once for the encoder.
            AiRepository aiRepository = new AiRepository(aiApi, moshi);
            Object foodRetrofit = NetworkModule.openFoodFactsRetrofit.getValue();
            Object foodService = ((RetrofitClient)foodRetrofit).create(OpenFoodFactsApi.class);
            OpenFoodFactsApi openFoodFactsApi = (OpenFoodFactsApi)foodService;
            // The Open Food Facts service is wrapped in a DelegateHolder, and that holder fills
            // AppRepository's food-repository argument.
            DelegateHolder foodRepository = new DelegateHolder(openFoodFactsApi);
            // This branch takes the SyncRepository the application returns from getMongoClient,
            // unlike kind 1, which constructs a new one.
            SyncRepository syncRepository = owner.getMongoClient();
            // A second set of DAO handles is fetched from the same database for the backup
            // encoder, so backup and the repository read the same tables through separately
            // obtained handles.
            UserProfileDao backupUserProfileDao = owner.getDatabase().userProfileDao();
            FoodLogDao backupFoodLogDao = owner.getDatabase().foodLogDao();
            MealFoodDao backupMealFoodDao = owner.getDatabase().mealFoodDao();
            ExerciseLogDao backupExerciseLogDao = owner.getDatabase().exerciseLogDao();
            SavedFoodDao backupSavedFoodDao = owner.getDatabase().savedFoodDao();
            MealPresetDao backupMealPresetDao = owner.getDatabase().mealPresetDao();
            ExercisePresetDao backupExercisePresetDao = owner.getDatabase().exercisePresetDao();
            BodyMeasurementDao backupBodyMeasurementDao = owner.getDatabase().bodyMeasurementDao();
            WorkoutSessionDao backupWorkoutSessionDao = owner.getDatabase().workoutSessionDao();
            WorkoutExerciseDao backupWorkoutExerciseDao = owner.getDatabase().workoutExerciseDao();
            SyncRepository backupSyncRepository = owner.getMongoClient();
            Object codecCompanion = MoshiCodec.companion;
            Moshi codecMoshi = NetworkModule.provideMoshi();
            // The codec and the encoder each receive their own Moshi instance from provideMoshi.
            MoshiCodec codec = new MoshiCodec(codecMoshi);
            Moshi encoderMoshi = NetworkModule.provideMoshi();
            // The argument order must match BackupEncoder's constructor: the application, the ten
            // DAOs in the same order as for AppRepository, then the sync repository, the codec and
            // a Moshi.
            BackupEncoder backupEncoder = new BackupEncoder(
               owner,
               backupUserProfileDao,
               backupFoodLogDao,
               backupMealFoodDao,
               backupExerciseLogDao,
               backupSavedFoodDao,
               backupMealPresetDao,
               backupExercisePresetDao,
               backupBodyMeasurementDao,
               backupWorkoutSessionDao,
               backupWorkoutExerciseDao,
               backupSyncRepository,
               codec,
               encoderMoshi
            );
            // The argument order must match AppRepository's constructor: the ten DAOs, then the AI
            // repository, the food holder, the sync repository and the backup encoder.
            return new AppRepository(
               userProfileDao,
               foodLogDao,
               mealFoodDao,
               exerciseLogDao,
               savedFoodDao,
               mealPresetDao,
               exercisePresetDao,
               bodyMeasurementDao,
               workoutSessionDao,
               workoutExerciseDao,
               aiRepository,
               foodRepository,
               syncRepository,
               backupEncoder
            );
         }
      }
   }
}
