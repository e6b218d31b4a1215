/*
 * The AI provider chosen in settings, reached through AiApi: the meal analysis from a description
 * and photos, the target plan, the coach's plain chat answers, the workout calorie estimate, a custom
 * exercise's name and a described workout's exercises.
 * Each request goes to AppSettings' chat completions URL with its key and model; answers the app
 * asks for as JSON are read into the data/model classes. The system property fitbuddy.ai_url
 * points the fixed provider hosts (OpenRouter, Gemini, OpenAI, Ollama cloud) at another server
 * (the stand-in in stubs/standin; standInHosts on the AI client); Ollama's local and the custom base URLs come from settings. A failing model
 * gives way to the next of its provider's failover ladder while auto-failover is on.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64
import androidx.datastore.preferences.core.edit
import com.telritec.fitbuddy.FitBuddyApp
import kotlinx.coroutines.flow.first
import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.model.FitnessTrackerResponse
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import com.telritec.fitbuddy.data.model.WorkoutCaloriesResponse
import com.telritec.fitbuddy.data.model.asSingleFoodDraftOrNull
import com.telritec.fitbuddy.data.remote.AiApi
import com.telritec.fitbuddy.data.remote.dto.ChatMessage as ApiMessage
import com.telritec.fitbuddy.data.remote.dto.ChatMessagePlain
import com.telritec.fitbuddy.data.remote.dto.ChatRequest
import com.telritec.fitbuddy.data.remote.dto.ChatRequestPlain
import com.telritec.fitbuddy.data.remote.dto.ChatResponse
import com.telritec.fitbuddy.data.remote.dto.ContentPart
import com.telritec.fitbuddy.data.remote.dto.ImageUrl
import java.io.ByteArrayOutputStream
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import retrofit2.HttpException

/** A provider's refusal, no connection or an answer the app can't read; the message is shown to the user. */
class AiException(message: String, val httpCode: Int? = null) : Exception(message)

/** What a meal analysis came to (BackgroundTaskCoroutine's case 9 turns each into the UI state). */
sealed class MealAnalysisResult
/** One food: its draft goes to the food sheet. */
class MealEstimated(val estimate: com.telritec.fitbuddy.data.model.FoodDraft, val message: String?) : MealAnalysisResult()
/** Several foods: the meal goes to the review sheet. */
class MealDraftReady(val draft: MealDraft, val message: String?) : MealAnalysisResult()
/** The AI asks a question first (clarification or portion). */
class MealNeedsDetails(val question: String, val message: String?) : MealAnalysisResult()
/** No food recognised. */
class MealNotIdentified(val reason: String, val message: String?) : MealAnalysisResult()
/** The provider failed (HTTP error, no answer, an answer that is not the JSON asked for). */
class MealAnalysisFailed(val reason: String) : MealAnalysisResult()

class AiRepository(val api: AiApi, private val moshi: Moshi) {
    /** The providers' model lists (ModelCatalogLoader). */
    val catalog = ModelCatalog(this)

    /** Ollama's vision models at [url]. */
    suspend fun fetchPhotoFromUrl(url: String, key: String) = catalog.ollama(url, key, true)

    /** A plain answer of the provider chosen in [settings] (its text model), for [messages] as role/content pairs. */
    suspend fun chat(settings: AppSettings, messages: List<ChatMessagePlain>, maxTokens: Int? = null): String = withFailover(settings, false) { model ->
        contentOf(call { chatCompletion(this, settings, ChatRequestPlain(model, messages, maxTokens = maxTokens)) })
    }

    /** A JSON answer to [prompt] (with [images] as JPEG data URLs), read as [type]. */
    suspend fun <T> askJson(settings: AppSettings, prompt: String, user: String, images: List<Bitmap>, type: Class<T>): T {
        val parts = listOf(ContentPart("text", user)) + images.map { ContentPart("image_url", imageUrl = ImageUrl(dataUrl(it))) }
        val messages = listOf(ApiMessage("system", listOf(ContentPart("text", prompt))), ApiMessage("user", parts))
        val content = withFailover(settings, images.isNotEmpty()) { model ->
            contentOf(call { api.chatCompletion(settings.getChatCompletionsUrl(), settings.getAuthorizationHeader(), ChatRequest(model, messages)) })
        }
        val json = content.substringAfter('{', "").substringBeforeLast('}', "")
        return try {
            moshi.adapter(type).fromJson("{$json}")
        } catch (e: Exception) {
            null
        } ?: throw AiException("The AI's answer is not the JSON the app asked for: " + content.take(120))
    }

