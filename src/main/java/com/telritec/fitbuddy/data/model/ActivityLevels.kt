package com.telritec.fitbuddy.data.model

import android.content.Context
import com.telritec.fitbuddy.R

/**
 * The activity levels a profile stores by code (UserProfile.activityLevel, "MODERATE" by default)
 * and a target plan may recommend: each code's label (a string resource) and short description,
 * which the onboarding and body-targets dropdowns show.
 */
object ActivityLevels {
    data class Definition(val code: String, val labelRes: Int, val description: String)

    private val definitions = listOf(
        Definition("SEDENTARY", R.string.activity_level_sedentary, "Mostly sitting, little or no exercise"),
        Definition("LIGHT", R.string.activity_level_light, "Light exercise or walking 1-3 days a week"),
        Definition("MODERATE", R.string.activity_level_moderate, "Moderate exercise 3-5 days a week"),
        Definition("ACTIVE", R.string.activity_level_active, "Hard exercise 6-7 days a week"),
        Definition("VERY_ACTIVE", R.string.activity_level_very_active, "Very hard daily exercise or a physical job"),
    )

    /** Each code with its label's string resource, in dropdown order. */
    val optionRes: List<Pair<String, Int>> = definitions.map { it.code to it.labelRes }

    val descriptions: Map<String, String> = definitions.associate { it.code to it.description }

    fun descriptions(@Suppress("UNUSED_PARAMETER") context: Context): Map<String, String> = descriptions

    /** The level of a code, case ignored; null for a code that is none of them. */
    fun definition(code: String): Definition? = definitions.firstOrNull { it.code.equals(code, ignoreCase = true) }

    /** The label of a code; an unknown code is shown as it is. */
    fun label(context: Context, code: String): String = definition(code)?.let { context.getString(it.labelRes) } ?: code
}