    /** The meal in [description] and [images], analysed with the region's [notes]; logged at [timestamp]. */
    suspend fun analyzeMeal(settings: AppSettings, description: String, images: List<Bitmap>, notes: String, timestamp: Long): MealAnalysisResult {
        val answer = try {
            askJson(settings, MEAL_PROMPT + notes, description.ifBlank { "Analyse the meal in the photos." }, images, FitnessTrackerResponse::class.java)
        } catch (e: AiException) {
            return MealAnalysisFailed(e.message.orEmpty())
        }
        val analysis = answer.foodAnalysis
        val foods = analysis?.foods.orEmpty().map { food ->
            FoodEntryDraft(food.name, food.ingredients.orEmpty().map {
                IngredientDraft.fromAbsolute(it.name, it.weightG, it.calories, it.proteinG, it.carbsG, it.fatsG)
            }, food.servings)
        }
        return when {
            answer.status == "needs_details" -> MealNeedsDetails(answer.clarificationMessage ?: "Tell me more about the meal.", null)
            answer.status == "not_food" || foods.isEmpty() -> MealNotIdentified(answer.clarificationMessage ?: "No food was recognised.", null)
            else -> {
                val meal = MealDraft(analysis?.mealName ?: foods.first().name, timestamp, foods, analysis?.iconTopic)
                meal.asSingleFoodDraftOrNull()?.let { MealEstimated(it, null) } ?: MealDraftReady(meal, null)
            }
        }
    }

    suspend fun requestTargetPlan(settings: AppSettings, context: String): TargetPlanResponse =
        askJson(settings, TARGET_PLAN_PROMPT, context, emptyList(), TargetPlanResponse::class.java)

    suspend fun generateInsight(settings: AppSettings, context: String): com.telritec.fitbuddy.data.model.ProgressInsightResponse =
        askJson(settings, INSIGHT_PROMPT, context, emptyList(), com.telritec.fitbuddy.data.model.ProgressInsightResponse::class.java)

    suspend fun estimateWorkoutCalories(settings: AppSettings, workout: String): WorkoutCaloriesResponse =
        askJson(settings, WORKOUT_PROMPT, workout, emptyList(), WorkoutCaloriesResponse::class.java)

    /** The exercise a custom [name] stands for: its usual name and equipment. */
    suspend fun recognizeExercise(settings: AppSettings, name: String): com.telritec.fitbuddy.data.model.CustomExerciseResponse =
        askJson(settings, EXERCISE_PROMPT, name, emptyList(), com.telritec.fitbuddy.data.model.CustomExerciseResponse::class.java)

    /** The exercises of a workout [description]. */
    suspend fun parseWorkout(settings: AppSettings, description: String): com.telritec.fitbuddy.data.model.ParsedWorkoutResponse =
        askJson(settings, PARSE_WORKOUT_PROMPT, description, emptyList(), com.telritec.fitbuddy.data.model.ParsedWorkoutResponse::class.java)

    /**
     * [request] with the settings' model; while auto-failover is on for the provider, a model that fails is cooled down for
     * ten minutes (the settings' model_cooldowns, "PROVIDER|model" to the time it ends) and the next model of the provider's
     * ladder (/failover_ladders.json) not cooling down is tried. The last failure is thrown when none answers.
     */
    private suspend fun <T> withFailover(settings: AppSettings, photo: Boolean, request: suspend (String) -> T): T {
        val provider = settings.provider
        val chosen = settings.getActiveModel(photo)
        if (!settings.isAutoFailoverEnabled(provider)) return request(chosen)
        val store = (AppContextHolder.context as FitBuddyApp).syncService
        val ladder = FailoverLoader.LADDERS.value.let { if (photo) it.photo else it.text }[provider.name].orEmpty()
        val cooling = ListFactory.decodeMap(store.dataStore.data.first()[SyncService.modelOverridesKey], System.currentTimeMillis())
        val models = (listOf(chosen) + ladder).distinct().let { all -> all.filter { provider.name + "|" + it !in cooling }.ifEmpty { all } }
        var failure: AiException? = null
        for (model in models) {
            try {
                return request(model)
            } catch (e: AiException) {
                failure = e
                // A refused key or request (400, 401, 403) or no connection is no model's fault: no other model is tried.
                if (e.httpCode in 400..403 || e.httpCode == UNREACHABLE) throw e
                store.dataStore.edit {
                    val now = System.currentTimeMillis()
                    it[SyncService.modelOverridesKey] = ListFactory.encodeMap(ListFactory.decodeMap(it[SyncService.modelOverridesKey], now) +
                        (provider.name + "|" + model to now + COOLDOWN_MS))
                }
            }
        }
        throw failure!!
    }

    private suspend fun call(request: suspend () -> ChatResponse): ChatResponse = try {
        request()
    } catch (e: HttpException) {
        throw AiException("The AI provider answered HTTP " + e.code() + ": " + (e.response()?.errorBody()?.string()?.take(200) ?: e.message()), e.code())
    } catch (e: com.squareup.moshi.JsonDataException) {
        throw AiException("The AI provider's answer could not be read: " + e.message)
    } catch (e: com.squareup.moshi.JsonEncodingException) {
        throw AiException("The AI provider's answer is not JSON: " + e.message)
    } catch (e: java.io.IOException) {
        throw AiException("The AI provider can't be reached: " + (e.message ?: e.javaClass.simpleName), UNREACHABLE)
    }

    private fun contentOf(response: ChatResponse): String {
        val choice = response.choices.firstOrNull()
        val error = response.error ?: choice?.error
        if (error != null) throw AiException(error.message ?: ("Error " + error.code))
        return choice?.message?.content?.takeIf { it.isNotBlank() } ?: throw AiException(response.message ?: "The AI gave no answer.")
    }

    companion object {
        private const val MEAL_PROMPT = "You analyse meals for a food log. Answer with JSON only, as " +
            "{\"status\":\"ok\"|\"needs_details\"|\"not_food\",\"clarification_message\":string|null,\"food_analysis\":{\"meal_name\":string," +
            "\"icon_topic\":string,\"foods\":[{\"name\":string,\"servings\":number,\"ingredients\":[{\"name\":string,\"weight_g\":int," +
            "\"calories\":int,\"protein_g\":number,\"carbs_g\":number,\"fats_g\":number}]}]}}, one food per food named or pictured. "
        private const val TARGET_PLAN_PROMPT = "You plan daily nutrition targets from the profile given. Answer with JSON only, as " +
            "{\"recommended_goal\":string,\"daily_target_calories\":int,\"target_protein_g\":int,\"target_carbs_g\":int,\"target_fats_g\":int,\"rationale\":string,\"target_weight_kg\":number|null}."
        private const val INSIGHT_PROMPT = "You review a person's logged progress below. Answer with JSON only, as " +
            "{\"summary\":string,\"recommendations\":[string],\"body_score\":number|null}."
        private const val WORKOUT_PROMPT = "You estimate the calories a workout burns for the person described. Answer with JSON only, as " +
            "{\"calories_burned\":int,\"duration_minutes\":int,\"intensity_note\":string}."
        private const val EXERCISE_PROMPT = "You name the exercise the user typed. Answer with JSON only, as " +
            "{\"canonical_name\":string,\"equipment\":\"Barbell\"|\"Dumbbell\"|\"Machine\"|\"Bodyweight\"|\"Cardio\"|\"Other\"}."
        private const val PARSE_WORKOUT_PROMPT = "You list the exercises of the workout the user describes. Answer with JSON only, as " +
            "{\"exercises\":[{\"name\":string,\"equipment\":string,\"sets\":int,\"reps\":int,\"weight_kg\":number|null,\"duration_minutes\":int|null}]}."

        private const val COOLDOWN_MS = 10 * 60_000L
        /** AiException's code when the provider could not be reached (no HTTP answer). */
        const val UNREACHABLE = -1

        private val fixedHosts = setOf("openrouter.ai", "generativelanguage.googleapis.com", "api.openai.com", "ollama.com", "192.168.1.10")

        /** The AI client's rewrite of the fixed provider hosts (and the local Ollama's preset address) to the fitbuddy.ai_url server, when that property is set. */
        @JvmField
        val standInHosts = Interceptor { chain ->
            val request = chain.request()
            val base = System.getProperty("fitbuddy.ai_url")?.trim()?.toHttpUrlOrNull()
            if (base == null || request.url.host !in fixedHosts) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
        }

        @JvmStatic
        fun dataUrl(bitmap: Bitmap): String {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }
    }
}

/** A JSON context as sent to the AI (InsightCoroutine.fetchInsight): its compact text. */
fun serializeJson(json: org.json.JSONObject): String = json.toString()

/** Text cut to a length the AI takes (InsightCoroutine.fetchInsight's context that is not JSON). */
object TextLimits {
    fun truncate(maxLength: Int, value: String): String = value.take(maxLength)
}
